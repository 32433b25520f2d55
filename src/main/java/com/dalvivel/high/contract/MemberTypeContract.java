/*
 * Contract pairing a presenter and a view for membership purchase: the presenter issues product,
 * order-creation, order-status and user-info requests, and the view gets one success callback per
 * request, each carrying that request's parsed result.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.OrderInfoBean;
import com.dalvivel.high.bean.OrderStateBean;
import com.dalvivel.high.bean.ProductsModel;

public interface MemberTypeContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * Every parameter is a String, limit included, and MemberTypePresenter forwards each one
         * unchanged.
         */
        void requestProducts(String pid,String type,String limit,String clientType);
        void requestAddOrder(String userkey,String paymentCode,String products);
        void requestOrderState(String userkey,String orderNo);
        void requestUserInfo(String userkey);
    }

    interface View extends BaseView{
        void requestProductsSuccess(ProductsModel productsModel);
        void requestAddOrderSuccess(OrderInfoBean orderInfoBean);
        void requestOrderStateSuccess(OrderStateBean orderStateBean);
        void requestUserInfoSuccess(LoginUserBean loginUserBean);
    }
}
