/*
 * Fragment that shows a title and a web page, both taken from the arguments Bundle built by
 * newInstance. initEventAndData reads the two strings, configures the WebView, installs a client
 * that decides which links it loads itself, and then loads the URL. The back icon hands control to
 * the host activity.
 */
package com.dalvivel.high.ui.web;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class H5Fragment extends SimpleFragment {

    @BindView(R.id.x5)
    WebView x5WebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;


    /**
     * Stores the values under the "title" and "url" keys, which initEventAndData reads back.
     */
    public static H5Fragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Expects the arguments set by newInstance; both values are read from it by key.
        final Bundle bundle = getArguments();
        final String title = bundle.getString("title");
        final String url = bundle.getString("url");
        tvTitle.setText(title);
        WebSettings webSettings = x5WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes page loads fetch from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26, a navigation with a null hit test result is loaded in this view
                // when it is http or https, and true is returned. Any other scheme also returns
                // true, with nothing loaded. An exception returns false so the WebView handles the
                // URL. On API 26 and above, false always lets the WebView load the URL itself. For
                // example, on API 24 a null-hit-test redirect to an https page loads here, while a
                // tel: link is consumed.
                if (Build.VERSION.SDK_INT < 26) {
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    if (hitTestResult == null) {
                        // Redirects without a hit test result are loaded in this view
                        try {
                            if (url.startsWith("http:") || url.startsWith("https:")) {
                                view.loadUrl(url);
                            }
                        } catch (Exception e) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
        // The client is installed before this first load, so the page's own navigations go through
        // it.
        x5WebView.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back is delegated to the host activity's back handling, which decides whether
                // this fragment is removed.
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }
}
