package com.dalvivel.high.widget;

import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The subscriber of every request: a failure reaches the view's showErrorMsg, and an unknown
 * userkey sends the user to log in again.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private final BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        // Checked before the view, so a re-login happens even with no view, and no message is
        // shown for it.
        if (e instanceof RxUtil.ApiException && ((RxUtil.ApiException) e).getCode() == BaseResponse.INVALID_USERKEY) {
            TokenUtil.loginToNewToken();
            return;
        }
        // With no view, any other failure is dropped.
        if (mView == null) return;
        // An ApiException shows the server's message; any other throwable, such as a network
        // failure, shows a fixed text.
        mView.showErrorMsg(e instanceof RxUtil.ApiException ? e.getMessage() : "网络异常，请稍后再试");
    }

    /**
     * Subclasses only need onNext.
     */
    @Override
    public void onComplete() {
    }
}
