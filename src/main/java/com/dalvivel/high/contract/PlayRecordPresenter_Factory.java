/*
 * Dagger factory for PlayRecordPresenter that builds a new presenter per get() from a DataManager
 * taken from its provider; static create wraps a provider and newInstance constructs directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRecordPresenter_Factory implements Factory<PlayRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PlayRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlayRecordPresenter get() {
    // The provider is consulted on every call, not cached.
    return new PlayRecordPresenter(dataManagerProvider.get());
  }

  public static PlayRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PlayRecordPresenter_Factory(dataManagerProvider);
  }

  public static PlayRecordPresenter newInstance(DataManager dataManager) {
    return new PlayRecordPresenter(dataManager);
  }
}
