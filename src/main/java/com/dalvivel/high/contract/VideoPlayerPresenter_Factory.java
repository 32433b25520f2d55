/*
 * Supplies VideoPlayerPresenter instances for injection, taking the DataManager from a Provider.
 * Each get call reads the provider again and builds a fresh presenter, so instances are never
 * shared.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VideoPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return new VideoPlayerPresenter(dataManagerProvider.get());
  }

  public static VideoPlayerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VideoPlayerPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a given DataManager, without a provider.
   */
  public static VideoPlayerPresenter newInstance(DataManager dataManager) {
    return new VideoPlayerPresenter(dataManager);
  }
}
