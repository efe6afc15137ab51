/*
 * Builds PaymentCardsRepositoryImpl instances for Dagger from four providers. create() stores the
 * API, DAO, session manager and preference helper providers. Each get() resolves all four and
 * passes the values to newInstance, which calls the repository constructor. newInstance can also
 * be called directly with values that are already resolved, skipping the providers entirely. The
 * factory holds no repository between calls, so each get() constructs a new one.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardsRepositoryImpl_Factory implements Factory<PaymentCardsRepositoryImpl> {
  // The four providers stay unresolved until get() runs, so building this factory does not create
  // any of the dependencies.
  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<PaymentCardsDao> paymentCardsDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public PaymentCardsRepositoryImpl_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentCardsDao> paymentCardsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.paymentCardsDaoProvider = paymentCardsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PaymentCardsRepositoryImpl get() {
    // Arguments are resolved left to right, once per call, and their order must match the
    // repository constructor's parameter order used in newInstance.
    return newInstance(paymentApiProvider.get(), paymentCardsDaoProvider.get(), sessionManagerProvider.get(), preferenceHelperProvider.get());
  }

  // Static entry point used to wire the providers in; it performs no resolution itself.
  public static PaymentCardsRepositoryImpl_Factory create(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentCardsDao> paymentCardsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PaymentCardsRepositoryImpl_Factory(paymentApiProvider, paymentCardsDaoProvider, sessionManagerProvider, preferenceHelperProvider);
  }

  // Builds the repository from ready values without touching any provider, so the caller owns
  // where each dependency comes from.
  public static PaymentCardsRepositoryImpl newInstance(PaymentApi paymentApi,
      PaymentCardsDao paymentCardsDao, SessionManager sessionManager,
      PreferenceHelper preferenceHelper) {
    return new PaymentCardsRepositoryImpl(paymentApi, paymentCardsDao, sessionManager, preferenceHelper);
  }
}
