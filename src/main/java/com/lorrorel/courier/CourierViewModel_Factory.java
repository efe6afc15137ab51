/*
 * Builds CourierViewModel instances on demand from ten providers. get() pulls nine dependencies,
 * including the SavedStateHandle, and passes them in a fixed order to the constructor through
 * newInstance. It then sets the session manager through BaseViewModel_MembersInjector, so an
 * instance is returned only after both steps have run. Each get() calls every provider again, so
 * whether dependencies are shared between view models depends on the providers' own scopes.
 */
package com.lorrorel.courier;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.courier.di.network.CourierApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierViewModel_Factory implements Factory<CourierViewModel> {
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<CourierApi> apiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public CourierViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CourierApi> apiProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.apiProvider = apiProvider;
    this.coreApiProvider = coreApiProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CourierViewModel get() {
    // Argument order must match the CourierViewModel constructor: state handle, CourierApi,
    // CoreApi, analytics, address utils, location service, address repository, geocode helper,
    // application.
    CourierViewModel instance = newInstance(stateHandleProvider.get(), apiProvider.get(), coreApiProvider.get(), analyticsAdapterProvider.get(), addressUtilsProvider.get(), locationServiceProvider.get(), addressRepositoryProvider.get(), geocodeHelperProvider.get(), applicationProvider.get());
    // The session manager is a base-class field rather than a constructor argument, so it is set
    // after construction, and code in the CourierViewModel constructor runs before it is assigned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and takes the same ten providers in the same
   * order.
   */
  public static CourierViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CourierApi> apiProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CourierViewModel_Factory(stateHandleProvider, apiProvider, coreApiProvider, analyticsAdapterProvider, addressUtilsProvider, locationServiceProvider, addressRepositoryProvider, geocodeHelperProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Takes ready objects rather than providers and skips member injection, so a view model built
   * only through this method has no session manager until injectSessionManager is also called.
   */
  public static CourierViewModel newInstance(SavedStateHandle stateHandle, CourierApi api,
      CoreApi coreApi, FirebaseAnalyticsAdapter analyticsAdapter, AddressUtils addressUtils,
      LocationService locationService, AddressRepository addressRepository,
      GeocodeHelper geocodeHelper, Application application) {
    return new CourierViewModel(stateHandle, api, coreApi, analyticsAdapter, addressUtils, locationService, addressRepository, geocodeHelper, application);
  }
}
