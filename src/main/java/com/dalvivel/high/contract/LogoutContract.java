/*
 * Contract for logging out: one request with no arguments and one success callback that carries no
 * data.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

public interface LogoutContract {

    interface View extends BaseView {
        void fetchLogoutSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchLogout();
    }
}
