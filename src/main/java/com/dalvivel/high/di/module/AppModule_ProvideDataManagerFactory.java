/*
 * Turns AppModule.provideDataManager into a Factory. The instance keeps the module and two
 * providers, and each get() reads the HttpHelper provider, then the PreferencesHelper provider,
 * and passes both values to the module. Whether those values are shared depends on the providers
 * supplied; DaggerAppComponent passes cached ones and caches this factory too.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.HttpHelper;
import com.dalvivel.high.http.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final AppModule module;

    private final Provider<HttpHelper> httpHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppModule_ProvideDataManagerFactory(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * No provider is read until get() runs, so creating the factory builds none of the
     * dependencies.
     */
    @Override
    public DataManager get() {
        return provideDataManager(module, httpHelperProvider.get(), preferencesHelperProvider.get());
    }

    public static AppModule_ProvideDataManagerFactory create(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppModule_ProvideDataManagerFactory(
                module, httpHelperProvider, preferencesHelperProvider);
    }

    /**
     * The static form takes ready-made dependencies, so it can be called without providers. It
     * fails with NullPointerException if the module returns null.
     */
    public static DataManager provideDataManager(AppModule instance, HttpHelper httpHelperParam, PreferencesHelper preferencesHelperParam) {
        return Preconditions.checkNotNull(
                instance.provideDataManager(httpHelperParam, preferencesHelperParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
