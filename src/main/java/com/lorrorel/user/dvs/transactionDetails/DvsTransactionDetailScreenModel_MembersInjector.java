/*
 * Fills the three injected fields of an existing DvsTransactionDetailScreenModel. The providers
 * are stored by the constructor or create, and they are read only inside injectMembers. Each value
 * is passed to a static setter: the core.base BaseViewModel_MembersInjector takes the session
 * manager, and the user.viewmodel one takes the preference helper and API client. Because nothing
 * is cached, each call asks the providers again, and the result depends on their scoping.
 */
package com.lorrorel.user.dvs.transactionDetails;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DvsTransactionDetailScreenModel_MembersInjector implements MembersInjector<DvsTransactionDetailScreenModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsTransactionDetailScreenModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<DvsTransactionDetailScreenModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsTransactionDetailScreenModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(DvsTransactionDetailScreenModel instance) {
    // The setters follow the same order as the Factory's get. If a provider throws here, every
    // setter after it is skipped and those fields stay as they were.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
