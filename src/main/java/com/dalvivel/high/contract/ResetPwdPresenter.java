/*
 * Presenter with a single password-reset request: a DataManager call, rxSchedulerHelper,
 * handleBaseResponse, then a CommonSubscriber bound to mView whose onNext tells the view it
 * succeeded.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class ResetPwdPresenter extends RxPresenter<ResetPwdContract.View>
        implements ResetPwdContract.Presenter{

    private DataManager dataManager;

    @Inject
    public ResetPwdPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void requestResetPwd(String mobile, String password, String code) {
        // Phone, password and code are forwarded in that order without checks, and the response
        // body is not passed on to the view.
        addSubscribe(dataManager.requestResetPwd(mobile,password,code)
        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
        .compose(RxUtil.<BaseResponse>handleBaseResponse())
        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mView.requestResetPwdSuccess();
            }
        }));
    }
}
