/*
 * Builds the app-wide object graph behind AppComponent. The Builder takes a required AppModule and
 * an optional HttpModule, and initialize links factories in dependency order: OkHttp builder,
 * client, Retrofit, the Apis service, RetrofitHelper, HttpHelper, PreferencesHelper and then
 * DataManager. Most providers are wrapped in DoubleCheck, so each of those objects is built on the
 * first get() and then reused for the life of this component. The accessors read those cached
 * providers, except the two helper accessors, which build a new object on each call.
 */
package com.dalvivel.high.di.component;

import com.dalvivel.high.Apis;
import com.dalvivel.high.App;
import com.dalvivel.high.di.module.AppModule;
import com.dalvivel.high.di.module.AppModule_ProvideApplicationContextFactory;
import com.dalvivel.high.di.module.AppModule_ProvideDataManagerFactory;
import com.dalvivel.high.di.module.AppModule_ProvideHttpHelperFactory;
import com.dalvivel.high.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.dalvivel.high.di.module.HttpModule;
import com.dalvivel.high.di.module.HttpModule_ProvideClientFactory;
import com.dalvivel.high.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.dalvivel.high.di.module.HttpModule_ProvideMainServiceFactory;
import com.dalvivel.high.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.dalvivel.high.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.HttpHelper;
import com.dalvivel.high.http.RetrofitHelper;
import com.dalvivel.high.http.RetrofitHelper_Factory;
import com.dalvivel.high.http.prefs.ImplPreferencesHelper;
import com.dalvivel.high.http.prefs.ImplPreferencesHelper_Factory;
import com.dalvivel.high.http.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Holds the App from AppModule, built once and then shared by every getContext call.
     */
    private Provider<App> provideApplicationContextProvider;

    /**
     * Like this one, each provider field below is assigned once in initialize. All are
     * DoubleCheck-wrapped except retrofitHelperProvider, so each of the others hands out a single
     * instance for the whole component.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Retrofit> provideMainRetrofitProvider;

    private Provider<Apis> provideMainServiceProvider;

    private Provider<RetrofitHelper> retrofitHelperProvider;

    private Provider<HttpHelper> provideHttpHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    /**
     * The constructor is private, so instances come only from Builder.build, which makes sure both
     * modules are non-null before initialize runs.
     */
    private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {
        initialize(appModuleParam, httpModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields it depends on when it is
     * created, so a field must be assigned before any later factory reads it. For example, if
     * provideClientProvider were assigned after provideMainRetrofitProvider, the Retrofit factory
     * would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
        this.provideApplicationContextProvider =
                DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModuleParam));
        this.provideOkHttpBuilderProvider =
                DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
        this.provideClientProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideClientFactory.create(
                                httpModuleParam, provideOkHttpBuilderProvider));
        this.provideMainRetrofitProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideMainRetrofitFactory.create(
                                httpModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
        this.provideMainServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideMainServiceFactory.create(
                                httpModuleParam, provideMainRetrofitProvider));
        // This provider is not cached, so each get() makes a new RetrofitHelper. Its only consumer
        // here is the DoubleCheck-wrapped HttpHelper provider, so only one RetrofitHelper is
        // created through that path.
        this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMainServiceProvider);
        this.provideHttpHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvideHttpHelperFactory.create(
                                appModuleParam, retrofitHelperProvider));
        // ImplPreferencesHelper_Factory needs no inputs. AppModule turns its product into the
        // PreferencesHelper, and DoubleCheck caches the result.
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePreferencesHelperFactory.create(
                                appModuleParam, ImplPreferencesHelper_Factory.create()));
        // The first getDataManager call starts the whole chain: OkHttp builder, client, Retrofit
        // builder, Retrofit, Apis, RetrofitHelper, HttpHelper, plus PreferencesHelper. Later calls
        // return the same DataManager.
        this.provideDataManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDataManagerFactory.create(
                                appModuleParam, provideHttpHelperProvider, providePreferencesHelperProvider));
    }

    @Override
    public App getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    /**
     * Makes a new RetrofitHelper on each call around the shared cached Apis service. It is a
     * different object from the one held inside the cached HttpHelper.
     */
    @Override
    public RetrofitHelper retrofitHelper() {
        return new RetrofitHelper(provideMainServiceProvider.get());
    }

    /**
     * Returns a new ImplPreferencesHelper on each call. It is a different object from the one
     * cached behind providePreferencesHelperProvider.
     */
    @Override
    public ImplPreferencesHelper preferencesHelper() {
        return new ImplPreferencesHelper();
    }

    /**
     * Collects the modules. Both setters reject null at once, so a field stays null only when its
     * setter was never called.
     */
    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        /**
         * For example, builder().appModule(m).build() succeeds with a default HttpModule, while
         * builder().build() throws IllegalStateException naming AppModule.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(appModule, httpModule);
        }
    }
}
