/*
 * Sends a password login through DataManager and hands the unwrapped LoginUserBean to the view's
 * requestLoginSuccess. The response passes rxSchedulerHelper, then handleResult, whose type turns
 * BaseResponse<LoginUserBean> into the bean itself. Errors are left to CommonSubscriber built with
 * mView.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestLogin(String loginType, String mobile, String password) {
        // loginType, mobile and password go through unchanged; no check on empty or null input
        // happens here.
        addSubscribe(
                dataManager.requestLogin(loginType, mobile, password)
                        .compose(RxUtil.<BaseResponse<LoginUserBean>>rxSchedulerHelper())
                        .compose(RxUtil.<LoginUserBean>handleResult())
                        .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                            @Override
                            public void onNext(LoginUserBean loginBean) {
                                mView.requestLoginSuccess(loginBean);
                            }
                        })
        );
    }

}
