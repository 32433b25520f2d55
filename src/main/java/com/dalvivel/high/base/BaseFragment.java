/*
 * Mirrors BaseActivity for fragments, with a different order. initInject and attachView run before
 * super.onViewCreated, which binds the views and calls initEventAndData, so the presenter is
 * attached by the time the subclass's setup sends requests. Detaching in onDestroyView, not
 * onDestroy, disposes requests whenever the view goes, even while the fragment instance itself is
 * kept.
 */
package com.dalvivel.high.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.App;
import com.dalvivel.high.di.component.DaggerFragmentComponent;
import com.dalvivel.high.di.component.FragmentComponent;
import com.dalvivel.high.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Fragment with a presenter: injected and attached before initEventAndData, detached with its
 * view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component per call, tied to this fragment through FragmentModule.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) mPresenter.attachView(this);
        // Must stay after the attach, because super.onViewCreated runs initEventAndData.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public RecyclerView.ItemDecoration getGridItemDecoration(int horizontalDimen, int verticalDimen, int colorRes, boolean includeEdge) {
        // Precondition: the host activity must be a SimpleActivity, or this cast throws
        // ClassCastException.
        return ((SimpleActivity) mActivity).getGridItemDecoration(horizontalDimen, verticalDimen, colorRes, includeEdge);
    }

    protected abstract void initInject();
}
