/*
 * Contract for a ranking screen: the presenter loads a paged, sorted ranking and adds a book to a
 * shelf by bookId, and the view gets either the RankBean or a bare success signal.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.RankBean;

public interface RankContract {
    interface Presenter extends BasePresenter<View>{
        void requestRank(String userkey,String appId,String page,String limit,String sort);
        void requestAddBookShelf(String userkey,String bookId);
    }

    interface View extends BaseView{
        void requestRankSuccess(RankBean rankBean);
        void requestAddBookShelfSuccess();
    }
}
