// Stand-in for XPopup's BasePopupView (see stubs/xpopup/com/lxj/xpopup/XPopup.java): the popup's
// own layout (getImplLayoutId) inflated into this view, shown in a Dialog on the given context.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private boolean dimBehind = true;

    public BasePopupView(Context context) {
        super(context);
    }

    public void configure(boolean cancelable, boolean cancelOnTouchOutside, boolean dimBehind) {
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.dimBehind = dimBehind;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            Window window = dialog.getWindow();
            window.setGravity(getGravity());
            if (!dimBehind) window.setDimAmount(0f);
        }
        if (!created) {
            created = true;
            onCreate();
        }
        // No show or dismiss animation runs in this stub, unlike XPopup, which animates the popup.
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }
}
