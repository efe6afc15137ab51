/*
 * Supplies the Singleton-scoped GowinApi to Dagger. get pulls a Retrofit from its provider and
 * hands it to GowinModule.INSTANCE.getGowinApi, while the static getGowinApi lets a caller that
 * already holds a Retrofit skip the provider.
 */
package com.lorrorel.gowin.di;

import com.lorrorel.gowin.di.network.GowinApi;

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
public final class GowinModule_GetGowinApiFactory implements Factory<GowinApi> {
  public final Provider<Retrofit> retrofitProvider;

  public GowinModule_GetGowinApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GowinApi get() {
    // A new Retrofit lookup and api call happen on every get; keeping one instance is left to the
    // component, as the Singleton scope metadata states.
    return getGowinApi(retrofitProvider.get());
  }

  public static GowinModule_GetGowinApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GowinModule_GetGowinApiFactory(retrofitProvider);
  }

  public static GowinApi getGowinApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null api never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(GowinModule.INSTANCE.getGowinApi(retrofit));
  }
}
