/*
 * Builds NearByLocationRepositoryImpl objects for dependency injection. It holds one provider per
 * constructor argument and, on each get(), pulls a value from every provider and passes them to
 * the repository constructor. The annotations record a singleton scope and an application-context
 * qualifier, but this class caches nothing itself. The static create and newInstance methods build
 * the factory or the repository directly, without instance state.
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
public final class NearByLocationRepositoryImpl_Factory implements Factory<NearByLocationRepositoryImpl> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<Context> contextProvider;

  public NearByLocationRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CoreApi> coreApiProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<Context> contextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.coreApiProvider = coreApiProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NearByLocationRepositoryImpl get() {
    // Providers are resolved in constructor-argument order on every call, and no result is kept,
    // so each get() here returns a separate repository object.
    return newInstance(sessionManagerProvider.get(), coreApiProvider.get(), geocodeHelperProvider.get(), contextProvider.get());
  }

  public static NearByLocationRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<CoreApi> coreApiProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Context> contextProvider) {
    return new NearByLocationRepositoryImpl_Factory(sessionManagerProvider, coreApiProvider, geocodeHelperProvider, contextProvider);
  }

  /**
   * Skips the providers entirely; the arguments must follow the repository constructor's parameter
   * order.
   */
  public static NearByLocationRepositoryImpl newInstance(SessionManager sessionManager,
      CoreApi coreApi, GeocodeHelper geocodeHelper, Context context) {
    return new NearByLocationRepositoryImpl(sessionManager, coreApi, geocodeHelper, context);
  }
}
