/*
 * Keeps one process-wide XPopup loading popup behind a lazily created singleton, so any screen can
 * show, retitle and close the same spinner. showLoading must come first, because both closing
 * methods do nothing while the field is null or the popup is hidden.
 */
package com.dalvivel.high.util;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingUtils {

    private static LoadingUtils instance;
    private LoadingPopupView loadingPopupView = null;

    /**
     * Double-checked locking creates the instance only on the first call.
     */
    public static LoadingUtils getInstance() {
        if (instance == null) {
            synchronized (LoadingUtils.class) {
                if (instance == null) {
                    instance = new LoadingUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The popup is reused while the same Activity asks; another Activity gets a new one on its own
     * window.
     */
    public void showLoading(Activity activity, String title) {
        if (loadingPopupView == null || loadingPopupView.getContext() != activity) {
            loadingPopupView = (LoadingPopupView) new XPopup.Builder(activity)
                    .hasShadowBg(false)
                    .asLoading(title)
                    .show();
        } else {
            // Both branches set the title. A hidden popup for the same Activity is shown again
            // instead of being rebuilt.
            if (loadingPopupView.isShow()) {
                loadingPopupView.setTitle(title);
            } else {
                loadingPopupView.setTitle(title);
                loadingPopupView.show();
            }
        }
    }

    /**
     * 关闭LoadingDialog
     */
    public void closeLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            // Dismisses after 200 ms rather than at once.
            loadingPopupView.delayDismiss(200);
        }
    }

    public void closeLoading(String title) {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            // The new title stays visible for 500 ms before the popup goes away.
            loadingPopupView.setTitle(title);
            loadingPopupView.delayDismiss(500);
        }
    }


}
