/*
 * Builds ApiClient objects for Dagger by taking a Gson from the stored provider and passing it to
 * the ApiClient constructor. create wraps the provider, get resolves it again on every call, and
 * newInstance takes a Gson that is already resolved.
 */
package com.lorrorel.user.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClient_Factory implements Factory<ApiClient> {
  public final Provider<Gson> gsonProvider;

  public ApiClient_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClient get() {
    return newInstance(gsonProvider.get());
  }

  public static ApiClient_Factory create(Provider<Gson> gsonProvider) {
    return new ApiClient_Factory(gsonProvider);
  }

  public static ApiClient newInstance(Gson gson) {
    return new ApiClient(gson);
  }
}
