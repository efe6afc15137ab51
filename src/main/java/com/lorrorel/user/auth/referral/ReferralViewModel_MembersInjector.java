/*
 * Injects the three base-class members into an existing ReferralViewModel. It makes the same three
 * assignments, in the same order, as ReferralViewModel_Factory.get, but does not construct the
 * instance. Each injectMembers call pulls a fresh value from every provider.
 */
package com.lorrorel.user.auth.referral;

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
public final class ReferralViewModel_MembersInjector implements MembersInjector<ReferralViewModel> {
  /**
   * All three providers are queried only inside injectMembers, never at construction.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ReferralViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<ReferralViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ReferralViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(ReferralViewModel instance) {
    // The session manager is declared in the core base ViewModel, so the core injector writes it.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This is the user module's base ViewModel injector, fully qualified to tell it apart from the
    // imported core one; this call and the next one set its preference helper and API client.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
