/*
 * Builds a ChangePinViewModel in two steps. First, newInstance calls the constructor with only the
 * Application. Then get fills the inherited session manager, preference helper and API client
 * fields through static injector methods. The four providers are stored at construction, and each
 * is asked once per get call, so every get returns a new view model with all three fields set.
 * create is the static entry point that wires in the providers.
 */
package com.lorrorel.user.home.changePin;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ChangePinViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // Only the Application goes through the constructor. The other three values are fields that
    // are set after the object exists, so the ChangePinViewModel constructor would see them still
    // null.
    ChangePinViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Two different BaseViewModel_MembersInjector classes are used. The core one sets the session
    // manager, and the com.lorrorel.user.viewmodel one sets the preference helper and the API client.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static ChangePinViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ChangePinViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Calls the constructor without touching any provider, so the view model it returns has its
   * injected fields still unset.
   */
  public static ChangePinViewModel newInstance(Application application) {
    return new ChangePinViewModel(application);
  }
}
