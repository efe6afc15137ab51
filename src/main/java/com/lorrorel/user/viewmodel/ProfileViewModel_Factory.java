/*
 * Creates ProfileViewModel objects for Dagger. get() calls the two-argument constructor with a
 * saved-state handle and the application, then sets the session manager, preference helper and API
 * client through static setters on two helper injectors. All five providers are stored at
 * construction and queried again on every get() call, so each call yields a new view model wired
 * with whatever the providers return then. newInstance offers the bare constructor call without
 * the field step.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ProfileViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Field injection happens only after the constructor returns, so code running inside the
    // ProfileViewModel constructor cannot yet see the session manager, preference helper or API
    // client.
    ProfileViewModel instance = newInstance(stateHandleProvider.get(), applicationProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  // Only forwards the five providers, unchanged and in the same order, to the constructor.
  public static ProfileViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ProfileViewModel_Factory(stateHandleProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // An object built only through this method has none of the three base fields set.
  public static ProfileViewModel newInstance(SavedStateHandle stateHandle,
      Application application) {
    return new ProfileViewModel(stateHandle, application);
  }
}
