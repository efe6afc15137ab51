/*
 * Supplies AppApiInterface by resolving a Retrofit instance from the stored provider and passing
 * it to AppModule's providerAppApi. Every get call resolves Retrofit again and builds through the
 * module, and this class caches nothing.
 */
package com.lorrorel.user.di;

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
public final class AppModule_ProviderAppApiFactory implements Factory<AppApiInterface> {
  public final Provider<Retrofit> retrofitProvider;

  public AppModule_ProviderAppApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiInterface get() {
    return providerAppApi(retrofitProvider.get());
  }

  public static AppModule_ProviderAppApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProviderAppApiFactory(retrofitProvider);
  }

  public static AppApiInterface providerAppApi(Retrofit retrofit) {
    // A null return from providerAppApi is turned into a NullPointerException here, so injection
    // fails at once rather than at the first API call.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerAppApi(retrofit));
  }
}
