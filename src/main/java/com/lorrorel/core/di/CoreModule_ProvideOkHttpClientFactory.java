/*
 * Builds the OkHttpClient binding for Dagger by taking a proxy selector, a cache, an authorization
 * interceptor and a logging interceptor from their providers and handing them to
 * CoreModule.provideOkHttpClient. get() asks all four providers on each call and then delegates to
 * the static provideOkHttpClient, which code that already holds the inputs can also call. The
 * singleton scope annotation is only metadata: this class keeps no built client, so any reuse
 * depends on whatever wraps the factory.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.auth.AuthorizationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.ProxySelector;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final CoreModule module;

  public final Provider<ProxySelector> proxySelectorProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<AuthorizationInterceptor> authInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public CoreModule_ProvideOkHttpClientFactory(CoreModule module,
      Provider<ProxySelector> proxySelectorProvider, Provider<Cache> cacheProvider,
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.proxySelectorProvider = proxySelectorProvider;
    this.cacheProvider = cacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the proxy selector provider runs first and the
    // logging interceptor provider runs last; if one of them throws, the later ones are never
    // asked.
    return provideOkHttpClient(module, proxySelectorProvider.get(), cacheProvider.get(), authInterceptorProvider.get(), interceptorProvider.get());
  }

  public static CoreModule_ProvideOkHttpClientFactory create(CoreModule module,
      Provider<ProxySelector> proxySelectorProvider, Provider<Cache> cacheProvider,
      Provider<AuthorizationInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CoreModule_ProvideOkHttpClientFactory(module, proxySelectorProvider, cacheProvider, authInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CoreModule instance,
      ProxySelector proxySelector, Cache cache, AuthorizationInterceptor authInterceptor,
      HttpLoggingInterceptor interceptor) {
    // A null from the module method is rejected with an exception here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(proxySelector, cache, authInterceptor, interceptor));
  }
}
