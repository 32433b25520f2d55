/*
 * Builds ClassifyPresenter instances for Dagger. get fetches a DataManager from the provider on
 * every call and passes it to newInstance, so each call yields a new presenter. create wraps a
 * provider, and newInstance builds a presenter directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassifyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassifyPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ClassifyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ClassifyPresenter_Factory(dataManagerProvider);
  }

  public static ClassifyPresenter newInstance(DataManager dataManager) {
    return new ClassifyPresenter(dataManager);
  }
}
