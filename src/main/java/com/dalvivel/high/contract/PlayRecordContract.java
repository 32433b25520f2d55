/*
 * Contract for the play-record screen: a paged recent-play request, answered with a list of
 * LatelyPlayItmeBean items.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LatelyPlayItmeBean;

import java.util.List;

public interface PlayRecordContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The page number is passed as a String, not an int.
         */
        void requestLatelyPlay(String userkey,String page);
    }

    interface View extends BaseView {
        void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> date);
    }
}
