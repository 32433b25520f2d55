/*
 * Loads the home screen's data through five independent requests. Each builds a DataManager
 * observable and applies rxSchedulerHelper to the wrapped BaseResponse. It then applies
 * handleResult, which, going by its type argument, hands the subscriber the payload T instead of
 * BaseResponse<T>, and forwards that payload to the matching HomeContract.View callback. Three
 * requests read TokenUtil.getToken() at call time, so the next call picks up a token that has
 * changed. Every disposable goes to addSubscribe, and failures are left to CommonSubscriber built
 * with mView.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.BannerItemModel;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.bean.ConfigureShowBean;
import com.dalvivel.high.bean.DefaultBookBean;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager dataManager;
    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestBanner(String item) {
        // The item argument goes to DataManager unchanged, and no token is sent with the banner
        // request.
        addSubscribe(
                dataManager.requestBanner(item)
                        .compose(RxUtil.<BaseResponse<List<BannerItemModel>>>rxSchedulerHelper())
                        .compose(RxUtil.<List<BannerItemModel>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<BannerItemModel>>(mView) {
                            @Override
                            public void onNext(List<BannerItemModel> list) {
                                mView.requestBannerSuccess(list);
                            }
                        })
        );
    }

    @Override
    public void requestLatelyPlay(String page) {
        // The page string goes through as given; its format and any range are up to the caller and
        // DataManager, and nothing is checked here.
        addSubscribe(
                dataManager.requestLatelyPlay(TokenUtil.getToken(), page)
                        .compose(RxUtil.<BaseResponse<List<LatelyPlayItmeBean>>>rxSchedulerHelper())
                        .compose(RxUtil.<List<LatelyPlayItmeBean>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<LatelyPlayItmeBean>>(mView) {
                            @Override
                            public void onNext(List<LatelyPlayItmeBean> latelyPlayItmeBeans) {
                                mView.requestLatelyPlaySuccess(latelyPlayItmeBeans);
                            }
                        })
        );
    }

    @Override
    public void requestBookShelf(String page) {
        addSubscribe(
                dataManager.requestBookShelf(TokenUtil.getToken(), page)
                        .compose(RxUtil.<BaseResponse<BookshelfBean>>rxSchedulerHelper())
                        .compose(RxUtil.<BookshelfBean>handleResult())
                        .subscribeWith(new CommonSubscriber<BookshelfBean>(mView) {
                            // The subscriber's type must equal handleResult's type argument;
                            // changing one without the other does not compile.
                            @Override
                            public void onNext(BookshelfBean bookshelfBeans) {
                                mView.requestBookShelfSuccess(bookshelfBeans);
                            }
                        })
        );
    }

    @Override
    public void requestDefaultBook() {
        // The list kind is a fixed string, so the view cannot ask for another one; only the token
        // varies between calls.
        addSubscribe(
                dataManager.requestDefaultBook(TokenUtil.getToken(), "ywtj")
                        .compose(RxUtil.<BaseResponse<List<DefaultBookBean>>>rxSchedulerHelper())
                        .compose(RxUtil.<List<DefaultBookBean>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<DefaultBookBean>>(mView) {
                            @Override
                            public void onNext(List<DefaultBookBean> list) {
                                mView.requestDefaultBookSuccess(list);

                            }
                        })
        );
    }

    @Override
    public void requestShow() {
        // Sends a fixed string and no token, so every call asks for the same setting.
        addSubscribe(
                dataManager.requestShow("小学语文")
                        .compose(RxUtil.<BaseResponse<ConfigureShowBean>>rxSchedulerHelper())
                        .compose(RxUtil.<ConfigureShowBean>handleResult())
                        .subscribeWith(new CommonSubscriber<ConfigureShowBean>(mView) {
                            @Override
                            public void onNext(ConfigureShowBean bean) {
                                mView.requestShowSuccess(bean);
                            }
                        })
        );
    }
}
