/*
 * Builds AccountOtpValidationViewModel instances for Dagger. get() first pulls a MoneyRepository
 * and an Application from their providers and passes them to the constructor. It then fills three
 * inherited fields on the new object: a SessionManager through the core base-view-model injector,
 * and a PreferenceHelper and an AppApiInterface through the user base-view-model injector. The
 * constructor has to run first, because the setters write into the instance it returns. create()
 * wraps the five providers, and newInstance() only runs the constructor.
 */
package com.lorrorel.user.home.account.otpVerification;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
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
public final class AccountOtpValidationViewModel_Factory implements Factory<AccountOtpValidationViewModel> {
  // Providers are stored instead of values, so every get() call asks each of them again. Whether
  // that yields a fresh object or a shared one depends on the binding behind the provider, not on
  // this class.
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public AccountOtpValidationViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public AccountOtpValidationViewModel get() {
    // Only the repository and the application are constructor arguments. The other three values
    // arrive later as field writes, so they are still unset while the constructor body runs.
    AccountOtpValidationViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Two classes are named BaseViewModel_MembersInjector. The imported core one sets the session
    // manager. This fully qualified one from com.lorrorel.user.viewmodel sets the preference
    // helper and the API client.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static AccountOtpValidationViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new AccountOtpValidationViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  public static AccountOtpValidationViewModel newInstance(MoneyRepository moneyRepository,
      Application application) {
    // Skips all three field injections, so a caller using this directly must inject those members
    // itself, for example with AccountOtpValidationViewModel_MembersInjector.
    return new AccountOtpValidationViewModel(moneyRepository, application);
  }
}
