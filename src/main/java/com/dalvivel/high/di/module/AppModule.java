/*
 * Dagger module for app-wide singletons: it provides the App it was built with, binds HttpHelper
 * to RetrofitHelper and PreferencesHelper to ImplPreferencesHelper, and builds one DataManager
 * from those two.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.App;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.HttpHelper;
import com.dalvivel.high.http.RetrofitHelper;
import com.dalvivel.high.http.prefs.ImplPreferencesHelper;
import com.dalvivel.high.http.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * Returning the parameter binds the interface to the implementation; Dagger must be able to
     * build RetrofitHelper on its own.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}
