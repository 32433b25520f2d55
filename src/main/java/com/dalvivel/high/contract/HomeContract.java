/*
 * Contract between the home screen and its presenter, where every Presenter request has one
 * matching View success callback: banner, recently played, bookshelf, recommended books and show
 * setting. The View receives unwrapped data: lists for three of them, and a single bean for the
 * bookshelf and the show setting.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.BannerItemModel;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.bean.ConfigureShowBean;
import com.dalvivel.high.bean.DefaultBookBean;
import com.dalvivel.high.bean.LatelyPlayItmeBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void requestBannerSuccess(List<BannerItemModel> list);
        void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> list);
        void requestBookShelfSuccess(BookshelfBean bean);
        void requestDefaultBookSuccess(List<DefaultBookBean> list);
        void requestShowSuccess(ConfigureShowBean bean);
    }

    /**
     * requestDefaultBook and requestShow take no arguments, so the values they send are fixed by
     * the implementing presenter.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取首页banner
         * @param item:首页轮播条目
         */
        void requestBanner(String item);

        /**
         * 获取最近播放数据
         */
        void requestLatelyPlay(String page);

        /**
         * 获取我的书架
         */
        void requestBookShelf(String page);

        /**
         * 获取推荐书本
         */
        void requestDefaultBook();

        /**
         * 获取设置（是否显示）
         */
        void requestShow( );
    }
}
