/*
 * Builds MoneyRepositoryImpl objects for Dagger from six providers that the factory holds. The
 * static create method only stores the providers. Each get call then pulls one value from five of
 * them and passes newInstance a Lazy wrapped around the sixth, the PaymentApi provider, so the
 * payment API is not resolved while the repository is being constructed. The scope metadata
 * records singleton scope, but this class keeps no instance and builds a new repository on every
 * get.
 */
package com.lorrorel.money.data.repository.accounts;

import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.network.MoneyApi;
import com.lorrorel.payment.di.network.PaymentApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyRepositoryImpl_Factory implements Factory<MoneyRepositoryImpl> {
  // The providers sit unused until get is called, and their order matches both the constructor and
  // the newInstance parameters.
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<Gson> gsonProvider;

  public MoneyRepositoryImpl_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<MoneyApi> moneyApiProvider,
      Provider<PaymentApi> paymentApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<Gson> gsonProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.moneyApiProvider = moneyApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MoneyRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order.
    // DoubleCheck.lazy returns a Lazy that asks paymentApiProvider at most once, on its first get,
    // and hands back that same PaymentApi on every later get.
    return newInstance(preferenceHelperProvider.get(), sessionManagerProvider.get(), moneyApiProvider.get(), DoubleCheck.lazy(paymentApiProvider), analyticsAdapterProvider.get(), gsonProvider.get());
  }

  public static MoneyRepositoryImpl_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<MoneyApi> moneyApiProvider,
      Provider<PaymentApi> paymentApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<Gson> gsonProvider) {
    return new MoneyRepositoryImpl_Factory(preferenceHelperProvider, sessionManagerProvider, moneyApiProvider, paymentApiProvider, analyticsAdapterProvider, gsonProvider);
  }

  // Builds the repository from values that are already resolved, which lets a caller supply its
  // own Lazy instead of a provider.
  public static MoneyRepositoryImpl newInstance(PreferenceHelper preferenceHelper,
      SessionManager sessionManager, MoneyApi moneyApi, Lazy<PaymentApi> paymentApi,
      FirebaseAnalyticsAdapter analyticsAdapter, Gson gson) {
    return new MoneyRepositoryImpl(preferenceHelper, sessionManager, moneyApi, paymentApi, analyticsAdapter, gson);
  }
}
