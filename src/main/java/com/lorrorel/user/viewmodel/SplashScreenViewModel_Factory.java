/*
 * Creates SplashScreenViewModel objects for Dagger in two phases. get() first resolves six
 * providers and passes their values to the constructor through newInstance. It then resolves three
 * more and sets the session manager, preference helper and API client through static setters on
 * two helper injectors. All nine providers are stored at construction and queried again on every
 * get() call, so each call yields a new view model. ApiClient reaches the constructor, while
 * AppApiInterface is only field-injected.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.CountryUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.user.di.ApiClient;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<ApiClient> apiClientProvider;

  public final Provider<CountryUtils> countryUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public SplashScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreApi> coreApiProvider, Provider<NotificationApi> notificationApiProvider,
      Provider<ApiClient> apiClientProvider, Provider<CountryUtils> countryUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.coreApiProvider = coreApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.apiClientProvider = apiClientProvider;
    this.countryUtilsProvider = countryUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Arguments are resolved left to right in the constructor's parameter order; if a provider
    // throws here, no view model is built and none of the later providers is asked.
    SplashScreenViewModel instance = newInstance(applicationProvider.get(), coreApiProvider.get(), notificationApiProvider.get(), apiClientProvider.get(), countryUtilsProvider.get(), locationServiceProvider.get());
    // These setters run only after the constructor has returned, so the constructor cannot rely on
    // the session manager, preference helper or API client fields being set.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  // Only forwards the nine providers, unchanged and in the same order, to the constructor.
  public static SplashScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreApi> coreApiProvider, Provider<NotificationApi> notificationApiProvider,
      Provider<ApiClient> apiClientProvider, Provider<CountryUtils> countryUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new SplashScreenViewModel_Factory(applicationProvider, coreApiProvider, notificationApiProvider, apiClientProvider, countryUtilsProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Plain constructor call with no field step; an object built only through this method has none
  // of the three base fields set.
  public static SplashScreenViewModel newInstance(Application application, CoreApi coreApi,
      NotificationApi notificationApi, ApiClient apiClient, CountryUtils countryUtils,
      LocationService locationService) {
    return new SplashScreenViewModel(application, coreApi, notificationApi, apiClient, countryUtils, locationService);
  }
}
