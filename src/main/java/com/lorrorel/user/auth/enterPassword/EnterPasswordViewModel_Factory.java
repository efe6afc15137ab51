/*
 * Builds EnterPasswordViewModel instances for the dependency graph. get passes the application and
 * AuthApi to the constructor through newInstance, then fills three fields declared in two
 * different BaseViewModel classes, one in core.base and one in user.viewmodel, before returning.
 * The five providers are kept unchanged from construction, and create is a static shortcut for the
 * constructor.
 */
package com.lorrorel.user.auth.enterPassword;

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
public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public EnterPasswordViewModel_Factory(Provider<Application> applicationProvider,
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
  public EnterPasswordViewModel get() {
    // Constructor arguments come first, because the field setters below need an existing instance;
    // the object is not fully set up until all three injections have run.
    EnterPasswordViewModel instance = newInstance(applicationProvider.get(), authApiProvider.get());
    // Two classes named BaseViewModel_MembersInjector are used: the imported one sets the session
    // manager, and the fully qualified one in user.viewmodel sets the preference helper and the
    // API client.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static EnterPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthApi> authApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new EnterPasswordViewModel_Factory(applicationProvider, authApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs the view model without any field injection, so a caller using this directly must
   * set the three base fields itself.
   */
  public static EnterPasswordViewModel newInstance(Application application, AuthApi authApi) {
    return new EnterPasswordViewModel(application, authApi);
  }
}
