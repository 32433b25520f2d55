/*
 * Adapts AppModule.provideHttpHelper to a Factory. Each get() reads the RetrofitHelper provider
 * and hands that value to the module. The factory keeps no result, so a caller wanting one
 * HttpHelper must wrap it, as DaggerAppComponent does with DoubleCheck.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.http.HttpHelper;
import com.dalvivel.high.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
    private final AppModule module;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public AppModule_ProvideHttpHelperFactory(
            AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.module = module;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public HttpHelper get() {
        // Because the RetrofitHelper provider supplied by DaggerAppComponent is uncached, each
        // uncached get() here would also make a new RetrofitHelper.
        return provideHttpHelper(module, retrofitHelperProvider.get());
    }

    public static AppModule_ProvideHttpHelperFactory create(
            AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
    }

    /**
     * Rejects a null return from the module with NullPointerException.
     */
    public static HttpHelper provideHttpHelper(AppModule instance, RetrofitHelper retrofitHelperParam) {
        return Preconditions.checkNotNull(
                instance.provideHttpHelper(retrofitHelperParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
