/*
 * Builds TransactionDetailsViewModel instances for the view model component. get() passes the
 * Gson, repository and application providers' values to the constructor, then sets the session
 * manager field inherited from the base view model through BaseViewModel_MembersInjector. Every
 * instance it returns therefore has both its constructor and field dependencies filled.
 * newInstance does construction only and leaves the session manager unset.
 */
package com.lorrorel.money.presentation.transactionDetails;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionDetailsViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Each call constructs a new view model and asks every provider again; no instance is cached
  // here.
  @Override
  public TransactionDetailsViewModel get() {
    TransactionDetailsViewModel instance = newInstance(gsonProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    // Field injection has to follow construction, because the field lives on the object just
    // created.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TransactionDetailsViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionDetailsViewModel_Factory(gsonProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Code calling this directly must set the session manager itself.
  public static TransactionDetailsViewModel newInstance(Gson gson,
      MoneyRepository moneyRepository, Application application) {
    return new TransactionDetailsViewModel(gson, moneyRepository, application);
  }
}
