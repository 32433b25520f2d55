/*
 * Adapts HttpModule.provideRetrofitBuilder to a Factory with no inputs besides the module. Each
 * get() calls the module again and keeps nothing, so the component caches it with DoubleCheck.
 */
package com.dalvivel.high.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory
		implements Factory<Retrofit.Builder> {
	private final HttpModule module;

	public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
		this.module = module;
	}

	@Override
	public Retrofit.Builder get() {
		return provideRetrofitBuilder(module);
	}

	public static HttpModule_ProvideRetrofitBuilderFactory create(
			HttpModule module) {
		return new HttpModule_ProvideRetrofitBuilderFactory(module);
	}

	/**
	 * Throws NullPointerException with the message if the module returns null.
	 */
	public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance) {
		return Preconditions.checkNotNull(instance.provideRetrofitBuilder(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
