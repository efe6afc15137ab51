/*
 * Builds GeocodeHelper objects for Dagger by taking each of its four dependencies from a matching
 * Provider and passing them to the GeocodeHelper constructor. The Providers are held from
 * construction on, and get() asks each of them again on every call. So whether the dependencies
 * are shared depends only on the Providers passed to create().
 */
package com.lorrorel.core.utils;

import android.location.Geocoder;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here, because get() itself builds a new
 * GeocodeHelper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeocodeHelper_Factory implements Factory<GeocodeHelper> {
  public final Provider<SaveAddressUtils> saveAddressUtilsProvider;

  public final Provider<Geocoder> geocoderProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GeocodeHelper_Factory(Provider<SaveAddressUtils> saveAddressUtilsProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.saveAddressUtilsProvider = saveAddressUtilsProvider;
    this.geocoderProvider = geocoderProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GeocodeHelper get() {
    // The Providers are read in the same order as the constructor's parameters: saveAddressUtils,
    // geocoder, coreApi, sessionManager.
    return newInstance(saveAddressUtilsProvider.get(), geocoderProvider.get(), coreApiProvider.get(), sessionManagerProvider.get());
  }

  public static GeocodeHelper_Factory create(Provider<SaveAddressUtils> saveAddressUtilsProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GeocodeHelper_Factory(saveAddressUtilsProvider, geocoderProvider, coreApiProvider, sessionManagerProvider);
  }

  // Skips the Providers for callers that already hold the four dependencies.
  public static GeocodeHelper newInstance(SaveAddressUtils saveAddressUtils, Geocoder geocoder,
      CoreApi coreApi, SessionManager sessionManager) {
    return new GeocodeHelper(saveAddressUtils, geocoder, coreApi, sessionManager);
  }
}
