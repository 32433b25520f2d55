/*
 * Contract for loading orders; its view interface is named ResponseView and receives the OrderBean
 * on success.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.OrderBean;

public interface OrderContract {
    interface Presenter extends BasePresenter<ResponseView>{
        void requestOrder();
    }

    interface ResponseView extends BaseView{
        void requestOrderSuccess(OrderBean orderBean);
    }
}
