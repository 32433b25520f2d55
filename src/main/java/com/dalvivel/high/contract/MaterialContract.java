/*
 * Contract for material categories. requestMaterial lists categories under a parent id, with page,
 * limit, keywords and a path, and returns a MaterialBean. requestAttar fetches a list of AttarBean
 * by a type string.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.MaterialBean;

import java.util.List;

public interface MaterialContract {

    interface View extends BaseView {
        void requestMaterialSuccess(MaterialBean response);
        void requestAttarSuccess(List<AttarBean> response);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         *获取资料分类列表
         */
        void requestMaterial(String parentId, String page, String limit, String keywords, String path);

        /*按年级学科获取分类列表
         *@type 拼接的年级学科 如:小学语文
         */
        void requestAttar(String type);
    }
}
