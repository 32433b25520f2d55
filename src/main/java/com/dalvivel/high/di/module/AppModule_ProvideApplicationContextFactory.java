/*
 * Adapts AppModule.provideApplicationContext to a Dagger Factory. get() calls the static helper
 * each time and keeps nothing, so any reuse comes from the DoubleCheck wrapper applied by the
 * component.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
    private final AppModule module;

    public AppModule_ProvideApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public App get() {
        return provideApplicationContext(module);
    }

    public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
        return new AppModule_ProvideApplicationContextFactory(module);
    }

    /**
     * Throws NullPointerException with this message if the module returns null, so callers never
     * receive a null App.
     */
    public static App provideApplicationContext(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
