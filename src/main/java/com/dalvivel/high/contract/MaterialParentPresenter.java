/*
 * Implements MaterialContract with two independent requests: one for a category page and one for
 * the AttarBean list by type. Each applies rxSchedulerHelper, then handleResult to unwrap the
 * BaseResponse payload, and passes the payload to the matching view callback. The disposable goes
 * to addSubscribe, and errors and completion are left to CommonSubscriber built with mView.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.MaterialBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class MaterialParentPresenter extends RxPresenter<MaterialContract.View> implements MaterialContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MaterialParentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestMaterial(String parentId, String page, String limit, String keywords, String path) {
        // All five arguments go through unchanged.
        addSubscribe(dataManager.requestMaterial(parentId, page, limit, keywords, path)
                        .compose(RxUtil.<BaseResponse<MaterialBean>>rxSchedulerHelper())
                        .compose(RxUtil.<MaterialBean>handleResult())
                        .subscribeWith(new CommonSubscriber<MaterialBean>(mView) {
                            @Override
                            public void onNext(MaterialBean response) {
                                // The MaterialBean is passed on as received, once for each emitted
                                // response.
                                mView.requestMaterialSuccess(response);
                            }
                        })
        );
    }

    @Override
    public void requestAttar(String type) {
        // The type string goes through unchanged; no format or empty check is applied here.
        addSubscribe(dataManager.requestAttar(type)
                        .compose(RxUtil.<BaseResponse<List<AttarBean>>>rxSchedulerHelper())
                        .compose(RxUtil.<List<AttarBean>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<AttarBean>>(mView) {
                            @Override
                            public void onNext(List<AttarBean> response) {
                                // The list is forwarded as handleResult emits it, so the view must
                                // cope with whatever the response holds.
                                mView.requestAttarSuccess(response);
                            }
                        })
        );
    }
}
