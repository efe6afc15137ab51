/*
 * Fills the three injectable fields that AccountOtpValidationViewModel inherits, for instances
 * built without the factory's get(). Each injectMembers call reads every provider once. It writes
 * the session manager through the core base-view-model injector, then the preference helper and
 * API client through the user base-view-model injector. These are the same steps as the field part
 * of AccountOtpValidationViewModel_Factory.get(), so the two must change together.
 */
package com.lorrorel.user.home.account.otpVerification;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOtpValidationViewModel_MembersInjector implements MembersInjector<AccountOtpValidationViewModel> {
  // Providers are held rather than values, so each injectMembers call asks them again.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public AccountOtpValidationViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<AccountOtpValidationViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new AccountOtpValidationViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(AccountOtpValidationViewModel instance) {
    // Calling injectMembers twice on one instance overwrites the fields with whatever the
    // providers return the second time.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The fully qualified name is needed because the imported class with the same simple name
    // lives in the core package.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
