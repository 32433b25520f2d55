/*
 * Contract for logging in with a sent code. The view gets one callback once a code has been sent
 * and another, with the LoginUserBean, when login succeeds. The presenter takes the mobile number,
 * the received code and a device id.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;

public interface LoginFastContract {

    interface View extends BaseView {
        void requestVerificationCodeSuccess();
        void requestLoginFastSuccess(LoginUserBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 发送验证码
         * @param mobile 手机号
         */
        void requestVerificationCode(String mobile);

        /**
         * 快速登录
         * @param mobile
         * @param code
         * @param deviceId
         */
        void requestLoginFast(String mobile, String code, String deviceId);
    }
}
