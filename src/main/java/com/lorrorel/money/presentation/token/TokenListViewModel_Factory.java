/*
 * Builds TokenListViewModel instances for injection. get() calls the constructor with the
 * application, money repository and payment API. Only after construction does it set the session
 * manager field inherited from BaseViewModel.
 */
package com.lorrorel.money.presentation.token;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
import com.lorrorel.payment.di.network.PaymentApi;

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
public final class TokenListViewModel_Factory implements Factory<TokenListViewModel> {
  // Providers are held unchanged and queried on each get(), so each call builds a new view model.
  public final Provider<Application> applicationProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TokenListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenListViewModel get() {
    // The session manager is not a constructor argument, so it is null inside the constructor and
    // is set on the next line.
    TokenListViewModel instance = newInstance(applicationProvider.get(), moneyRepositoryProvider.get(), paymentApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TokenListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_Factory(applicationProvider, moneyRepositoryProvider, paymentApiProvider, sessionManagerProvider);
  }

  // Constructs without field injection; callers of this method alone get no session manager.
  public static TokenListViewModel newInstance(Application application,
      MoneyRepository moneyRepository, PaymentApi paymentApi) {
    return new TokenListViewModel(application, moneyRepository, paymentApi);
  }
}
