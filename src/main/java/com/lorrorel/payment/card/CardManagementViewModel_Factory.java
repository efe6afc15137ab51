/*
 * Builds a CardManagementViewModel. get() pulls the repository and the Application from their
 * providers and constructs the view model through newInstance. Only afterwards does it set the
 * sessionManager field declared on BaseViewModel, so that field is unset while the constructor
 * runs. Each get() returns a new instance.
 */
package com.lorrorel.payment.card;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardManagementViewModel_Factory implements Factory<CardManagementViewModel> {
  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CardManagementViewModel_Factory(
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CardManagementViewModel get() {
    // Unlike the add-card factory, no PaymentApi is passed here; the constructor takes only the
    // repository and the Application.
    CardManagementViewModel instance = newInstance(paymentCardsRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public static CardManagementViewModel_Factory create(
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CardManagementViewModel_Factory(paymentCardsRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Constructs directly from ready dependencies. Unlike get(), it leaves the session manager
   * unset.
   */
  public static CardManagementViewModel newInstance(
      PaymentCardsRepository paymentCardsRepository, Application application) {
    return new CardManagementViewModel(paymentCardsRepository, application);
  }
}
