/*
 * Builds TransactionHistoryViewModel instances. Each get() passes a repository and the Application
 * to the constructor, then sets the session manager field through the base view model's injector
 * before returning the object.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  // Providers are held instead of values, so each get() call draws fresh arguments and constructs
  // a new view model with new.
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionHistoryViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    TransactionHistoryViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    // Runs only after the constructor has returned, so constructor code cannot see a session
    // manager set by this factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionHistoryViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Constructs the view model without field injection. A caller using this alone must set the
  // session manager itself if the view model needs it.
  public static TransactionHistoryViewModel newInstance(MoneyRepository moneyRepository,
      Application context) {
    return new TransactionHistoryViewModel(moneyRepository, context);
  }
}
