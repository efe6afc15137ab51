/*
 * Sets the three injectable fields that CartsViewModel inherits, on an instance that already
 * exists. The session manager comes from the core BaseViewModel, and the preference helper and API
 * client come from the com.lorrorel.user.viewmodel BaseViewModel. It does the same field work as
 * CartsViewModel_Factory.get but constructs nothing, so it suits instances built elsewhere. Each
 * provider is asked once per injectMembers call.
 */
package com.lorrorel.user.fragments.carts;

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
public final class CartsViewModel_MembersInjector implements MembersInjector<CartsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public CartsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  /**
   * Only wraps the providers. No value is requested until injectMembers runs.
   */
  public static MembersInjector<CartsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new CartsViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(CartsViewModel instance) {
    // The core BaseViewModel field is set first, then the two com.lorrorel.user.viewmodel fields, in
    // the same order as CartsViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
