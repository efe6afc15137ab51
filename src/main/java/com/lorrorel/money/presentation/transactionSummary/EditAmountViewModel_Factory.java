/*
 * Creates EditAmountViewModel objects. Each get() draws a repository and the Application and
 * passes them to the constructor via newInstance. It then sets the session manager through the
 * base view model's injector and returns the new object.
 */
package com.lorrorel.money.presentation.transactionSummary;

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
public final class EditAmountViewModel_Factory implements Factory<EditAmountViewModel> {
  // Stored as providers, so each get() receives its arguments at call time and nothing is cached
  // here.
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public EditAmountViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditAmountViewModel get() {
    EditAmountViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    // Happens only after the constructor, so the constructor must not rely on the session manager
    // field set here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static EditAmountViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EditAmountViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Plain construction without field injection. Callers using this alone must set the session
  // manager themselves.
  public static EditAmountViewModel newInstance(MoneyRepository moneyRepository,
      Application context) {
    return new EditAmountViewModel(moneyRepository, context);
  }
}
