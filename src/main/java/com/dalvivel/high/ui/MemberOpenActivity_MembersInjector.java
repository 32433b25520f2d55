/*
 * Sets the presenter of a MemberOpenActivity from a Dagger Provider. Each injectMembers call asks
 * the provider for a value and hands it to BaseActivity_MembersInjector.injectMPresenter; create
 * is a static factory that matches the constructor.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.MemberTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberOpenActivity_MembersInjector implements MembersInjector<MemberOpenActivity> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<MemberTypePresenter> mPresenterProvider;

  public MemberOpenActivity_MembersInjector(Provider<MemberTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberOpenActivity> create(
      Provider<MemberTypePresenter> mPresenterProvider) {
    return new MemberOpenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberOpenActivity instance) {
    // Whether two activities share one presenter depends on the provider's scope, since get() is
    // called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
