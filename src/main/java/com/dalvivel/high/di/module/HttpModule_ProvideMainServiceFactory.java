/*
 * Adapts HttpModule.provideMainService to a Factory. Each get() reads the Retrofit provider and
 * asks the module for the Apis service built from it. The factory keeps nothing; the component
 * wraps it in DoubleCheck, so one Apis instance is shared by every RetrofitHelper it makes.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainServiceFactory implements Factory<Apis> {
    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideMainServiceFactory(
            HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Apis get() {
        // Reading the Retrofit provider may trigger the client and builder chain the first time,
        // if those providers are cached but still empty.
        return provideMainService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideMainServiceFactory create(
            HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideMainServiceFactory(module, retrofitProvider);
    }

    /**
     * Rejects a null Apis from the module with NullPointerException.
     */
    public static Apis provideMainService(HttpModule instance, Retrofit retrofitParam) {
        return Preconditions.checkNotNull(
                instance.provideMainService(retrofitParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
