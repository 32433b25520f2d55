package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

/**
 * Password reset takes the same token, phone and code shape as registration.
 */
public interface ResetPwdContract {
    interface Presenter extends BasePresenter<View>{
        void requestResetPwd(String token,String phone,String verificationCode);
    }

    interface View extends BaseView{
        void requestResetPwdSuccess();
    }
}
