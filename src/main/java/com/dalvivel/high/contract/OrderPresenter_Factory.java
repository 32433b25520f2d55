/*
 * Dagger factory for OrderPresenter: get() resolves a DataManager from the provider and builds a
 * new presenter each time, create wraps a provider, and newInstance builds one directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Held for the factory's lifetime and queried anew on every get().
   */
  private final Provider<DataManager> dataManagerProvider;

  public OrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(dataManagerProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderPresenter_Factory(dataManagerProvider);
  }

  public static OrderPresenter newInstance(DataManager dataManager) {
    return new OrderPresenter(dataManager);
  }
}
