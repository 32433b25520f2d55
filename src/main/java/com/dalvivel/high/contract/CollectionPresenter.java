/*
 * Implements the collection contract. Each request calls DataManager, applies the shared scheduler
 * transformer and then a result transformer, and subscribes with a CommonSubscriber tied to the
 * view. The subscription is passed to addSubscribe. On success, the load forwards the unwrapped
 * CollectionBean to the view, while the delete only signals completion.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.CollectionBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class CollectionPresenter extends RxPresenter<CollectionContract.View> implements CollectionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestCollection(String userkey, String page) {
        // handleResult unwraps the payload, so the view receives the CollectionBean itself for the
        // requested page.
        addSubscribe(
                dataManager.requestCollection(userkey, page)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<CollectionBean>(mView) {
                            @Override
                            public void onNext(CollectionBean collectionBean) {
                                mView.requestCollectionSuccess(collectionBean);
                            }
                        })
        );
    }

    @Override
    public void requestCollectionDelete(String userkey, String ids) {
        // The ids string is passed through unchanged, and handleBaseResponse is used because the
        // delete returns no payload the view needs.
        addSubscribe(
                dataManager.requestCollectionDelete(userkey, ids)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.requestCollectionDeleteSuccess();
                            }
                        })
        );
    }

}
