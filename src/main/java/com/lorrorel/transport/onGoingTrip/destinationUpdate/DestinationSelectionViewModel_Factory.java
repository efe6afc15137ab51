/*
 * Builds a DestinationSelectionViewModel on demand from seven providers: six feed the constructor,
 * and the seventh supplies a SessionManager that is set on the finished instance. Dependencies are
 * resolved only when get() runs, not when the factory is built, so a factory can exist before any
 * of its dependencies do. The static create and newInstance let callers build the factory or a
 * bare view model without going through get().
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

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
public final class DestinationSelectionViewModel_Factory implements Factory<DestinationSelectionViewModel> {
  /**
   * Each provider is read once per get() call; whether repeated calls hand back the same object
   * depends on the provider, not on this class.
   */
  public final Provider<CoreApi> coreApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public DestinationSelectionViewModel_Factory(Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<LocationService> locationServiceProvider,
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
  public DestinationSelectionViewModel get() {
    // Construction comes first because the session manager is set through a member injector, which
    // needs an existing instance, so code running inside the view model constructor cannot yet see
    // the session manager.
    DestinationSelectionViewModel instance = newInstance(coreApiProvider.get(), analyticsAdapterProvider.get(), addressUtilsProvider.get(), locationServiceProvider.get(), addressRepositoryProvider.get(), applicationProvider.get());
    // Goes through the base view model's injector, so the session manager belongs to the base view
    // model type rather than to this subclass.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DestinationSelectionViewModel_Factory create(
      Provider<CoreApi> coreApiProvider, Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DestinationSelectionViewModel_Factory(coreApiProvider, analyticsAdapterProvider, addressUtilsProvider, locationServiceProvider, addressRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Returns a new view model with no session manager set; anything calling this directly must
   * perform the member step itself, as get() does.
   */
  public static DestinationSelectionViewModel newInstance(CoreApi coreApi,
      FirebaseAnalyticsAdapter analyticsAdapter, AddressUtils addressUtils,
      LocationService locationService, AddressRepository addressRepository,
      Application application) {
    return new DestinationSelectionViewModel(coreApi, analyticsAdapter, addressUtils, locationService, addressRepository, application);
  }
}
