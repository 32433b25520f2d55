/*
 * Declares the application-wide singleton injector built from AppModule and HttpModule. Its
 * provision methods are the only bindings a dependent component such as ActivityComponent can
 * reach, and every presenter gets its DataManager through getDataManager.
 */
package com.dalvivel.high.di.component;

import com.dalvivel.high.App;
import com.dalvivel.high.di.module.AppModule;
import com.dalvivel.high.di.module.HttpModule;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.RetrofitHelper;
import com.dalvivel.high.http.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 全局dagger的管理类，主要是Singleton级别
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    App getContext();

    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    ImplPreferencesHelper preferencesHelper();
}
