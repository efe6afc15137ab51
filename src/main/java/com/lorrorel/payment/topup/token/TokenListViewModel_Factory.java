/*
 * Builds complete TokenListViewModel instances. get() passes the application and payment API to
 * the constructor. It then sets the session manager inherited from the base view model, so each
 * returned object is fully populated. newInstance runs only the constructor. The create overloads
 * differ only in whether the providers need wrapping.
 */
package com.lorrorel.payment.topup.token;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.di.network.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenListViewModel_Factory implements Factory<TokenListViewModel> {
  /**
   * applicationProvider and paymentApiProvider feed the constructor; sessionManagerProvider is
   * used only afterwards.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TokenListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call makes a new instance and asks all three providers once.
   */
  @Override
  public TokenListViewModel get() {
    TokenListViewModel instance = newInstance(applicationProvider.get(), paymentApiProvider.get());
    // The session manager is injected after construction, so it is still unset inside the
    // constructor.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * The javax.inject.Provider arguments are wrapped, so the constructor always receives Dagger
   * providers.
   */
  public static TokenListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PaymentApi> paymentApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static TokenListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new TokenListViewModel_Factory(applicationProvider, paymentApiProvider, sessionManagerProvider);
  }

  /**
   * The returned object lacks sessionManager until it is injected separately, for example by
   * TokenListViewModel_MembersInjector.
   */
  public static TokenListViewModel newInstance(Application application, PaymentApi paymentApi) {
    return new TokenListViewModel(application, paymentApi);
  }
}
