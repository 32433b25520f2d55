/*
 * Dagger factory for RegisterPresenter: get() asks its provider for a DataManager and returns a
 * new presenter each time; create wraps a provider and newInstance constructs directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Final and set once in the constructor.
   */
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(dataManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(dataManagerProvider);
  }

  public static RegisterPresenter newInstance(DataManager dataManager) {
    return new RegisterPresenter(dataManager);
  }
}
