/*
 * Supplies AuthApi by resolving Retrofit from the stored provider and passing it to AuthModule's
 * providerAuthApi. Each get call performs that resolution and module call again, and no instance
 * is kept here.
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
public final class AuthModule_ProviderAuthApiFactory implements Factory<AuthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProviderAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providerAuthApi(retrofitProvider.get());
  }

  public static AuthModule_ProviderAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProviderAuthApiFactory(retrofitProvider);
  }

  public static AuthApi providerAuthApi(Retrofit retrofit) {
    // AuthModule, not AppModule, provides this binding. A null from it throws NullPointerException
    // here before any caller can receive it.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.providerAuthApi(retrofit));
  }
}
