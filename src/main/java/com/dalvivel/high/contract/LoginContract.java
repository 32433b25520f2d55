/*
 * Pairs the password login request with its single success callback. The request takes a login
 * type, a mobile number and a password, and the callback receives the logged-in user as a
 * LoginUserBean.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;

public interface LoginContract {

    interface View extends BaseView {
        void requestLoginSuccess(LoginUserBean response);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 登录
         * @param loginType 登录方式
         * @param mobile 手机号
         * @param password 密码
         */
        void requestLogin(String loginType, String mobile, String password);
    }
}
