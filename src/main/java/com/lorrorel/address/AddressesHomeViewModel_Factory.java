/*
 * Builds AddressesHomeViewModel instances for injection. Seven providers are held. get resolves
 * six of them into constructor arguments through newInstance, then resolves the session manager
 * and assigns it through the BaseViewModel injector, so an instance is fully wired only after both
 * steps. Each get call asks every provider again, so whether dependencies are shared between
 * instances depends on the providers passed in.
 */
package com.lorrorel.address;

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
public final class AddressesHomeViewModel_Factory implements Factory<AddressesHomeViewModel> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddressesHomeViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoreApi> coreApiProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coreApiProvider = coreApiProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddressesHomeViewModel get() {
    // The argument order must match newInstance, which passes the values unchanged to the view
    // model constructor: repository, API, address utilities, analytics, location service, then
    // application.
    AddressesHomeViewModel instance = newInstance(addressRepositoryProvider.get(), coreApiProvider.get(), addressUtilsProvider.get(), analyticsAdapterProvider.get(), locationServiceProvider.get(), applicationProvider.get());
    // The session manager is a base-class field, not a constructor argument, so it is set after
    // construction and is not yet assigned while the constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static AddressesHomeViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider, Provider<CoreApi> coreApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddressesHomeViewModel_Factory(addressRepositoryProvider, coreApiProvider, addressUtilsProvider, analyticsAdapterProvider, locationServiceProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and leaves the session
   * manager unset; get is the path that also injects it.
   */
  public static AddressesHomeViewModel newInstance(AddressRepository addressRepository,
      CoreApi coreApi, AddressUtils addressUtils, FirebaseAnalyticsAdapter analyticsAdapter,
      LocationService locationService, Application application) {
    return new AddressesHomeViewModel(addressRepository, coreApi, addressUtils, analyticsAdapter, locationService, application);
  }
}
