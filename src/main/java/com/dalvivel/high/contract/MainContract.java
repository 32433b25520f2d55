/*
 * Contract for the main screen. The presenter asks for a version update and for user info by
 * userkey, and the ResponseView receives a VersionBean and a LoginUserBean respectively.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.VersionBean;

public interface MainContract  {

    interface ResponseView extends BaseView {
        void responseVersionUpdate(VersionBean response);
        void requestUserInfoSuccess(LoginUserBean response);
    }

    interface Presenter extends BasePresenter<ResponseView> {
        void requestVersionUpdate();
        void requestUserInfo(String userkey);
    }
}
