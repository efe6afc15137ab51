/*
 * Builds TransactionSummaryViewModel instances in two steps: get() passes the saved state handle,
 * location service, money repository and application to the constructor, then hands the session
 * manager to the base view model's injection helper. Every get() call makes a new view model and
 * asks each provider again. Because the session manager arrives after construction, the
 * constructor cannot rely on it.
 */
package com.lorrorel.money.presentation.transactionSummary;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionSummaryViewModel_Factory implements Factory<TransactionSummaryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransactionSummaryViewModel get() {
    // Provider arguments follow the constructor's parameter order; changing either side means
    // keeping them matched.
    TransactionSummaryViewModel instance = newInstance(savedStateHandleProvider.get(), locationServiceProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    // Runs only after the constructor returns, since member injection needs an existing object.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static entry used to wire the factory; it only stores the providers and resolves nothing.
   */
  public static TransactionSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionSummaryViewModel_Factory(savedStateHandleProvider, locationServiceProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Creates the view model from already resolved values without the session manager step, so a
   * caller using it directly must inject that member itself, for example through
   * TransactionSummaryViewModel_MembersInjector.
   */
  public static TransactionSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      LocationService locationService, MoneyRepository moneyRepository, Application application) {
    return new TransactionSummaryViewModel(savedStateHandle, locationService, moneyRepository, application);
  }
}
