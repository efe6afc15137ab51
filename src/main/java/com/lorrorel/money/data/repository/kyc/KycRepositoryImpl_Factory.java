/*
 * Dagger factory that builds a KycRepositoryImpl from a network API, a session manager and
 * preference storage. The providers are held from create until get. get reads each provider once,
 * in argument order, and passes the values to newInstance. Because the scope metadata is empty,
 * every get returns a new repository.
 */
package com.lorrorel.money.data.repository.kyc;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.network.MoneyApi;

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
public final class KycRepositoryImpl_Factory implements Factory<KycRepositoryImpl> {
  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public KycRepositoryImpl_Factory(Provider<MoneyApi> moneyApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.moneyApiProvider = moneyApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public KycRepositoryImpl get() {
    // The argument order must match the KycRepositoryImpl constructor: the API, then the session
    // manager, then preferences. Since the three types differ, passing them in the wrong order
    // fails to compile.
    return newInstance(moneyApiProvider.get(), sessionManagerProvider.get(), preferenceHelperProvider.get());
  }

  public static KycRepositoryImpl_Factory create(Provider<MoneyApi> moneyApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new KycRepositoryImpl_Factory(moneyApiProvider, sessionManagerProvider, preferenceHelperProvider);
  }

  public static KycRepositoryImpl newInstance(MoneyApi moneyApi, SessionManager sessionManager,
      PreferenceHelper preferenceHelper) {
    return new KycRepositoryImpl(moneyApi, sessionManager, preferenceHelper);
  }
}
