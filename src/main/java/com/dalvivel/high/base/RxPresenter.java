/*
 * Subclasses register each subscription with addSubscribe. detachView disposes them all, so late
 * responses do not reach a view that is gone, and then nulls mView. clear, unlike dispose, leaves
 * the container usable, so the presenter can be attached again and take new subscriptions.
 */
package com.dalvivel.high.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the requests a presenter starts and disposes them when the view detaches.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addSubscribe(Disposable subscription) {
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mCompositeDisposable.clear();
        this.mView = null;
    }
}
