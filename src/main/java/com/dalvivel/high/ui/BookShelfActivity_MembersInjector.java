/*
 * Injects BookShelfActivity's presenter. On each injectMembers call, the provider passed in at
 * construction or through create is asked for a BookShelfPresenter. BaseActivity_MembersInjector
 * then stores it in the activity's mPresenter field, which initEventAndData later uses.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.BookShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfActivity_MembersInjector implements MembersInjector<BookShelfActivity> {
  private final Provider<BookShelfPresenter> mPresenterProvider;

  public BookShelfActivity_MembersInjector(Provider<BookShelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookShelfActivity> create(
      Provider<BookShelfPresenter> mPresenterProvider) {
    return new BookShelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookShelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
