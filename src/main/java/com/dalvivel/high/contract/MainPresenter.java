/*
 * Serves the main screen with two independent requests: a version check and a user info lookup by
 * userkey. Both apply rxSchedulerHelper and handleResult, so the subscribers receive VersionBean
 * and LoginUserBean rather than their BaseResponse wrappers, and both disposables go to
 * addSubscribe. Only the version check overrides onError, so its failures are handled differently
 * from the user info request's.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.VersionBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.ResponseView> implements MainContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 版本升级
     */
    @Override
    public void requestVersionUpdate() {
        // The version check sends a fixed string argument, so every call asks for the same thing.
        addSubscribe(
                dataManager.requestVersionUpdate("1")
                        .compose(RxUtil.<BaseResponse<VersionBean>>rxSchedulerHelper())
                        .compose(RxUtil.<VersionBean>handleResult())
                        .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                            @Override
                            public void onNext(VersionBean appInfo) {
                                mView.responseVersionUpdate(appInfo);
                            }
                            // The empty body replaces CommonSubscriber's own onError without
                            // calling it, so a failed version check reaches no view callback.
                            @Override
                            public void onError(Throwable t) {
                            }
                        })
        );
    }

    /**
     * 个人信息
     */
    @Override
    public void requestUserInfo(String userkey) {
        addSubscribe(
                dataManager.requestUserInfo(userkey)
                        .compose(RxUtil.<BaseResponse<LoginUserBean>>rxSchedulerHelper())
                        .compose(RxUtil.<LoginUserBean>handleResult())
                        .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                            @Override
                            public void onNext(LoginUserBean data) {
                                // The userkey is passed through unchanged; on success the
                                // unwrapped user bean goes straight to the view.
                                mView.requestUserInfoSuccess(data);
                            }
                        })
        );
    }

}
