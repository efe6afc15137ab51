/*
 * Builds the delete-verification ViewModel for Hilt's ViewModel factory. Only the Application goes
 * through the constructor. The session manager, preference helper and API client are then written
 * as fields through two different base-class injectors. The constructor and create just store the
 * four providers, and each get() call fetches from all of them and returns a new ViewModel.
 */
package com.lorrorel.user.home.account.deleteAccount;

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
public final class AccountDeleteVerificationViewModel_Factory implements Factory<AccountDeleteVerificationViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public AccountDeleteVerificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public AccountDeleteVerificationViewModel get() {
    // The three field dependencies are assigned only after the constructor returns, so they are
    // still null if the ViewModel's constructor or initialiser reads them.
    AccountDeleteVerificationViewModel instance = newInstance(applicationProvider.get());
    // SessionManager lives on the core BaseViewModel, while the preference helper and API client
    // live on the user-module BaseViewModel. The two injectors share a simple name, which is why
    // the next two calls use fully qualified names.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static AccountDeleteVerificationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new AccountDeleteVerificationViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Returns a bare ViewModel whose injectable fields are all still unset. Callers wanting a usable
   * instance should go through get().
   */
  public static AccountDeleteVerificationViewModel newInstance(Application application) {
    return new AccountDeleteVerificationViewModel(application);
  }
}
