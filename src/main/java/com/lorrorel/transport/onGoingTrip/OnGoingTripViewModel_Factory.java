/*
 * Dagger factory that builds OnGoingTripViewModel for Hilt's view model component. It holds one
 * provider per dependency. get() resolves twelve of them and passes them to the constructor
 * through newInstance, then injects the SessionManager into the inherited BaseViewModel member, so
 * that member is set only after the constructor has finished. The scope metadata is empty, so
 * nothing is cached here and each get() returns a new view model. Providers are asked again on
 * every call, so scoped dependencies come back shared and unscoped ones come back new.
 */
package com.lorrorel.transport.onGoingTrip;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.TripStatusHelper;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.promotion.di.network.PromotionApi;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.di.network.TransportApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnGoingTripViewModel_Factory implements Factory<OnGoingTripViewModel> {
  public final Provider<Application> applicationProvider;

  /**
   * Hilt's view model component supplies the SessionStateHandle-style saved state per view model,
   * so each new instance gets the handle of its own owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Backed by the singleton binding from TransportModule_GetTransportApiFactory, so every view
   * model shares one Retrofit-backed API.
   */
  public final Provider<TransportApi> transportApiProvider;

  public final Provider<CommunicationApi> communicationApiProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Backed by the singleton binding from TransportModule_ProvideTripDaoFactory, so all view models
   * use the same DAO over the one TripDatabase.
   */
  public final Provider<TripDao> tripDaoProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<CoreApi> coreApiProvider;

  /**
   * Not a constructor argument: it is written after construction through
   * BaseViewModel_MembersInjector, so constructor code in the view model cannot rely on it yet.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores providers only; nothing is resolved until get(), so building the factory creates no
   * dependency.
   */
  public OnGoingTripViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<TransportApi> transportApiProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<PromotionApi> promotionApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<TripDao> tripDaoProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.transportApiProvider = transportApiProvider;
    this.communicationApiProvider = communicationApiProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.tripStatusHelperProvider = tripStatusHelperProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OnGoingTripViewModel get() {
    // The argument order must match the OnGoingTripViewModel constructor exactly.
    // sessionManagerProvider is left out because it is injected as a member on the next line.
    OnGoingTripViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), locationServiceProvider.get(), addressUtilsProvider.get(), transportApiProvider.get(), communicationApiProvider.get(), promotionApiProvider.get(), preferenceHelperProvider.get(), analyticsAdapterProvider.get(), tripDaoProvider.get(), tripStatusHelperProvider.get(), coreApiProvider.get());
    // Performs the same step as OnGoingTripViewModel_MembersInjector, so the view model is
    // complete only after this line returns.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static creator for component wiring. It takes the same thirteen providers, in the
   * constructor's order.
   */
  public static OnGoingTripViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<TransportApi> transportApiProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<PromotionApi> promotionApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<TripDao> tripDaoProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OnGoingTripViewModel_Factory(applicationProvider, savedStateHandleProvider, locationServiceProvider, addressUtilsProvider, transportApiProvider, communicationApiProvider, promotionApiProvider, preferenceHelperProvider, analyticsAdapterProvider, tripDaoProvider, tripStatusHelperProvider, coreApiProvider, sessionManagerProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values and skips member injection, so a
   * caller using this alone must set the SessionManager itself.
   */
  public static OnGoingTripViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, LocationService locationService,
      AddressUtils addressUtils, TransportApi transportApi, CommunicationApi communicationApi,
      PromotionApi promotionApi, PreferenceHelper preferenceHelper,
      FirebaseAnalyticsAdapter analyticsAdapter, TripDao tripDao, TripStatusHelper tripStatusHelper,
      CoreApi coreApi) {
    return new OnGoingTripViewModel(application, savedStateHandle, locationService, addressUtils, transportApi, communicationApi, promotionApi, preferenceHelper, analyticsAdapter, tripDao, tripStatusHelper, coreApi);
  }
}
