/*
 * Dagger factory that builds ValidateEmailViewModel. get passes the application and AuthApi to the
 * constructor, then sets the session manager, preference helper and API client through the base
 * view-model injectors. It holds providers rather than values, so each get call asks every
 * provider again.
 */
package com.lorrorel.user.auth.validateEmail;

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
public final class ValidateEmailViewModel_Factory implements Factory<ValidateEmailViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ValidateEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthApi> authApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.authApiProvider = authApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public ValidateEmailViewModel get() {
    // Constructor arguments are supplied first and the fields are injected afterwards. Those
    // fields are therefore still unset while the constructor runs.
    ValidateEmailViewModel instance = newInstance(applicationProvider.get(), authApiProvider.get());
    // The session manager goes through the core module's base injector. The preference helper and
    // API client go through the user module's BaseViewModel injector. The instance must suit both
    // injectors' target types.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static ValidateEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthApi> authApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ValidateEmailViewModel_Factory(applicationProvider, authApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Builds the view model without field injection. A caller using this directly gets an instance
   * whose inherited fields are still unset.
   */
  public static ValidateEmailViewModel newInstance(Application application, AuthApi authApi) {
    return new ValidateEmailViewModel(application, authApi);
  }
}
