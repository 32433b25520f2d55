/*
 * Dagger factory that builds a new HomePresenter on every get(), taking a DataManager from the
 * provider each time. newInstance skips the provider for callers that already hold a DataManager.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(dataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }
}
