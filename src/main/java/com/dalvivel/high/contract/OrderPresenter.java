/*
 * Presenter that loads orders for the current token through DataManager, narrows the BaseResponse
 * with handleResult, and passes the OrderBean to the view's success callback; the subscription is
 * registered with addSubscribe.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.OrderBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderPresenter extends RxPresenter<OrderContract.ResponseView>
        implements OrderContract.Presenter{

    private DataManager dataManager;

    @Inject
    public OrderPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void requestOrder() {
        // The token comes from TokenUtil rather than a parameter, and the four remaining arguments
        // are fixed literals, so repeated calls send the same request for a given token.
        addSubscribe(dataManager.requestOrder(TokenUtil.getToken(),"2","1","50","0")
                .compose(RxUtil.<BaseResponse<OrderBean>>rxSchedulerHelper())
                .compose(RxUtil.<OrderBean>handleResult())
                .subscribeWith(new CommonSubscriber<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        mView.requestOrderSuccess(orderBean);
                    }
                }));
    }
}
