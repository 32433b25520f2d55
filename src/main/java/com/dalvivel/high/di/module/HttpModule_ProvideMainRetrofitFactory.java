/*
 * Adapts HttpModule.provideMainRetrofit to a Factory. Each get() reads the Retrofit.Builder
 * provider first, then the OkHttpClient provider, and passes both to the module. With the cached
 * providers DaggerAppComponent supplies, the first call builds the OkHttp builder and client as a
 * side effect. The factory keeps no result; the component caches it with DoubleCheck.
 */
package com.dalvivel.high.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
    private final HttpModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    public HttpModule_ProvideMainRetrofitFactory(
            HttpModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated left to right, so the Retrofit builder is obtained before the
        // client.
        return provideMainRetrofit(module, builderProvider.get(), clientProvider.get());
    }

    public static HttpModule_ProvideMainRetrofitFactory create(
            HttpModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        return new HttpModule_ProvideMainRetrofitFactory(module, builderProvider, clientProvider);
    }

    /**
     * The static form lets a caller pass its own builder and client. It still rejects a null
     * Retrofit with NullPointerException.
     */
    public static Retrofit provideMainRetrofit(HttpModule instance, Retrofit.Builder builderParam, OkHttpClient clientParam) {
        return Preconditions.checkNotNull(
                instance.provideMainRetrofit(builderParam, clientParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
