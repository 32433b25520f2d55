/*
 * Builds BookShelfPresenter instances for Dagger. get fetches a DataManager from the provider on
 * every call and hands it to newInstance, so each call returns a new presenter. create wraps a
 * provider, and newInstance builds a presenter directly.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShelfPresenter_Factory implements Factory<BookShelfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookShelfPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookShelfPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BookShelfPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookShelfPresenter_Factory(dataManagerProvider);
  }

  public static BookShelfPresenter newInstance(DataManager dataManager) {
    return new BookShelfPresenter(dataManager);
  }
}
