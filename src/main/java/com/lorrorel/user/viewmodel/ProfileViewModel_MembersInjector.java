/*
 * Injects the session manager, preference helper and API client into a ProfileViewModel that has
 * already been constructed. The three providers are kept from construction, and each is asked for
 * a value once per injectMembers call. The session manager goes to the core helper injector's
 * setter, and the other two values go to the setters of the helper injector in this package.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  // Stores the providers without resolving them; no dependency is created until injectMembers
  // runs.
  public ProfileViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ProfileViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The order is fixed: if a provider throws, the fields after it stay unset.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
