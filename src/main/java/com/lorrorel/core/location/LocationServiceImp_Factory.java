/*
 * Supplies LocationServiceImp instances by combining an application Context, a
 * FusedLocationProviderClient, a LocationRequest, a LocationSettingsRequest and a LocationDao,
 * each read from its own provider. create stores the five providers in a factory, get resolves
 * them in declaration order and delegates to newInstance, which is the only spot that calls the
 * LocationServiceImp constructor. No service is cached here, so each get yields a distinct object.
 */
package com.lorrorel.core.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.lorrorel.core.data.database.dao.LocationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationServiceImp_Factory implements Factory<LocationServiceImp> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  public final Provider<LocationRequest> locationRequestProvider;

  public final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public LocationServiceImp_Factory(Provider<Context> applicationContextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationServiceImp get() {
    // With five providers resolved in one expression, Java evaluates them left to right, so if an
    // earlier provider throws, the later ones are never queried.
    return newInstance(applicationContextProvider.get(), locationProviderClientProvider.get(), locationRequestProvider.get(), locationSettingsRequestProvider.get(), locationDaoProvider.get());
  }

  public static LocationServiceImp_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new LocationServiceImp_Factory(applicationContextProvider, locationProviderClientProvider, locationRequestProvider, locationSettingsRequestProvider, locationDaoProvider);
  }

  // Parameter order is context, client, request, settings request, dao; create and the constructor
  // keep that same order.
  public static LocationServiceImp newInstance(Context applicationContext,
      FusedLocationProviderClient locationProviderClient, LocationRequest locationRequest,
      LocationSettingsRequest locationSettingsRequest, LocationDao locationDao) {
    return new LocationServiceImp(applicationContext, locationProviderClient, locationRequest, locationSettingsRequest, locationDao);
  }
}
