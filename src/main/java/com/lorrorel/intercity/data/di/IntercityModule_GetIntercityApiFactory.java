/*
 * Supplies an IntercityApi to the dependency graph: get() takes a Retrofit from the injected
 * provider and hands it to IntercityModule's getIntercityApi, and a null result from that method
 * throws instead of being returned.
 */
package com.lorrorel.intercity.data.di;

import com.lorrorel.intercity.data.network.IntercityApi;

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
public final class IntercityModule_GetIntercityApiFactory implements Factory<IntercityApi> {
  public final Provider<Retrofit> retrofitProvider;

  public IntercityModule_GetIntercityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntercityApi get() {
    return getIntercityApi(retrofitProvider.get());
  }

  public static IntercityModule_GetIntercityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IntercityModule_GetIntercityApiFactory(retrofitProvider);
  }

  public static IntercityApi getIntercityApi(Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit build the API without creating a
    // factory.
    return Preconditions.checkNotNullFromProvides(IntercityModule.INSTANCE.getIntercityApi(retrofit));
  }
}
