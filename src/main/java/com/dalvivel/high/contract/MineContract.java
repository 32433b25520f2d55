/*
 * Contract for the "mine" screen: three presenter requests, each with a matching view callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;

public interface MineContract {
    interface Presenter extends BasePresenter<View>{
        void requestAppLists(String category,String recommend,String language);
        void requestTopApp(String userkey);
        void requestUserInfo(String userkey);
    }

    interface View extends BaseView{
        /**
         * The app-list and top-app callbacks take no data, so the view learns only that those
         * requests succeeded.
         */
        void requestAppListsSuccess();
        void requestTopAppSuccess();
        void requestUserInfoSuccess(LoginUserBean loginUserBean);
    }
}
