/*
 * Implements the feedback contract. The request goes to DataManager along with the current token,
 * is passed through the scheduler and base-response transformers, and is registered through
 * addSubscribe. On success, the view is told only that it succeeded, with no data.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private DataManager dataManager;

    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestFeedback(String content, String contact) {
        // The token is read from TokenUtil at call time rather than taken from the caller, so the
        // view supplies only the content and the contact.
        addSubscribe(dataManager.requestFeedback(TokenUtil.getToken(), content, contact)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestFeedbackSuccess();
                    }
                }));
    }
}
