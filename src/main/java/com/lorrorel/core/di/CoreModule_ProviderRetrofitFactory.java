/*
 * Builds the Retrofit binding from six inputs: an OkHttpClient, a retry call adapter, a circuit
 * breaker call adapter, scalars and Gson converter factories, and the RxJava3 call adapter
 * factory. Each input comes from its own provider field. get() resolves them all and hands them to
 * the static providerRetrofit, which calls CoreModule.providerRetrofit and applies the null check.
 * The module method decides how the adapters and converters are ordered inside Retrofit; this
 * class only fixes the order in which the providers are asked.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;
import com.lorrorel.core.di.network.retry.RetryCallAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  public final CoreModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetryCallAdapter> retryCallAdapterProvider;

  public final Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider;

  public final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  public CoreModule_ProviderRetrofitFactory(CoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetryCallAdapter> retryCallAdapterProvider,
      Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retryCallAdapterProvider = retryCallAdapterProvider;
    this.circuitBreakerCallAdapterProvider = circuitBreakerCallAdapterProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers run left to right: the OkHttpClient first, then retry, circuit breaker, scalars,
    // Gson and RxJava3. If any provider throws, the later ones are not called and no Retrofit is
    // built, and nothing partial is kept because this class stores no results.
    return providerRetrofit(module, okHttpClientProvider.get(), retryCallAdapterProvider.get(), circuitBreakerCallAdapterProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), rxJava3CallAdapterFactoryProvider.get());
  }

  public static CoreModule_ProviderRetrofitFactory create(CoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetryCallAdapter> retryCallAdapterProvider,
      Provider<CircuitBreakerCallAdapter> circuitBreakerCallAdapterProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    // create() only wires the seven references together. None of the providers is touched until
    // get() runs, so a provider that throws does so at get() and not here.
    return new CoreModule_ProviderRetrofitFactory(module, okHttpClientProvider, retryCallAdapterProvider, circuitBreakerCallAdapterProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static Retrofit providerRetrofit(CoreModule instance, OkHttpClient okHttpClient,
      RetryCallAdapter retryCallAdapter, CircuitBreakerCallAdapter circuitBreakerCallAdapter,
      ScalarsConverterFactory scalarsConverterFactory,
      GsonConverterFactory gsonConverterFactory,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // The module's Retrofit is checked for null before it is returned to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providerRetrofit(okHttpClient, retryCallAdapter, circuitBreakerCallAdapter, scalarsConverterFactory, gsonConverterFactory, rxJava3CallAdapterFactory));
  }
}
