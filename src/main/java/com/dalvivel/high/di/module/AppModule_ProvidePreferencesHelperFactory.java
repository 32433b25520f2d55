/*
 * Adapts AppModule.providePreferencesHelper to a Factory. The module receives the concrete
 * ImplPreferencesHelper from the supplied provider and returns it as the PreferencesHelper type.
 * Each get() reads the provider again and keeps nothing. DaggerAppComponent wraps this factory in
 * DoubleCheck, so there it is called once.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.http.prefs.ImplPreferencesHelper;
import com.dalvivel.high.http.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final AppModule module;

    private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

    public AppModule_ProvidePreferencesHelperFactory(
            AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        this.module = module;
        this.implPreferencesHelperProvider = implPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        // The concrete helper is fetched first, then passed through the module. Any check or
        // replacement AppModule applies happens here.
        return providePreferencesHelper(module, implPreferencesHelperProvider.get());
    }

    public static AppModule_ProvidePreferencesHelperFactory create(
            AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
    }

    /**
     * The null check covers only the module's return value, not the ImplPreferencesHelper passed
     * in.
     */
    public static PreferencesHelper providePreferencesHelper(
            AppModule instance, ImplPreferencesHelper implPreferencesHelperParam) {
        return Preconditions.checkNotNull(
                instance.providePreferencesHelper(implPreferencesHelperParam),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
