/*
 * Supplies NearByLocationRepositoryImp instances by resolving a SessionManager, a CoreApi, a
 * GeocodeHelper and a Context from four providers and handing them to the constructor. The factory
 * holds only the providers: create builds it, get resolves and constructs, and newInstance is the
 * one place the constructor is called.
 */
package com.lorrorel.core.data.nearByLocation;

import android.content.Context;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.utils.GeocodeHelper;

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
public final class NearByLocationRepositoryImp_Factory implements Factory<NearByLocationRepositoryImp> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<Context> contextProvider;

  public NearByLocationRepositoryImp_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CoreApi> coreApiProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<Context> contextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.coreApiProvider = coreApiProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NearByLocationRepositoryImp get() {
    // Each call resolves all four providers in parameter order, the context last, and returns a
    // new repository.
    return newInstance(sessionManagerProvider.get(), coreApiProvider.get(), geocodeHelperProvider.get(), contextProvider.get());
  }

  public static NearByLocationRepositoryImp_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<CoreApi> coreApiProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Context> contextProvider) {
    return new NearByLocationRepositoryImp_Factory(sessionManagerProvider, coreApiProvider, geocodeHelperProvider, contextProvider);
  }

  // Takes ready dependencies directly, for callers that bypass the providers; the order is
  // session, api, geocoder, context.
  public static NearByLocationRepositoryImp newInstance(SessionManager sessionManager,
      CoreApi coreApi, GeocodeHelper geocodeHelper, Context context) {
    return new NearByLocationRepositoryImp(sessionManager, coreApi, geocodeHelper, context);
  }
}
