/*
 * Presenter that turns each of the four contract requests into an Rx pipeline: DataManager issues
 * the call, rxSchedulerHelper is composed while the stream still carries BaseResponse<T>,
 * handleResult narrows it to T, and a CommonSubscriber bound to mView forwards the value to the
 * matching view callback. Each subscription is handed to addSubscribe, inherited from RxPresenter.
 * Only onNext is overridden, so error and completion handling come from CommonSubscriber. Besides
 * the inherited view, the only state is the injected DataManager.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.OrderInfoBean;
import com.dalvivel.high.bean.OrderStateBean;
import com.dalvivel.high.bean.ProductsModel;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class MemberTypePresenter extends RxPresenter<MemberTypeContract.View>
        implements MemberTypeContract.Presenter{

    /**
     * Injected once through the constructor and shared by all four requests.
     */
    private DataManager dataManager;

    @Inject
    public MemberTypePresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void requestProducts(String pid, String type, String limit, String clientType) {
        // The type witnesses change partway: rxSchedulerHelper still sees
        // BaseResponse<ProductsModel>, and only after handleResult does the stream carry the bare
        // ProductsModel that onNext receives.
        addSubscribe(dataManager.requestProducts(pid,type,limit,clientType)
                .compose(RxUtil.<BaseResponse<ProductsModel>>rxSchedulerHelper())
                .compose(RxUtil.<ProductsModel>handleResult())
        .subscribeWith(new CommonSubscriber<ProductsModel>(mView){
            @Override
            public void onNext(ProductsModel productsModel) {
                // mView is read when the result arrives, not when the request starts.
                mView.requestProductsSuccess(productsModel);
            }
        }));
    }

    @Override
    public void requestAddOrder(String userkey, String paymentCode, String products) {
        addSubscribe(dataManager.requestAddOrder(userkey,paymentCode,products)
        .compose(RxUtil.<BaseResponse<OrderInfoBean>>rxSchedulerHelper())
        .compose(RxUtil.<OrderInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<OrderInfoBean>(mView){
                    @Override
                    public void onNext(OrderInfoBean orderInfoBean) {
                        mView.requestAddOrderSuccess(orderInfoBean);
                    }
                }));
    }

    @Override
    public void requestOrderState(String userkey, String orderNo) {
        addSubscribe(dataManager.requestOrderState(userkey, orderNo)
                .compose(RxUtil.<BaseResponse<OrderStateBean>>rxSchedulerHelper())
                .compose(RxUtil.<OrderStateBean>handleResult())
                .subscribeWith(new CommonSubscriber<OrderStateBean>(mView) {
                    @Override
                    public void onNext(OrderStateBean orderStateBean) {
                        mView.requestOrderStateSuccess(orderStateBean);
                    }
                }));
    }

    @Override
    public void requestUserInfo(String userkey) {
        // MinePresenter runs the same user-info request through an identical pipeline.
        addSubscribe(dataManager.requestUserInfo(userkey)
                .compose(RxUtil.<BaseResponse<LoginUserBean>>rxSchedulerHelper())
                .compose(RxUtil.<LoginUserBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        mView.requestUserInfoSuccess(loginUserBean);
                    }
                }));
    }
}
