/*
 * Builds BookPresenter instances for Dagger. Each get call asks the provider for a DataManager and
 * passes it to newInstance, so every get returns a new presenter. create wraps a provider, and
 * newInstance builds a presenter directly from a given DataManager.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BookPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookPresenter_Factory(dataManagerProvider);
  }

  public static BookPresenter newInstance(DataManager dataManager) {
    return new BookPresenter(dataManager);
  }
}
