/*
 * Presenter that runs three requests through the same Rx chain: a DataManager call,
 * rxSchedulerHelper, a result handler, then a CommonSubscriber bound to mView whose onNext calls
 * the view. The app-list and top-app requests use handleBaseResponse and keep the whole
 * BaseResponse, while the user-info request uses handleResult to narrow the stream to a
 * LoginUserBean. Every subscription is registered with addSubscribe from RxPresenter.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Set once in the constructor and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public MinePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestAppLists(String category,String recommend, String language) {
        // The stored token goes first. The language argument is ignored; the literals "1" and "3" are
        // sent in its place.
        addSubscribe(dataManager.requestAppLists(TokenUtil.getToken(),category,recommend, "1", "3")
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The BaseResponse is dropped; the view is only told the call succeeded.
                        mView.requestAppListsSuccess();
                    }
                }));
    }

    @Override
    public void requestTopApp(String userkey) {
        // Unlike requestAppLists, this uses the caller's userkey rather than TokenUtil.
        addSubscribe(dataManager.requestTopApp(userkey)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response content is discarded here as well.
                        mView.requestTopAppSuccess();
                    }
                }));
    }

    @Override
    public void requestUserInfo(String userkey) {
        // Here handleResult narrows BaseResponse<LoginUserBean> so onNext receives the bean itself
        // rather than the wrapper.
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
