/*
 * Dagger factory for MinePresenter that pulls a DataManager from its provider on each get() and
 * returns a new presenter; the static create and newInstance cover provider-based and direct
 * construction.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MinePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(dataManagerProvider.get());
  }

  public static MinePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MinePresenter_Factory(dataManagerProvider);
  }

  /**
   * Bypasses the provider, so the caller supplies the DataManager.
   */
  public static MinePresenter newInstance(DataManager dataManager) {
    return new MinePresenter(dataManager);
  }
}
