package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.BookBean;

import java.util.List;

/**
 * Defines the contract for the book list screen: book paging, adding to the shelf, and two
 * attribute requests that differ only in which view callback gets the result.
 */
public interface BookContract {

    interface View extends BaseView {
        void requestBookListSuccess(BookBean bookBean);

        void requestAddBookShelfSuccess();

        void requestAttarSuccess(List<AttarBean> attars);

        void requestAttarSuccess1(List<AttarBean> attars);
    }

    interface Presenter extends BasePresenter<BookContract.View> {
        /**
         * Every parameter, including page and pageSize, is sent as a string.
         */
        void requestBookList(String category_id, String attr_id, String sort, String page, String pageSize, String keywords);

        void requestAddBookShelf(String book_id, String user_id);

        void requestAttar(String category_id);

        void requestAttar1(String category_id);

    }
}
