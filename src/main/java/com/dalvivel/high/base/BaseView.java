package com.dalvivel.high.base;

/**
 * What every screen offers its presenter: a way to show a failed request's message.
 */
public interface BaseView {

    /**
     * msg is shown to the user as given.
     */
    void showErrorMsg(String msg);
}
