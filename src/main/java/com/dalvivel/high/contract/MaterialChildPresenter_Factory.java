/*
 * Dagger factory for MaterialChildPresenter. Each get() pulls a DataManager from the provider and
 * constructs a new presenter, with no caching. create wraps a provider, and newInstance builds the
 * presenter from a DataManager the caller supplies.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialChildPresenter_Factory implements Factory<MaterialChildPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaterialChildPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaterialChildPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MaterialChildPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MaterialChildPresenter_Factory(dataManagerProvider);
  }

  public static MaterialChildPresenter newInstance(DataManager dataManager) {
    return new MaterialChildPresenter(dataManager);
  }
}
