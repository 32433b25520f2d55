/*
 * Dagger factory for LoginFastPresenter. get() pulls a DataManager from the provider and returns a
 * new presenter each time. The static create and newInstance let callers build the factory, or
 * build the presenter directly from a DataManager.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFastPresenter_Factory implements Factory<LoginFastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginFastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginFastPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LoginFastPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginFastPresenter_Factory(dataManagerProvider);
  }

  public static LoginFastPresenter newInstance(DataManager dataManager) {
    return new LoginFastPresenter(dataManager);
  }
}
