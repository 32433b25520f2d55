/*
 * Shows the web page from the "url" extra under the title from the "title" extra; newInstance
 * packs both. Setup enables JavaScript and DOM storage, fits the page to the screen width and
 * keeps link navigation inside the view.
 */
package com.dalvivel.high.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleActivity;

/**
 * Shows a web page (extra "url") under its title (extra "title").
 */
public class H5Activity extends SimpleActivity {

    WebView x5WebView;
    TextView tvTitle;
    View view;

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_h5;
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings webSettings = x5WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With overview mode this scales a wide page down to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With a WebViewClient set, followed links load in this view instead of starting another
        // app.
        x5WebView.setWebViewClient(new WebViewClient());
        x5WebView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back) {
            // Uses the activity's back handling, not the WebView's page history.
            onBackPressed();
        }
    }
}
