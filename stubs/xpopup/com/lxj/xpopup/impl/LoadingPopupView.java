// Stand-in for XPopup's LoadingPopupView (see stubs/xpopup/com/lxj/xpopup/XPopup.java): a progress
// spinner with its title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setPadding(32, 0, 0, 0);
        box.addView(titleView);
        addView(box);
    }

    @Override
    protected int getImplLayoutId() {
        // Views are built in code, so show() inflates nothing.
        return 0;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
