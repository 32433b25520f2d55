/*
 * Adapts HttpModule.provideClient to a Factory. get() takes an OkHttpClient.Builder from the
 * supplied provider and asks the module to produce the client. The result is not cached here;
 * DaggerAppComponent wraps this factory in DoubleCheck so one client is shared.
 */
package com.dalvivel.high.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public HttpModule_ProvideClientFactory(
            HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // The builder is fetched on each get(), so without caching upstream each call may
        // configure a different builder.
        return provideClient(module, builderProvider.get());
    }

    public static HttpModule_ProvideClientFactory create(
            HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new HttpModule_ProvideClientFactory(module, builderProvider);
    }

    /**
     * Throws NullPointerException with the message if the module returns no client.
     */
    public static OkHttpClient provideClient(HttpModule instance, OkHttpClient.Builder builderParam) {
        return Preconditions.checkNotNull(
                instance.provideClient(builderParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
