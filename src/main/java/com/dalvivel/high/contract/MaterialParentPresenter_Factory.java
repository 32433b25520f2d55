/*
 * Dagger factory that builds MaterialParentPresenter instances from a DataManager provider; get()
 * resolves the provider on each call, while the static create and newInstance let callers wrap a
 * provider or construct directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialParentPresenter_Factory implements Factory<MaterialParentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaterialParentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaterialParentPresenter get() {
    // Each call returns a new presenter and asks the provider for a DataManager again; whether
    // that is the same DataManager depends on the provider's scope.
    return new MaterialParentPresenter(dataManagerProvider.get());
  }

  public static MaterialParentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MaterialParentPresenter_Factory(dataManagerProvider);
  }

  public static MaterialParentPresenter newInstance(DataManager dataManager) {
    return new MaterialParentPresenter(dataManager);
  }
}
