/*
 * Dagger factory for RankPresenter: each get() builds a new presenter from the provider's current
 * DataManager, while static create and newInstance give provider-based and direct construction.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RankPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RankPresenter get() {
    return new RankPresenter(dataManagerProvider.get());
  }

  public static RankPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RankPresenter_Factory(dataManagerProvider);
  }

  /**
   * Used when a DataManager is already in hand; no provider is involved.
   */
  public static RankPresenter newInstance(DataManager dataManager) {
    return new RankPresenter(dataManager);
  }
}
