/*
 * Sets the three base view model fields (session manager, preference helper and API client) on a
 * checkout view model that already exists, taking each value from its own provider. Nothing is
 * constructed here, so the instance must be built elsewhere first.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderCheckoutViewModel_MembersInjector implements MembersInjector<OrderCheckoutViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Keeps the providers rather than the values they give, so nothing is resolved until
   * injectMembers runs.
   */
  public OrderCheckoutViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<OrderCheckoutViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderCheckoutViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Each call asks every provider again, so whether injected objects are shared across view models
   * depends on how those providers are bound. Fields are set in a fixed order: session manager,
   * then preferences, then API client.
   */
  @Override
  public void injectMembers(OrderCheckoutViewModel instance) {
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
