/*
 * Supplies PlayRecordActivity with its presenter. injectMembers takes a PlayRecordPresenter from
 * the stored provider and passes it to the base activity's injector, which assigns the activity's
 * mPresenter. create is a static factory equivalent to the constructor.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.PlayRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayRecordActivity_MembersInjector implements MembersInjector<PlayRecordActivity> {
  private final Provider<PlayRecordPresenter> mPresenterProvider;

  public PlayRecordActivity_MembersInjector(Provider<PlayRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayRecordActivity> create(Provider<PlayRecordPresenter> mPresenterProvider) {  
      return new PlayRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayRecordActivity instance) {  
    // The provider is asked on every injection; whether that yields a new presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
