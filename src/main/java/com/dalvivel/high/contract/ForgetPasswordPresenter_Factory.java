/*
 * Dagger factory for ForgetPasswordPresenter. Each get() asks the DataManager provider for an
 * instance and builds a new presenter, so nothing is cached here. create wraps a provider, and
 * newInstance builds straight from a DataManager the caller already holds.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(dataManagerProvider);
  }

  public static ForgetPasswordPresenter newInstance(DataManager dataManager) {
    return new ForgetPasswordPresenter(dataManager);
  }
}
