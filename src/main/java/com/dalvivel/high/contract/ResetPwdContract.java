package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

/**
 * Password reset takes the same phone, password and code shape as registration.
 */
public interface ResetPwdContract {
    interface Presenter extends BasePresenter<View>{
        void requestResetPwd(String mobile,String password,String code);
    }

    interface View extends BaseView{
        void requestResetPwdSuccess();
    }
}
