/*
 * Fills BiometricFragment's injectable members from two providers. The analytics adapter goes
 * through the base fragment's injector, and the navigation object is written into the fragment's
 * own field. Dagger builds one injector through create and calls injectMembers once for each
 * fragment instance.
 */
package com.lorrorel.money.presentation.biometric;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricFragment_MembersInjector implements MembersInjector<BiometricFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public BiometricFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Static factory used in place of the constructor; it only wraps the two providers.
  public static MembersInjector<BiometricFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new BiometricFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider);
  }

  // Base class members are injected before the subclass member. Each call asks the providers
  // afresh, so whether two fragments share an instance depends on how those bindings are scoped.
  @Override
  public void injectMembers(BiometricFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.biometric.BiometricFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(BiometricFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // This writes the field directly, so lorrorelNavigation must stay non-private and keep this name,
    // which the signature annotation above also records.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
