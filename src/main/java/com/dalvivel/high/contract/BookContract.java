/*
 * Defines the view and presenter pair for book screens. The presenter takes request parameters,
 * and on success it calls back the matching View method with the parsed result. requestAttar and
 * requestAttar1 take the same input but report through separate callbacks, so a screen can tell
 * the two lists apart.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.BookBean;

import java.util.List;

public interface BookContract {

    interface View extends BaseView {
        void requestBookListSuccess(BookBean bookBean);

        void requestAddBookShelfSuccess();

        void requestAttarSuccess(List<AttarBean> attars);

        void requestAttarSuccess1(List<AttarBean> attars);
    }

    interface Presenter extends BasePresenter<BookContract.View> {
        /**
         * Every parameter, including page and limit, is sent as a string.
         */
        void requestBookList(String userkey, String categoryId, String page, String limit, String keywords, String type);

        void requestAddBookShelf(String userkey, String bookId);

        void requestAttar(String type);

        void requestAttar1(String type);

    }
}
