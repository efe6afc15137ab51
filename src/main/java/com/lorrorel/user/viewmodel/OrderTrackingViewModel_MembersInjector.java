/*
 * Fills the three BaseViewModel fields of an OrderTrackingViewModel that already exists, using
 * injected providers. The providers are stored once when the injector is built. Each injectMembers
 * call asks every provider for a value and passes it to the BaseViewModel injection helpers. The
 * view model's constructor has therefore finished before these fields are set, so it must not rely
 * on them.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderTrackingViewModel_MembersInjector implements MembersInjector<OrderTrackingViewModel> {
  /**
   * The providers are read on every injectMembers call, not once here, so each injection gets
   * whatever the provider returns at that moment.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public OrderTrackingViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<OrderTrackingViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderTrackingViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(OrderTrackingViewModel instance) {
    // Fields are set in this order: session manager, preference helper, then API client. If a
    // provider throws, the fields after it stay unset.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
