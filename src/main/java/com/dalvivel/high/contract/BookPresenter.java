/*
 * Implements the book contract by turning each request into a DataManager call. The result is
 * passed through two RxUtil transformers and subscribed with a CommonSubscriber bound to the view,
 * and the subscription is handed to addSubscribe. Only onNext is overridden, so on success the
 * presenter forwards the result to the matching View callback, and every other outcome is left to
 * CommonSubscriber. requestAttar and requestAttar1 send the same DataManager.requestAttar call and
 * differ only in which View callback receives the list.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.BookBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class BookPresenter extends RxPresenter<BookContract.View> implements BookContract.Presenter {

    /**
     * Injected once through the constructor and used by all four request methods.
     */
    private DataManager dataManager;

    @Inject
    public BookPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestBookList(String userkey, String categoryId, String page, String limit, String keywords, String type) {
        // handleResult is used where the payload is needed, so onNext receives the unwrapped
        // BookBean rather than the response wrapper.
        addSubscribe(
                dataManager.requestBookList(userkey, categoryId, page, limit, keywords, type)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BookBean>(mView) {
                            @Override
                            public void onNext(BookBean bookBean) {
                                // mView is read when the result arrives, not when the request
                                // starts.
                                mView.requestBookListSuccess(bookBean);
                            }
                        })
        );
    }

    @Override
    public void requestAddBookShelf(String userkey, String bookId) {
        // handleBaseResponse is used because only success matters here; the BaseResponse is not
        // passed on, and the view callback takes no arguments.
        addSubscribe(
                dataManager.requestAddBookShelf(userkey, bookId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.requestAddBookShelfSuccess();
                            }
                        })
        );
    }

    @Override
    public void requestAttar(String type) {
        addSubscribe(
                dataManager.requestAttar(type)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<List<AttarBean>>(mView) {
                            @Override
                            public void onNext(List<AttarBean> attars) {
                                mView.requestAttarSuccess(attars);
                            }
                        })
        );
    }

    @Override
    public void requestAttar1(String type) {
        // This is the same request as requestAttar, and only the callback differs, so a screen can
        // issue both and know which list came back.
        addSubscribe(
                dataManager.requestAttar(type)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<List<AttarBean>>(mView) {
                            @Override
                            public void onNext(List<AttarBean> attars) {
                                mView.requestAttarSuccess1(attars);
                            }
                        })
        );
    }

}
