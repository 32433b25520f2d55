/*
 * mActivity is set in onAttach and cast to Activity. On every resume the first-visible check runs
 * before onFragmentVisibleChange(true), and a pause sends false. isFirstVisible belongs to the
 * fragment instance and is never reset, so onFragmentFirstVisible fires at most once even when the
 * view is rebuilt.
 */
package com.dalvivel.high.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment without a presenter: inflates its layout, binds its views, then runs
 * initEventAndData. onFragmentFirstVisible comes on the first resume, so a pager page loads only
 * when it is shown.
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;
    private Unbinder mUnBinder;
    private boolean isFirstVisible = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host for subclasses.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initEventAndData uses them.
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the callback, so a subclass sees first-visible and then
        // visible true.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentVisibleChange(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
