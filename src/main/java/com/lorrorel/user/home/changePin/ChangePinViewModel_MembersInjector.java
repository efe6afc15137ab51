/*
 * Sets the three inherited fields of an existing ChangePinViewModel from stored providers. The
 * session manager is set through the core base injector. The preference helper and API client are
 * set through the user view model base injector. The constructor and create only keep the
 * providers, and each provider is asked once per injectMembers call. The field work matches
 * ChangePinViewModel_Factory.get, but it runs on an instance built elsewhere instead of one this
 * class constructs.
 */
package com.lorrorel.user.home.changePin;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePinViewModel_MembersInjector implements MembersInjector<ChangePinViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ChangePinViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<ChangePinViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ChangePinViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(ChangePinViewModel instance) {
    // The session manager comes from the core injector and the other two from the
    // com.lorrorel.user.viewmodel one. Keep this order in step with ChangePinViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Every injectMembers call asks the providers again and overwrites the fields. Injecting the
    // same instance twice therefore replaces all three values.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
