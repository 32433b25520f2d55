/*
 * Implements the classify contract. Each request calls DataManager, passes the result through the
 * scheduler and result-unwrapping transformers, and subscribes with a CommonSubscriber bound to
 * the view. The subscription is registered through addSubscribe. On success, the unwrapped list or
 * ConfigureShowBean goes to the matching View callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.CategoryTwoBean;
import com.dalvivel.high.bean.ConfigureShowBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ClassifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes categoryId to requestCategoryTwo as the category id.
     */
    @Override
    public void requestPrimarySchool(String categoryId,String page,String limit) {
        // page and limit are passed through unchanged as strings, so any paging check is left to
        // the server.
        addSubscribe(dataManager.requestCategoryTwo(categoryId,page,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CategoryTwoBean>>(mView) {
                    @Override
                    public void onNext(List<CategoryTwoBean> categoryTwoBeans) {
                        mView.requestPrimarySchoolSuccess(categoryTwoBeans);
                    }
                }));
    }

    @Override
    public void requestShow() {
        // requestShow takes no argument and sends a fixed query string, so every call asks for the
        // same setting.
        addSubscribe(dataManager.requestShow("小学语文")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfigureShowBean>(mView) {
                    @Override
                    public void onNext(ConfigureShowBean configureShowBean) {
                        mView.requestShowSuccess(configureShowBean);
                    }
                }));
    }
}
