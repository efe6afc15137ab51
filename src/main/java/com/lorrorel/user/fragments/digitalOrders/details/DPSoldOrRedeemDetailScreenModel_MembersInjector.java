/*
 * Injects the three base view model fields into an existing DPSoldOrRedeemDetailScreenModel
 * without constructing it. It repeats the field steps of the factory's get() for an instance that
 * already exists, and it reads each provider on every injectMembers call.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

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
public final class DPSoldOrRedeemDetailScreenModel_MembersInjector implements MembersInjector<DPSoldOrRedeemDetailScreenModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public DPSoldOrRedeemDetailScreenModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  /**
   * Static factory that forwards the same three providers, unchanged, to the constructor.
   */
  public static MembersInjector<DPSoldOrRedeemDetailScreenModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DPSoldOrRedeemDetailScreenModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * The session manager is set first, through the core injector. The preference helper and API
   * client follow, through the injector in com.lorrorel.user.viewmodel. All three are resolved
   * right away, with no Lazy wrapping.
   */
  @Override
  public void injectMembers(DPSoldOrRedeemDetailScreenModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
