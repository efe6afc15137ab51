/*
 * Builds ExportTransactionViewModel instances. get pulls a repository and the Application from
 * their providers, calls the constructor through newInstance, then sets the session manager field
 * that the base view model declares. Every get call yields a new view model, and the three
 * providers, held from construction, are read only inside get.
 */
package com.lorrorel.money.presentation.transactionHistory;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportTransactionViewModel_Factory implements Factory<ExportTransactionViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ExportTransactionViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExportTransactionViewModel get() {
    ExportTransactionViewModel newInstance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    // The session manager is assigned after the constructor returns, so code running in the view
    // model's constructor cannot rely on it being set.
    BaseViewModel_MembersInjector.injectSessionManager(newInstance, sessionManagerProvider.get());
    return newInstance;
  }

  public static ExportTransactionViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ExportTransactionViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Takes only the constructor arguments; any caller using this directly must set the session
  // manager afterwards, as get does.
  public static ExportTransactionViewModel newInstance(MoneyRepository moneyRepository,
      Application application) {
    return new ExportTransactionViewModel(moneyRepository, application);
  }
}
