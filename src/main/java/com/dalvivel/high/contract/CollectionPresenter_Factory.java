/*
 * Builds CollectionPresenter instances for Dagger. get fetches a DataManager from the provider on
 * every call and hands it to newInstance, so each call returns a new presenter. create wraps a
 * provider, and newInstance builds a presenter directly from a DataManager.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CollectionPresenter_Factory(dataManagerProvider);
  }

  public static CollectionPresenter newInstance(DataManager dataManager) {
    return new CollectionPresenter(dataManager);
  }
}
