/*
 * Fills an existing LanguageFragment's injected fields from three providers. The analytics adapter
 * lives on the base fragment and is set through its injector. The preference helper and the
 * navigation object are the fragment's own fields, assigned directly by the static methods below.
 * Each injectMembers call requests a fresh value from every provider, so whether instances are
 * shared is decided by the bindings behind them.
 */
package com.lorrorel.user.home.language;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public LanguageFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new LanguageFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // The base-class field goes first, then this class's fields, following
    // superclass-before-subclass injection order.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // The order between these two assignments carries no dependency; each field is written
    // independently.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Static so a component can write this single field directly; the annotation names the target
   * field.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.language.LanguageFragment.preferenceHelper")
  public static void injectPreferenceHelper(LanguageFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The signature must match LanguageFragment.lorrorelNavigation. Renaming that field breaks this
   * assignment at compile time.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.language.LanguageFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(LanguageFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // A direct assignment requires the field to be non-private and reachable from this package.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
