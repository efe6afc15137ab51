/*
 * Builds an OtpValidationViewModel by passing the auth API and application to its constructor,
 * then setting three base-class fields afterward. The session manager is set through the core base
 * view-model injector. The preference helper and API client are set through the user module's
 * injector, which has the same simple name, so it is called by its qualified name. Each get call
 * asks all five providers again.
 */
package com.lorrorel.user.auth.otpVerification;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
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
public final class OtpValidationViewModel_Factory implements Factory<OtpValidationViewModel> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public OtpValidationViewModel_Factory(Provider<AuthApi> authApiProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.authApiProvider = authApiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public OtpValidationViewModel get() {
    // The three fields are assigned only after construction, so the view model's constructor
    // cannot use the session manager, preference helper or API client yet.
    OtpValidationViewModel instance = newInstance(authApiProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  // Only stores the providers. Nothing is resolved until get is called.
  public static OtpValidationViewModel_Factory create(Provider<AuthApi> authApiProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OtpValidationViewModel_Factory(authApiProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Calls the constructor only. An instance made this way has its three base-class fields unset
  // until an injector fills them.
  public static OtpValidationViewModel newInstance(AuthApi authApi, Application application) {
    return new OtpValidationViewModel(authApi, application);
  }
}
