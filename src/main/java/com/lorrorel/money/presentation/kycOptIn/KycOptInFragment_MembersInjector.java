/*
 * Fills the injected fields of KycOptInFragment. injectMembers takes one value from each provider
 * and writes it into the instance. The analytics adapter goes through the base fragment's
 * injector, because that field belongs to BaseFragment. The navigation and session fields are set
 * by this class's own static helpers.
 */
package com.lorrorel.money.presentation.kycOptIn;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycOptInFragment_MembersInjector implements MembersInjector<KycOptInFragment> {
  /**
   * Read on every injectMembers call; whether get() gives a new or a shared object depends on the
   * binding's scope, not on this class.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public KycOptInFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Does the same as the constructor; no values are drawn from the providers until injectMembers
   * runs.
   */
  public static MembersInjector<KycOptInFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new KycOptInFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(KycOptInFragment instance) {
    // The base-class field is set first, then this class's own two fields; each provider is asked
    // once per injection.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kycOptIn.KycOptInFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(KycOptInFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // Writes the field directly, so lorrorelNavigation must be reachable from this package and not
    // private.
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  /**
   * This is a direct field write like the navigation helper above, so sessionManager also must not
   * be private and must be visible from this package.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.kycOptIn.KycOptInFragment.sessionManager")
  public static void injectSessionManager(KycOptInFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
