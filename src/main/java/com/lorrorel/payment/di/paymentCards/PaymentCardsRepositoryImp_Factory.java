/*
 * Supplies PaymentCardsRepositoryImp instances by resolving a PaymentApi, a PaymentCardsDao, a
 * SessionManager and a PreferenceHelper from their providers and passing them to the constructor.
 * create stores the providers, get resolves them and calls newInstance, and newInstance holds the
 * only constructor call, so a change to the repository's constructor is matched in one place. A
 * new repository is built per get; any sharing of dependencies depends on the providers.
 */
package com.lorrorel.payment.di.paymentCards;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.data.database.dao.PaymentCardsDao;
import com.lorrorel.payment.di.network.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardsRepositoryImp_Factory implements Factory<PaymentCardsRepositoryImp> {
  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<PaymentCardsDao> paymentCardsDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public PaymentCardsRepositoryImp_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentCardsDao> paymentCardsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.paymentCardsDaoProvider = paymentCardsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PaymentCardsRepositoryImp get() {
    // Providers are queried in constructor order, the api first and the preference helper last.
    return newInstance(paymentApiProvider.get(), paymentCardsDaoProvider.get(), sessionManagerProvider.get(), preferenceHelperProvider.get());
  }

  public static PaymentCardsRepositoryImp_Factory create(
      Provider<PaymentApi> paymentApiProvider, Provider<PaymentCardsDao> paymentCardsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PaymentCardsRepositoryImp_Factory(paymentApiProvider, paymentCardsDaoProvider, sessionManagerProvider, preferenceHelperProvider);
  }

  // Builds directly from ready dependencies, skipping the providers; the order is api, dao,
  // session, preferences.
  public static PaymentCardsRepositoryImp newInstance(PaymentApi paymentApi,
      PaymentCardsDao paymentCardsDao, SessionManager sessionManager,
      PreferenceHelper preferenceHelper) {
    return new PaymentCardsRepositoryImp(paymentApi, paymentCardsDao, sessionManager, preferenceHelper);
  }
}
