/*
 * Dagger factory for ResetPwdPresenter: each get() pulls a DataManager from the provider and
 * builds a new presenter, create wraps a provider, and newInstance builds directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResetPwdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    // No instance is cached, so two get() calls give two separate presenters.
    return new ResetPwdPresenter(dataManagerProvider.get());
  }

  public static ResetPwdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ResetPwdPresenter_Factory(dataManagerProvider);
  }

  public static ResetPwdPresenter newInstance(DataManager dataManager) {
    return new ResetPwdPresenter(dataManager);
  }
}
