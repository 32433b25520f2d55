/*
 * Dagger members injector that fills the presenter field of a RegisterActivity. Each injectMembers
 * call takes a RegisterPresenter from the provider and hands it to the BaseActivity injector.
 * Whether every call gets a new presenter depends on the provider's scope.
 */
package com.dalvivel.high.ui.login;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
        implements MembersInjector<RegisterActivity> {

    private final Provider<RegisterPresenter> mPresenterProvider;

    public RegisterActivity_MembersInjector(
            Provider<RegisterPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterPresenter> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // The assignment is delegated to the base-class injector because the presenter field
        // belongs to BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());
    }
}
