/*
 * Contract for order logistics: the presenter fetches details by id, and the view receives them as
 * a LogisticsBean.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LogisticsBean;

public interface LogisticsContract {

    interface View extends BaseView {
        void fetchLogisticsDetailSuccess(LogisticsBean response);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchLogisticsDetail(String id);//订单
    }
}
