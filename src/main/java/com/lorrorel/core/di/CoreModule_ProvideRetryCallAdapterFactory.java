/*
 * Supplies the RetryCallAdapter binding: get() resolves RemoteConfig from its provider and passes
 * it to CoreModule.provideRetryCallAdapter. The static method makes the same call without a
 * provider, for callers that already hold the config.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import com.lorrorel.core.models.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideRetryCallAdapterFactory implements Factory<RetryCallAdapter> {
  public final CoreModule module;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public CoreModule_ProvideRetryCallAdapterFactory(CoreModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RetryCallAdapter get() {
    // RemoteConfig is fetched afresh on each get(). This class keeps neither the config nor the
    // adapter, so whether a new adapter sees an updated config depends on the provider and on how
    // the factory is wrapped.
    return provideRetryCallAdapter(module, remoteConfigProvider.get());
  }

  public static CoreModule_ProvideRetryCallAdapterFactory create(CoreModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CoreModule_ProvideRetryCallAdapterFactory(module, remoteConfigProvider);
  }

  public static RetryCallAdapter provideRetryCallAdapter(CoreModule instance,
      RemoteConfig remoteConfig) {
    // A null adapter from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryCallAdapter(remoteConfig));
  }
}
