/*
 * Produces a MoneyRepository from six inputs: preferences, session, MoneyApi, PaymentApi,
 * analytics adapter and Gson. Five are resolved eagerly on each get(), while PaymentApi is wrapped
 * in a Lazy so it is created only when the repository first needs it. The result goes through
 * MoneyModule.INSTANCE.providerAccountsRepository and a null check.
 */
package com.lorrorel.money.data.di;

import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.network.MoneyApi;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
import com.lorrorel.payment.di.network.PaymentApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProviderAccountsRepositoryFactory implements Factory<MoneyRepository> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<MoneyApi> moneyApiProvider;

  /**
   * Kept as a plain provider; get() turns it into a Lazy rather than calling it directly.
   */
  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<Gson> gsonProvider;

  public MoneyModule_ProviderAccountsRepositoryFactory(
      Provider<PreferenceHelper> preferenceHelperProvider,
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
  public MoneyRepository get() {
    // DoubleCheck.lazy defers the PaymentApi lookup until the repository first calls get() on the
    // Lazy, then reuses that value for later calls on the same Lazy. A new Lazy is made on each
    // call, so two repositories built here do not share one.
    return providerAccountsRepository(preferenceHelperProvider.get(), sessionManagerProvider.get(), moneyApiProvider.get(), DoubleCheck.lazy(paymentApiProvider), analyticsAdapterProvider.get(), gsonProvider.get());
  }

  public static MoneyModule_ProviderAccountsRepositoryFactory create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<MoneyApi> moneyApiProvider,
      Provider<PaymentApi> paymentApiProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<Gson> gsonProvider) {
    return new MoneyModule_ProviderAccountsRepositoryFactory(preferenceHelperProvider, sessionManagerProvider, moneyApiProvider, paymentApiProvider, analyticsAdapterProvider, gsonProvider);
  }

  /**
   * Takes Lazy<PaymentApi> instead of PaymentApi, so a direct caller of this static method must
   * wrap its own instance, for example with DoubleCheck.lazy as get() does.
   */
  public static MoneyRepository providerAccountsRepository(PreferenceHelper preferenceHelper,
      SessionManager sessionManager, MoneyApi moneyApi, Lazy<PaymentApi> paymentApi,
      FirebaseAnalyticsAdapter analyticsAdapter, Gson gson) {
    // Throws NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.providerAccountsRepository(preferenceHelper, sessionManager, moneyApi, paymentApi, analyticsAdapter, gson));
  }
}
