/*
 * Builds SecurityPinViewModel instances. get() takes a value from each of four providers, passes
 * three of them to the constructor and then sets the session manager through
 * BaseViewModel_MembersInjector. Each get() call creates a new view model; this class keeps no
 * instance.
 */
package com.lorrorel.money.presentation.transactionSummary;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityPinViewModel_Factory implements Factory<SecurityPinViewModel> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SecurityPinViewModel_Factory(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SecurityPinViewModel get() {
    // Provider values are fetched in the constructor's parameter order. The session manager is not
    // a constructor parameter, so it is still unset while the constructor runs.
    SecurityPinViewModel instance = newInstance(preferenceHelperProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    // Assigned after construction, before the instance is returned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same four providers as the constructor, in the same order.
   */
  public static SecurityPinViewModel_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SecurityPinViewModel_Factory(preferenceHelperProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model without the session manager; a caller of this method must set that field
   * itself.
   */
  public static SecurityPinViewModel newInstance(PreferenceHelper preferenceHelper,
      MoneyRepository moneyRepository, Application application) {
    return new SecurityPinViewModel(preferenceHelper, moneyRepository, application);
  }
}
