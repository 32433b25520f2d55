/*
 * Presenter for registration that sends the verification-code request and the registration request
 * through the same Rx chain, each ending in a view callback with no payload. Both use
 * handleBaseResponse, so the raw BaseResponse reaches onNext and is dropped; with only onNext
 * overridden, errors are left to CommonSubscriber, and each subscription goes to addSubscribe.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View>
            implements RegisterContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestVerificationCode(String mobile) {
        // Only the phone number is sent; no token or user key is involved.
        addSubscribe(dataManager.requestVerificationCode(mobile)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestVerificationCodeSuccess();
                    }
                }));
    }

    @Override
    public void requestRegister(String mobile, String password, String code) {
        // The two calls are independent here: nothing in the presenter checks that a code was
        // requested before registering.
        addSubscribe(dataManager.requestRegister(mobile,password,code)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestRegisterSuccess();
                    }
                }));
    }
}
