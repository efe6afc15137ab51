/*
 * Supplies AddressApi instances by taking a Retrofit from its provider and passing it to
 * AddressModule's getAddressApi. The static getAddressApi can be called without a factory
 * instance; get simply feeds it the provider's current Retrofit.
 */
package com.lorrorel.address.di;

import com.lorrorel.address.di.network.AddressApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressModule_GetAddressApiFactory implements Factory<AddressApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AddressModule_GetAddressApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return getAddressApi(retrofitProvider.get());
  }

  public static AddressModule_GetAddressApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressModule_GetAddressApiFactory(retrofitProvider);
  }

  public static AddressApi getAddressApi(Retrofit retrofit) {
    // A null from the module method is rejected here, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.getAddressApi(retrofit));
  }
}
