/*
 * Dagger injector for LoginForgetPwdFragment. It keeps a presenter provider, and each
 * injectMembers call fetches a presenter from it and hands it to the base-class helper that fills
 * mPresenter. initInject depends on this through getActivityComponent().inject(this).
 */
package com.dalvivel.high.ui.login;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForgetPwdFragment_MembersInjector
    implements MembersInjector<LoginForgetPwdFragment> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public LoginForgetPwdFragment_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginForgetPwdFragment> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new LoginForgetPwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginForgetPwdFragment instance) {
    // get() is called on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
