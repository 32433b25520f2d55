/*
 * Injects CollectionActivity's presenter. On each injectMembers call, the provider passed in at
 * construction or through create is asked for a CollectionPresenter. BaseActivity_MembersInjector
 * then stores it in the activity's mPresenter field, which initEventAndData later uses.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
