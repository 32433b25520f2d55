/*
 * Links the welcome screen's presenter, which has a single data-loading call, with a view whose
 * one callback leads on to the main screen.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

/**
 * welcome的presenter层与view层的连接协议
 */
public interface WelcomeContract {

    interface View extends BaseView {
        /**
         * 跳转至MainActivity
         */
        void jumpToMain();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取数据
         */
        void getWelcomeData();
    }
}
