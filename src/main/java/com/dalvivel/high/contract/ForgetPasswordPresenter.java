/*
 * Drives the forgotten-password screen. Each request method starts a DataManager call and passes
 * its BaseResponse through RxUtil's rxSchedulerHelper and handleBaseResponse transformers. It then
 * tells the view of success from a CommonSubscriber's onNext and hands the disposable to
 * RxPresenter's addSubscribe. The two requests are independent here: nothing in this class makes
 * the code request come before the reset, so that order is up to the view.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View>
        implements ForgetPasswordContract.Presenter {

    /**
     * Set once by the injected constructor and shared by both requests.
     */
    private DataManager dataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestVerificationCode(String mobile) {
        addSubscribe(
                dataManager.requestVerificationCode(mobile)
                        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                        .compose(RxUtil.<BaseResponse>handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                // The response payload is ignored; only its arrival matters.
                                // Errors and completion are left to CommonSubscriber, which is
                                // built with mView.
                                mView.requestVerificationCodeSuccess();
                            }
                        })
        );
    }

    @Override
    public void requestResetPwd(String mobile, String password, String code) {
        addSubscribe(
                dataManager.requestResetPwd(mobile, password, code)
                        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                        .compose(RxUtil.<BaseResponse>handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                // Reached only when the reset call emits, after handleBaseResponse
                                // has passed the response on; a failure goes to CommonSubscriber
                                // instead.
                                mView.requestResetPwdSuccess();
                            }
                        })
        );
    }
}
