/*
 * Creates the CoreApi service by passing the Retrofit instance from retrofitProvider to
 * CoreModule.provideCoreApi. The Retrofit binding is unqualified. Whichever Retrofit the component
 * binds, with its base URL, converters and call adapters, therefore decides how CoreApi calls are
 * made.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  public final CoreModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CoreModule_ProvideCoreApiFactory(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    // Retrofit is resolved per call, so a CoreApi is only as shared as the Retrofit and this
    // binding are.
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static CoreModule_ProvideCoreApiFactory create(CoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  public static CoreApi provideCoreApi(CoreModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
