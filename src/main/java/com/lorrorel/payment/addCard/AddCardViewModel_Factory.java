/*
 * Builds an AddCardViewModel. get() takes a repository, a PaymentApi and the Application from
 * their providers and passes them to the constructor through newInstance. It then sets the
 * sessionManager field declared on BaseViewModel. Because construction comes first, that field is
 * still unset while the constructor runs. Each get() call returns a new view model.
 */
package com.lorrorel.payment.addCard;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.di.network.PaymentApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddCardViewModel_Factory(
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddCardViewModel get() {
    AddCardViewModel instance = newInstance(paymentCardsRepositoryProvider.get(), paymentApiProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is requested from them until get() runs.
   */
  public static AddCardViewModel_Factory create(
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddCardViewModel_Factory(paymentCardsRepositoryProvider, paymentApiProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies. Unlike get(), it leaves the session
   * manager unset, so a caller using it alone must inject that field separately.
   */
  public static AddCardViewModel newInstance(PaymentCardsRepository paymentCardsRepository,
      PaymentApi paymentApi, Application application) {
    return new AddCardViewModel(paymentCardsRepository, paymentApi, application);
  }
}
