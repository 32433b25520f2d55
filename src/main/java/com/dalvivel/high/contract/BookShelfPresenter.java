/*
 * Implements the bookshelf contract. Each request calls DataManager, applies the shared scheduler
 * transformer and then a result transformer, and subscribes with a CommonSubscriber tied to the
 * view. The subscription is passed to addSubscribe. On success, the load forwards the unwrapped
 * BookshelfBean to the view, while the delete only signals completion.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class BookShelfPresenter extends RxPresenter<BookShelfContract.View> implements BookShelfContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BookShelfPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestBookShelf(String userkey, String page) {
        // handleResult unwraps the payload, so the view receives the BookshelfBean itself for the
        // requested page.
        addSubscribe(
                dataManager.requestBookShelf(userkey, page)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BookshelfBean>(mView) {
                            @Override
                            public void onNext(BookshelfBean bookshelfBean) {
                                mView.requestBookShelfSuccess(bookshelfBean);
                            }
                        })
        );
    }

    @Override
    public void requestBookShelfDelete(String userkey, String ids) {
        // The ids string is passed through unchanged, and handleBaseResponse is used because the
        // delete returns no payload the view needs.
        addSubscribe(
                dataManager.requestBookShelfDelete(userkey, ids)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.requestBookShelfDeleteSuccess();
                            }
                        })
        );
    }

}
