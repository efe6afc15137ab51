/*
 * Builds RegisterViewModel instances for Dagger. The constructor and create() only store
 * providers, and nothing is resolved until get(). get() first builds the view model from three
 * providers through newInstance. It then sets three more dependencies through member-injection
 * helpers from two base-class packages.
 */
package com.lorrorel.user.auth.register;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Each of these providers is asked once per get() call, so whether an instance is shared between
  // view models depends on the provider.
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public RegisterViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider, Provider<AuthApi> authApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.authApiProvider = authApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Constructor arguments come first because the member setters below need an existing instance.
    RegisterViewModel instance = newInstance(stateHandleProvider.get(), applicationProvider.get(), authApiProvider.get());
    // The session manager goes through the core base package's helper, and the next two go through
    // the user viewmodel package's helper.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider, Provider<AuthApi> authApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new RegisterViewModel_Factory(stateHandleProvider, applicationProvider, authApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Passes only the three constructor arguments, so an instance made by this alone has none of the
  // three member fields set.
  public static RegisterViewModel newInstance(SavedStateHandle stateHandle,
      Application application, AuthApi authApi) {
    return new RegisterViewModel(stateHandle, application, authApi);
  }
}
