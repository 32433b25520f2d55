package com.dalvivel.high.base;

/**
 * A presenter holds its view between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    /**
     * After this the presenter must not use the view.
     */
    void detachView();
}
