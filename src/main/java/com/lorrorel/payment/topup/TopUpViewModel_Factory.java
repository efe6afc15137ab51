/*
 * Builds TopUpViewModel instances. get() constructs one from an Application and a PaymentApi, then
 * sets the session manager inherited from the base view model before handing it back. Both create
 * overloads reach the same constructor, and the javax.inject one wraps its providers first.
 */
package com.lorrorel.payment.topup;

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
public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TopUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static TopUpViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PaymentApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TopUpViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static TopUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider) {
    return new TopUpViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider);
  }

  /**
   * Covers constructor arguments only, so a view model made here has no session manager until
   * something like TopUpViewModel_MembersInjector sets it.
   */
  public static TopUpViewModel newInstance(Application application, PaymentApi apiAppClient) {
    return new TopUpViewModel(application, apiAppClient);
  }

  @Override
  public TopUpViewModel get() {
    // No caching happens here, so every get() call constructs a new view model and queries all
    // three providers.
    TopUpViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    // The session manager is injected after construction, so the constructor itself cannot rely on
    // it being set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }
}
