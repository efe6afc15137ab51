/*
 * Builds BiometricsViewModel instances for Dagger. get constructs the model from a repository and
 * the Application, then sets the session manager declared on the base view model. Constructor
 * arguments and field injection are kept apart, so the session manager is only available after the
 * constructor returns.
 */
package com.lorrorel.money.presentation.biometric;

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
public final class BiometricsViewModel_Factory implements Factory<BiometricsViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BiometricsViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Every call creates a new view model. Each of the three providers is queried once per call,
  // constructor arguments first and then the field.
  @Override
  public BiometricsViewModel get() {
    BiometricsViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static BiometricsViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BiometricsViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Plain constructor call with no field injection. Callers that use this directly must set the
  // session manager themselves, as get does.
  public static BiometricsViewModel newInstance(MoneyRepository moneyRepository,
      Application application) {
    return new BiometricsViewModel(moneyRepository, application);
  }
}
