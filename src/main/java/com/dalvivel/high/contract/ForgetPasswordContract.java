/*
 * Defines the password recovery pair: request a verification code for a mobile number, then reset
 * the password with that number, a new password and the code, each step with its own callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

public interface ForgetPasswordContract {

    interface View extends BaseView {
        void requestVerificationCodeSuccess();

        void requestResetPwdSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestVerificationCode(String mobile);

        /**
         * code is expected to be the code received after requestVerificationCode.
         */
        void requestResetPwd(String mobile, String password, String code);
    }
}
