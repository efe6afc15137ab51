/*
 * Builds PaymentTagsViewModel instances for Dagger. get takes a MoneyRepository and an Application
 * from their providers for the constructor, then sets the session manager that BaseViewModel
 * receives as an injected field. Each get call makes a new view model and asks every provider
 * again.
 */
package com.lorrorel.money.presentation.paymentTags;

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
public final class PaymentTagsViewModel_Factory implements Factory<PaymentTagsViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public PaymentTagsViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PaymentTagsViewModel get() {
    // Constructor arguments come first; field injection can only follow once the instance exists.
    PaymentTagsViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    // Reuses the base class injector, because the session manager field is declared on
    // BaseViewModel, not on this view model.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static PaymentTagsViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PaymentTagsViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Builds the view model from values the caller already holds, without providers; the result has
  // no session manager until one is injected.
  public static PaymentTagsViewModel newInstance(MoneyRepository moneyRepository,
      Application context) {
    return new PaymentTagsViewModel(moneyRepository, context);
  }
}
