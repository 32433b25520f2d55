/*
 * Builds RetrofitHelper instances for the injector. get() asks the Apis provider for an instance
 * on every call and wraps it in a new helper, while the static create and newInstance offer entry
 * points with and without a provider.
 */
package com.dalvivel.high.http;

import com.dalvivel.high.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<Apis> apiServiceProvider;

  public RetrofitHelper_Factory(Provider<Apis> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(apiServiceProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<Apis> apiServiceProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider);
  }

  public static RetrofitHelper newInstance(Apis apiService) {
    return new RetrofitHelper(apiService);
  }
}
