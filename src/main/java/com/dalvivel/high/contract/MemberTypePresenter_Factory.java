/*
 * Dagger factory for MemberTypePresenter: get() builds a fresh presenter from the provider's
 * DataManager, create wraps a provider, and newInstance constructs directly from a DataManager
 * without any provider.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTypePresenter_Factory implements Factory<MemberTypePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberTypePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberTypePresenter get() {
    // dataManagerProvider.get() runs again on every call.
    return new MemberTypePresenter(dataManagerProvider.get());
  }

  public static MemberTypePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberTypePresenter_Factory(dataManagerProvider);
  }

  public static MemberTypePresenter newInstance(DataManager dataManager) {
    return new MemberTypePresenter(dataManager);
  }
}
