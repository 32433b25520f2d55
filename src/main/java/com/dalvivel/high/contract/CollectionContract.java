/*
 * Defines the collection view and presenter pair: loading a page of a user's collection, or
 * deleting entries by ids, each with its own success callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.CollectionBean;

public interface CollectionContract {

    interface View extends BaseView {
        void requestCollectionSuccess(CollectionBean collectionBean);

        void requestCollectionDeleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestCollection(String userkey, String page);

        void requestCollectionDelete(String userkey, String ids);
    }

}
