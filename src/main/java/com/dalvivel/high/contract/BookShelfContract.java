/*
 * Defines the bookshelf view and presenter pair: loading a page of a user's shelf, or deleting
 * entries by ids, each with its own success callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.BookshelfBean;

public interface BookShelfContract {

    interface View extends BaseView {
        void requestBookShelfSuccess(BookshelfBean bookshelfBean);

        void requestBookShelfDeleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestBookShelf(String userkey, String page);

        void requestBookShelfDelete(String userkey, String ids);
    }

}
