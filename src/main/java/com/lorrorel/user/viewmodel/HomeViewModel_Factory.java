/*
 * Builds HomeViewModel instances for Dagger. The constructor stores fifteen providers. Each get()
 * passes eleven of them, from the saved-state handle through the core API, to the HomeViewModel
 * constructor, then sets the remaining four on the new object. Three of those go through
 * BaseViewModel injectors and the Firebase analytics adapter goes through HomeViewModel's own
 * injector. Unlike the e-commerce factory, address utils and geocode helper are constructor
 * arguments here, and no dependency is wrapped in a Lazy.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.survey.di.network.SurveyApi;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The saved-state handle is the first constructor argument; in Hilt it comes from the ViewModel
   * component, so each view model gets the handle of its own scope.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<TransportApi> transportApiProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<SurveyApi> surveyApiProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<CoreApi> coreApiProvider;

  /**
   * The last four providers are not constructor arguments; they are applied after construction in
   * get().
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<SurveyApi> surveyApiProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.transportApiProvider = transportApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are resolved left to right in this order, so each provider's get() runs before the
    // constructor, and a failing provider stops construction before anything is injected.
    HomeViewModel instance = newInstance(stateHandleProvider.get(), applicationProvider.get(), gsonProvider.get(), addressUtilsProvider.get(), geocodeHelperProvider.get(), locationServiceProvider.get(), transportApiProvider.get(), notificationApiProvider.get(), surveyApiProvider.get(), moneyRepositoryProvider.get(), coreApiProvider.get());
    // These member setters run only after the constructor returns, so HomeViewModel's constructor
    // cannot rely on the session manager, preference helper, API client or analytics adapter being
    // set.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    // This field is set through HomeViewModel's own injector rather than a base-class one, and it
    // is the last assignment before the instance is returned.
    HomeViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; arguments are forwarded positionally, so their order
   * must stay in step with it.
   */
  public static HomeViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<SurveyApi> surveyApiProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    return new HomeViewModel_Factory(stateHandleProvider, applicationProvider, gsonProvider, addressUtilsProvider, geocodeHelperProvider, locationServiceProvider, transportApiProvider, notificationApiProvider, surveyApiProvider, moneyRepositoryProvider, coreApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, firebaseAnalyticsAdapterProvider);
  }

  /**
   * Builds a view model with only its eleven constructor dependencies, leaving the four
   * field-injected members unset.
   */
  public static HomeViewModel newInstance(SavedStateHandle stateHandle, Application application,
      Gson gson, AddressUtils addressUtils, GeocodeHelper geocodeHelper,
      LocationService locationService, TransportApi transportApi, NotificationApi notificationApi,
      SurveyApi surveyApi, MoneyRepository moneyRepository, CoreApi coreApi) {
    return new HomeViewModel(stateHandle, application, gson, addressUtils, geocodeHelper, locationService, transportApi, notificationApi, surveyApi, moneyRepository, coreApi);
  }
}
