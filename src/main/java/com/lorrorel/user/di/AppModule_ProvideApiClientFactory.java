/*
 * Supplies ApiClient through AppModule's provideApiClient. Each get call resolves a fresh Gson
 * lookup from the stored provider and hands it to the static provideApiClient, which delegates to
 * the shared AppModule instance.
 */
package com.lorrorel.user.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideApiClientFactory implements Factory<ApiClient> {
  public final Provider<Gson> gsonProvider;

  public AppModule_ProvideApiClientFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(gsonProvider.get());
  }

  public static AppModule_ProvideApiClientFactory create(Provider<Gson> gsonProvider) {
    return new AppModule_ProvideApiClientFactory(gsonProvider);
  }

  public static ApiClient provideApiClient(Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers fail here instead of holding a null ApiClient.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiClient(gson));
  }
}
