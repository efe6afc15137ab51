/*
 * Dagger factory that builds the TransportApi from a Retrofit instance by handing it to the
 * provider method on TransportModule's shared INSTANCE. get() pulls Retrofit from the injected
 * provider on every call. The singleton scope in the metadata means the component, not this class,
 * keeps one API for the app.
 */
package com.lorrorel.transport.di;

import com.lorrorel.transport.di.network.TransportApi;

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
public final class TransportModule_GetTransportApiFactory implements Factory<TransportApi> {
  public final Provider<Retrofit> retrofitProvider;

  public TransportModule_GetTransportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransportApi get() {
    // The Retrofit provider is only resolved here, so creating the factory does not build
    // Retrofit.
    return getTransportApi(retrofitProvider.get());
  }

  public static TransportModule_GetTransportApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransportModule_GetTransportApiFactory(retrofitProvider);
  }

  public static TransportApi getTransportApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a null binding fails
    // here and not at the injection site.
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.getTransportApi(retrofit));
  }
}
