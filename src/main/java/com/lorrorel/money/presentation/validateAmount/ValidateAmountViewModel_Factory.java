/*
 * Builds ValidateAmountViewModel in two steps: constructor injection with the repository and
 * application, then field injection of the session manager declared on the base view model. get()
 * creates a new view model on every call, asking each provider for a value each time.
 */
package com.lorrorel.money.presentation.validateAmount;

import android.app.Application;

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
public final class ValidateAmountViewModel_Factory implements Factory<ValidateAmountViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ValidateAmountViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ValidateAmountViewModel get() {
    // Constructor arguments come first and the session manager is set afterwards, so it is still
    // unset while the constructor runs.
    ValidateAmountViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ValidateAmountViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ValidateAmountViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Static construction path that does no field injection; the session manager stays unset unless
   * it is set separately.
   */
  public static ValidateAmountViewModel newInstance(MoneyRepository moneyRepository,
      Application application) {
    return new ValidateAmountViewModel(moneyRepository, application);
  }
}
