/*
 * Builds CreatePasswordViewModel instances. get passes the application and AuthApi to the
 * constructor, then sets the session manager, preference helper and API client fields declared on
 * the base view-model classes. Every provider is read on each get call, and each call returns a
 * new view model.
 */
package com.lorrorel.user.auth.createPassword;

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
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * One provider per dependency; get calls each of them exactly once.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public CreatePasswordViewModel_Factory(Provider<Application> applicationProvider,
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
  public CreatePasswordViewModel get() {
    // The three base-class fields are set only after the constructor returns, so they are still
    // null while the CreatePasswordViewModel constructor and its initializers run.
    CreatePasswordViewModel instance = newInstance(applicationProvider.get(), authApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Two distinct BaseViewModel injectors are involved. The session manager comes from the core
    // one, and the other two fields from com.lorrorel.user.viewmodel.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; nothing is resolved until get is called.
   */
  public static CreatePasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthApi> authApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new CreatePasswordViewModel_Factory(applicationProvider, authApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs with only the two constructor arguments and injects no fields. An instance made
   * here lacks the base-class fields unless they are set separately.
   */
  public static CreatePasswordViewModel newInstance(Application application, AuthApi authApi) {
    return new CreatePasswordViewModel(application, authApi);
  }
}
