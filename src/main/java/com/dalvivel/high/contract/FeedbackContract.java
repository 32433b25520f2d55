/*
 * Defines the feedback view and presenter pair: submit content with a contact, then get one
 * success callback.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;

public interface FeedbackContract {

    interface View extends BaseView {
        void requestFeedbackSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestFeedback(String content, String contact);
    }
}
