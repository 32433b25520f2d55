/*
 * Supplies UserCenterActivity with its presenter. injectMembers takes a MinePresenter from the
 * stored provider and passes it to the base activity's injector, which assigns the activity's
 * mPresenter. create is a static factory equivalent to the constructor.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public UserCenterActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(Provider<MinePresenter> mPresenterProvider) {  
      return new UserCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {  
    // The provider is queried on each injection; whether the result is shared depends on its
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
