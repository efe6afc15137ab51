/*
 * Supplies CourierApi to Dagger. get() takes a Retrofit from the stored provider and passes it to
 * the static getCourierApi, which asks the CourierModule singleton to build the API. The Singleton
 * scope metadata means the owning component keeps the single instance; this factory builds a new
 * one on every call.
 */
package com.lorrorel.courier.di;

import com.lorrorel.courier.di.network.CourierApi;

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
public final class CourierModule_GetCourierApiFactory implements Factory<CourierApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CourierModule_GetCourierApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourierApi get() {
    return getCourierApi(retrofitProvider.get());
  }

  public static CourierModule_GetCourierApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CourierModule_GetCourierApiFactory(retrofitProvider);
  }

  public static CourierApi getCourierApi(Retrofit retrofit) {
    // Fails at once with an exception if the module returns null, so a null API never reaches the
    // fields that are injected with it.
    return Preconditions.checkNotNullFromProvides(CourierModule.INSTANCE.getCourierApi(retrofit));
  }
}
