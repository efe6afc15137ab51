/*
 * Builds GMoneyWelcomeViewModel instances in two steps. It first constructs the view model from
 * the core API, the money repository and the Application, then sets the session manager through
 * the base view model's injector. Every get call pulls values from all four providers and returns
 * a new view model; this factory keeps no instance.
 */
package com.lorrorel.money.presentation.welcome;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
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
public final class GMoneyWelcomeViewModel_Factory implements Factory<GMoneyWelcomeViewModel> {
  public final Provider<CoreApi> coreApiProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GMoneyWelcomeViewModel_Factory(Provider<CoreApi> coreApiProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.coreApiProvider = coreApiProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GMoneyWelcomeViewModel get() {
    // The session manager is not a constructor argument, so it is set only after the constructor
    // returns. Code running inside the constructor cannot see it yet.
    GMoneyWelcomeViewModel instance = newInstance(coreApiProvider.get(), moneyRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static GMoneyWelcomeViewModel_Factory create(Provider<CoreApi> coreApiProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GMoneyWelcomeViewModel_Factory(coreApiProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Runs only the constructor and skips the session manager step. A caller that uses this directly
  // must set that field itself.
  public static GMoneyWelcomeViewModel newInstance(CoreApi coreApi,
      MoneyRepository moneyRepository, Application application) {
    return new GMoneyWelcomeViewModel(coreApi, moneyRepository, application);
  }
}
