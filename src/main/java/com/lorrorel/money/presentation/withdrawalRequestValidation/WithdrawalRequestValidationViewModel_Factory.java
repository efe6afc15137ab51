/*
 * Builds WithdrawalRequestValidationViewModel for Dagger. get() resolves the repository, Gson and
 * Application, constructs the view model, and then sets the session manager through the base view
 * model's injector. create wraps the four providers, and newInstance covers only the constructor
 * step.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import android.app.Application;

import com.google.gson.Gson;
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
public final class WithdrawalRequestValidationViewModel_Factory implements Factory<WithdrawalRequestValidationViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers unresolved; each get() call asks all four again.
   */
  public WithdrawalRequestValidationViewModel_Factory(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WithdrawalRequestValidationViewModel get() {
    // The constructor arguments are resolved first, and the session manager is set only after the
    // object exists, so the constructor runs while that field is still unset.
    WithdrawalRequestValidationViewModel instance = newInstance(moneyRepositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static WithdrawalRequestValidationViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WithdrawalRequestValidationViewModel_Factory(moneyRepositoryProvider, gsonProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Performs no member injection, so an instance made only here has no session manager until
   * injectSessionManager is called.
   */
  public static WithdrawalRequestValidationViewModel newInstance(
      MoneyRepository moneyRepository, Gson gson, Application application) {
    return new WithdrawalRequestValidationViewModel(moneyRepository, gson, application);
  }
}
