/*
 * Builds the network stack as singletons: one OkHttp client with the header interceptor and
 * timeouts, one Retrofit on that client with RxJava2 calls and Gson parsing, and the Apis service
 * created from that Retrofit.
 */
package com.dalvivel.high.di.module;

import com.dalvivel.high.Apis;
import com.dalvivel.high.di.qualifier.MainUrl;
import com.dalvivel.high.http.interceptor.HeadRequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * The API address: the system property "api.url" where it is set, else the address the
     * system configuration screen shows.
     */
    public static String baseUrl() {
        String url = System.getProperty("api.url", "http://service.example/api/v1");
        // Retrofit rejects a base URL without a trailing slash, so a value ending in "/api/v1"
        // becomes "/api/v1/"; one already ending in "/" is kept as is.
        return url.endsWith("/") ? url : url + "/";
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Connect waits 10 seconds, reads and writes 20; the interceptor runs on every request of
        // this client.
        return builder.addInterceptor(new HeadRequestInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    @MainUrl
    Retrofit provideMainRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // baseUrl() is read only when this singleton is first built, so setting the property later
        // does not change it.
        return builder.baseUrl(baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Apis provideMainService(@MainUrl Retrofit retrofit) {
        // Retrofit turns the Apis interface into a working implementation backed by this instance.
        return retrofit.create(Apis.class);
    }
}
