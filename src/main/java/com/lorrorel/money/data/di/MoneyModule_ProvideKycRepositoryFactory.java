/*
 * Supplies a KycRepository by resolving a MoneyApi, a SessionManager and a PreferenceHelper and
 * passing them to MoneyModule.INSTANCE.provideKycRepository. It shares the MoneyApi and
 * SessionManager types with the contact repository factory, and adds preferences as a third input.
 */
package com.lorrorel.money.data.di;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.network.MoneyApi;
import com.lorrorel.money.data.repository.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProvideKycRepositoryFactory implements Factory<KycRepository> {
  /**
   * Each dependency is kept as a provider so resolution waits until get().
   */
  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public MoneyModule_ProvideKycRepositoryFactory(Provider<MoneyApi> moneyApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.moneyApiProvider = moneyApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public KycRepository get() {
    // Providers are queried in argument order, API first and preferences last, and a new
    // repository is requested on every call.
    return provideKycRepository(moneyApiProvider.get(), sessionManagerProvider.get(), preferenceHelperProvider.get());
  }

  public static MoneyModule_ProvideKycRepositoryFactory create(
      Provider<MoneyApi> moneyApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MoneyModule_ProvideKycRepositoryFactory(moneyApiProvider, sessionManagerProvider, preferenceHelperProvider);
  }

  public static KycRepository provideKycRepository(MoneyApi moneyApi,
      SessionManager sessionManager, PreferenceHelper preferenceHelper) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.provideKycRepository(moneyApi, sessionManager, preferenceHelper));
  }
}
