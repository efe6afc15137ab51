/*
 * Supplies the DispatcherApi binding by asking the Retrofit provider for an instance and handing
 * it to DispatcherModule.INSTANCE.getDispatcherApi. get() delegates to the static
 * getDispatcherApi, so a caller that already holds a Retrofit can skip the provider.
 */
package com.lorrorel.dispatcher.di;

import com.lorrorel.dispatcher.di.network.DispatcherApi;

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
public final class DispatcherModule_GetDispatcherApiFactory implements Factory<DispatcherApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DispatcherModule_GetDispatcherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatcherApi get() {
    return getDispatcherApi(retrofitProvider.get());
  }

  public static DispatcherModule_GetDispatcherApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DispatcherModule_GetDispatcherApiFactory(retrofitProvider);
  }

  public static DispatcherApi getDispatcherApi(Retrofit retrofit) {
    // A null from the module method fails here with an exception instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.getDispatcherApi(retrofit));
  }
}
