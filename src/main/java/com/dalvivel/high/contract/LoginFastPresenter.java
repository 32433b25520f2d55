/*
 * Runs the two steps of code login. requestVerificationCode asks DataManager to send a code and
 * only signals success. requestLoginFast sends the mobile number, code and device id and passes
 * the resulting LoginUserBean to the view. The code request keeps the raw BaseResponse through
 * handleBaseResponse, while the login unwraps the user bean through handleResult. Both disposables
 * go to addSubscribe, and nothing here makes a code request come before the login.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class LoginFastPresenter extends RxPresenter<LoginFastContract.View>
        implements LoginFastContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginFastPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestLoginFast(String mobile, String code, String deviceId) {
        addSubscribe(
                dataManager.requestLoginFast(mobile, code, deviceId)
                        .compose(RxUtil.<BaseResponse<LoginUserBean>>rxSchedulerHelper())
                        .compose(RxUtil.<LoginUserBean>handleResult())
                        .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                            @Override
                            public void onNext(LoginUserBean bean) {
                                mView.requestLoginFastSuccess(bean);
                            }
                        })
        );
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
                                // The BaseResponse payload is dropped, so the view learns only
                                // that the send went through.
                                mView.requestVerificationCodeSuccess();
                            }
                        })
        );
    }
}
