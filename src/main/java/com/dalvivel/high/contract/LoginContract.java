package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;

/**
 * Contract for password login. The view receives the user bean on success.
 */
public interface LoginContract {

    interface View extends BaseView {
        /**
         * Receives the unwrapped result of handleResult.
         */
        void requestLoginSuccess(LoginUserBean response);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 登录
         * @param phone 手机号
         * @param password 密码
         * @param deviceId 设备id
         */
        void requestLogin(String phone, String password, String deviceId);
    }
}
