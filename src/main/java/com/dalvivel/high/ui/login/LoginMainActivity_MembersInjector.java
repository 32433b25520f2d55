/*
 * Dagger injector for LoginMainActivity. Each injectMembers call takes a presenter from the stored
 * provider and sets it through the base-class helper; initInject triggers this.
 */
package com.dalvivel.high.ui.login;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginMainActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // A fresh get() happens on each call; the provider's scope decides whether that is a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
