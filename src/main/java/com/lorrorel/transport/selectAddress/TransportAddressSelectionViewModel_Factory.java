/*
 * Builds TransportAddressSelectionViewModel instances from eleven providers. Ten values go through
 * the constructor by way of newInstance. The eleventh, the session manager, is set afterwards as a
 * member through the base view-model injector. The component obtains the factory with create and
 * calls get whenever it needs a view model, and each get builds a new instance. newInstance can be
 * called alone to construct the view model from ready values, but then the session manager is left
 * unset.
 */
package com.lorrorel.transport.selectAddress;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.transport.di.network.TransportApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportAddressSelectionViewModel_Factory implements Factory<TransportAddressSelectionViewModel> {
  /**
   * Each provider is held until get runs, so no dependency is fetched when the factory is created.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<TransportApi> transportApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  /**
   * Used only in get, after the constructor has run, because the session manager is not a
   * constructor argument.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Arguments follow the field order, with the session manager last, and create mirrors this order
   * exactly.
   */
  public TransportAddressSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportApi> transportApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.transportApiProvider = transportApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a fully built view model, with both its constructor arguments and its session manager
   * member in place.
   */
  @Override
  public TransportAddressSelectionViewModel get() {
    // Values are fetched in the constructor's parameter order, one get per provider per call. The
    // session manager's provider is not touched until after construction.
    TransportAddressSelectionViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), addressUtilsProvider.get(), addressRepositoryProvider.get(), locationServiceProvider.get(), preferenceHelperProvider.get(), transportApiProvider.get(), coreApiProvider.get(), analyticsAdapterProvider.get(), geocodeHelperProvider.get());
    // This runs after the constructor returns, so code inside the view model's constructor cannot
    // see the session manager yet. It is set before get hands the instance back.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike the key-set factory, which hands out one shared
   * instance.
   */
  public static TransportAddressSelectionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportApi> transportApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransportAddressSelectionViewModel_Factory(applicationProvider, savedStateHandleProvider, addressUtilsProvider, addressRepositoryProvider, locationServiceProvider, preferenceHelperProvider, transportApiProvider, coreApiProvider, analyticsAdapterProvider, geocodeHelperProvider, sessionManagerProvider);
  }

  /**
   * Takes the ten constructor values only. Callers that use this directly must set the session
   * manager themselves, for example with TransportAddressSelectionViewModel_MembersInjector.
   */
  public static TransportAddressSelectionViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AddressUtils addressUtils,
      AddressRepository addressRepository, LocationService locationService,
      PreferenceHelper preferenceHelper, TransportApi transportApi, CoreApi coreApi,
      FirebaseAnalyticsAdapter analyticsAdapter, GeocodeHelper geocodeHelper) {
    return new TransportAddressSelectionViewModel(application, savedStateHandle, addressUtils, addressRepository, locationService, preferenceHelper, transportApi, coreApi, analyticsAdapter, geocodeHelper);
  }
}
