/*
 * Builds MerchantPaymentViewModel. get() calls the constructor with the repository and the
 * application, then sets the session manager field through the base view model's injector.
 * newInstance does only the constructor step, with no field injection.
 */
package com.lorrorel.money.presentation.merchantPayment;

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
public final class MerchantPaymentViewModel_Factory implements Factory<MerchantPaymentViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public MerchantPaymentViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MerchantPaymentViewModel get() {
    // The session manager is written only after the constructor returns, so code in the view
    // model's constructor or initializers still sees it unset.
    MerchantPaymentViewModel instance = newInstance(moneyRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is drawn from them until get() runs.
   */
  public static MerchantPaymentViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MerchantPaymentViewModel_Factory(moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * The returned instance has no session manager set; a caller must inject it afterwards, as get()
   * does.
   */
  public static MerchantPaymentViewModel newInstance(MoneyRepository moneyRepository,
      Application application) {
    return new MerchantPaymentViewModel(moneyRepository, application);
  }
}
