/*
 * Builds LocationSelectionViewModel instances on demand. get() pulls six dependencies from their
 * providers and passes them to the constructor. It then sets the session manager through
 * BaseViewModel_MembersInjector after construction, so that value is not yet set while the
 * constructor runs. Every get() call creates a new view model and calls get() on all seven
 * providers.
 */
package com.lorrorel.communication.chat;

import android.app.Application;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  /**
   * The providers are kept for the factory's lifetime and read on each get(). None is checked for
   * null here.
   */
  public final Provider<CoreApi> coreApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public LocationSelectionViewModel_Factory(Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    this.coreApiProvider = coreApiProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocationSelectionViewModel get() {
    // The argument order must match newInstance's parameter list. The session manager is not a
    // constructor argument.
    LocationSelectionViewModel instance = newInstance(coreApiProvider.get(), analyticsAdapterProvider.get(), addressUtilsProvider.get(), locationServiceProvider.get(), addressRepositoryProvider.get(), applicationProvider.get());
    // Field injection happens only after the constructor has returned. Code in the constructor
    // that touches the session manager would see it unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor taking the same seven providers in the same order.
   */
  public static LocationSelectionViewModel_Factory create(Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LocationSelectionViewModel_Factory(coreApiProvider, analyticsAdapterProvider, addressUtilsProvider, locationServiceProvider, addressRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model without field injection. A caller using this directly must set the
   * session manager itself, as get() does.
   */
  public static LocationSelectionViewModel newInstance(CoreApi coreApi,
      FirebaseAnalyticsAdapter analyticsAdapter, AddressUtils addressUtils,
      LocationService locationService, AddressRepository addressRepository,
      Application application) {
    return new LocationSelectionViewModel(coreApi, analyticsAdapter, addressUtils, locationService, addressRepository, application);
  }
}
