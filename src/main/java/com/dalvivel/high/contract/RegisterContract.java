package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

/**
 * The verification code is requested with the phone alone, before any token is used; registration
 * then sends phone, password and code together.
 */
public interface RegisterContract {
    interface Presenter extends BasePresenter<View>{
        void requestVerificationCode(String mobile);
        void requestRegister(String mobile,String password,String code);
    }

    interface View extends BaseView{
        void requestVerificationCodeSuccess();
        void requestRegisterSuccess();
    }
}
