/*
 * Builds a new LoginViewModel on each get(): seven providers supply the constructor arguments
 * through newInstance, then three more fill fields declared by two base view-model classes.
 * create() and the constructor only store the ten providers. newInstance is static and takes plain
 * values, so the view model can be built without any providers, though it then lacks the three
 * base-class fields.
 */
package com.lorrorel.user.auth;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.CountryUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.di.AuthApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // The first seven providers match newInstance's parameters in order; the last three feed the
  // field setters in get().
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<CountryUtils> countryUtilsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocationService> locationServiceProvider, Provider<AuthApi> authApiProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<CountryUtils> countryUtilsProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    // The constructor stores the providers without calling any of them, so a dependency is
    // resolved only when get() runs.
    this.stateHandleProvider = stateHandleProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.authApiProvider = authApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.countryUtilsProvider = countryUtilsProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  // Each call creates a fresh instance and calls every provider's get() once, ten calls in all;
  // the factory caches nothing.
  @Override
  public LoginViewModel get() {
    // Constructor arguments are resolved and passed first, so the session manager, preference
    // helper and API client fields are still unset while the LoginViewModel constructor runs and
    // cannot be used there.
    LoginViewModel instance = newInstance(stateHandleProvider.get(), locationServiceProvider.get(), authApiProvider.get(), notificationApiProvider.get(), coreApiProvider.get(), countryUtilsProvider.get(), applicationProvider.get());
    // The first injector comes from com.lorrorel.core.base and the next two from
    // com.lorrorel.user.viewmodel. Because the simple name is the same, the latter two are fully
    // qualified.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    // Only at this point are all ten dependencies in place.
    return instance;
  }

  // Returns a new factory on every call, holding the same ten providers in constructor order.
  public static LoginViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocationService> locationServiceProvider, Provider<AuthApi> authApiProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<CountryUtils> countryUtilsProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new LoginViewModel_Factory(stateHandleProvider, locationServiceProvider, authApiProvider, notificationApiProvider, coreApiProvider, countryUtilsProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Calls the constructor directly and sets none of the three base-class fields; a caller using it
  // must inject those separately, as get() does.
  public static LoginViewModel newInstance(SavedStateHandle stateHandle,
      LocationService locationService, AuthApi authApi, NotificationApi notificationApi,
      CoreApi coreApi, CountryUtils countryUtils, Application application) {
    return new LoginViewModel(stateHandle, locationService, authApi, notificationApi, coreApi, countryUtils, application);
  }
}
