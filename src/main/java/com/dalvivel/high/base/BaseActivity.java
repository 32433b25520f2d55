/*
 * initInject must fill mPresenter, for example through the component from getActivityComponent();
 * SimpleActivity.onCreate calls onViewCreated after the views are bound and before
 * initEventAndData. If mPresenter stays null, no attach or detach happens.
 */
package com.dalvivel.high.base;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.App;
import com.dalvivel.high.di.component.ActivityComponent;
import com.dalvivel.high.di.component.DaggerActivityComponent;
import com.dalvivel.high.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * Activity with a presenter: injected and attached before initEventAndData, detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call on top of App's component, so App.onCreate must already
     * have run.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        // The presenter's view type is unknown here, hence the unchecked warning being suppressed.
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy disposes pending requests while the activity is still
        // intact.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    protected abstract void initInject();
}
