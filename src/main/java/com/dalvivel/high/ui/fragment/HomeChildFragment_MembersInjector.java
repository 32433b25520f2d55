/*
 * Supplies HomeChildFragment's presenter: injectMembers asks the provider for a BookPresenter on
 * each call and passes it to the base fragment injector's injectMPresenter.
 */
package com.dalvivel.high.ui.fragment;

import com.dalvivel.high.base.BaseFragment_MembersInjector;
import com.dalvivel.high.contract.BookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChildFragment_MembersInjector implements MembersInjector<HomeChildFragment> {
  private final Provider<BookPresenter> mPresenterProvider;

  public HomeChildFragment_MembersInjector(Provider<BookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HomeChildFragment> create(
      Provider<BookPresenter> mPresenterProvider) {
    return new HomeChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
