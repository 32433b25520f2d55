/*
 * Defines the classify screen's view and presenter pair: one call loads a page of CategoryTwoBean
 * items for a category id, and another fetches a show setting, each answered by its own View
 * callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.CategoryTwoBean;
import com.dalvivel.high.bean.ConfigureShowBean;

import java.util.List;

public interface ClassifyContract {

    interface View extends BaseView {
        void requestPrimarySchoolSuccess(List<CategoryTwoBean> categoryTwoBeans);

        void requestShowSuccess(ConfigureShowBean configureShowBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The first argument is sent as the category id.
         */
        void requestPrimarySchool(String categoryId,String page,String limit);

        void requestShow();
    }
}
