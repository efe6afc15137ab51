/*
 * Builds a WalletHistoryViewModel from the Application, then sets its session manager, preference
 * helper and API client through BaseViewModel_MembersInjector. Each get call reads all four
 * providers again, so whether instances or dependencies are shared depends on those providers, not
 * on this factory. The two create overloads differ only in provider type: javax.inject providers
 * are wrapped with Providers.asDaggerProvider, and Dagger's own are stored as they are.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletHistoryViewModel_Factory implements Factory<WalletHistoryViewModel> {
  /**
   * Only this provider feeds the constructor; the other three supply members that are set after
   * construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public WalletHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public WalletHistoryViewModel get() {
    // Construction has to come first because the three base fields can only be set on an existing
    // object, so they are still unset while the constructor runs.
    WalletHistoryViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  /**
   * Overload for javax.inject providers; wrapping each one lets the fields keep a single provider
   * type.
   */
  public static WalletHistoryViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppApiInterface> apiAppClientProvider) {
    return new WalletHistoryViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider));
  }

  public static WalletHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new WalletHistoryViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Builds the object without member injection, leaving the three base fields unset; get injects
   * them afterwards.
   */
  public static WalletHistoryViewModel newInstance(Application application) {
    return new WalletHistoryViewModel(application);
  }
}
