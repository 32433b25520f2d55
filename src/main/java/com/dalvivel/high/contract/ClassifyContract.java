package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.CategoryTwoBean;
import com.dalvivel.high.bean.ConfigureShowBean;

import java.util.List;

/**
 * Defines the contract for the category screen and its display switch.
 */
public interface ClassifyContract {

    interface View extends BaseView {
        void requestPrimarySchoolSuccess(List<CategoryTwoBean> categoryTwoBeans);

        void requestShowSuccess(ConfigureShowBean configureShowBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The implementation names the first argument categoryId and sends it as the category id.
         */
        void requestPrimarySchool(String grade,String page,String pageSize);

        void requestShow();
    }
}
