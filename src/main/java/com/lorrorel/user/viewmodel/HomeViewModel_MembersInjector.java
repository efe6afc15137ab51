/*
 * Fills the injectable fields of an already-built HomeViewModel from four providers that are fixed
 * once, through create or the constructor. Each injectMembers call pulls one value from every
 * provider and writes it into the given instance. The session manager, preference helper and API
 * client go through static BaseViewModel_MembersInjector setters. The analytics adapter goes
 * through this class's own setter.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Queried again on every injectMembers call, so whether two view models share a SessionManager
   * depends on how this provider is bound, not on this class.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public HomeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    return new HomeViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, firebaseAnalyticsAdapterProvider);
  }

  /**
   * The three BaseViewModel_MembersInjector values are written before the analytics adapter. The
   * instance is already constructed when it arrives here, so none of these fields has been set by
   * this injector while the HomeViewModel constructor runs; code there must not rely on them.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private. The annotation names the exact
   * field this setter writes, so renaming or moving that field must keep the two in step.
   */
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.HomeViewModel.firebaseAnalyticsAdapter")
  public static void injectFirebaseAnalyticsAdapter(HomeViewModel instance,
      FirebaseAnalyticsAdapter firebaseAnalyticsAdapter) {
    instance.firebaseAnalyticsAdapter = firebaseAnalyticsAdapter;
  }
}
