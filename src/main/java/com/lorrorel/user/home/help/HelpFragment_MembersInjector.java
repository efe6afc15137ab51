/*
 * Fills an existing HelpFragment's injected fields from two providers. The analytics adapter is a
 * field of the base fragment, so it is set through BaseFragment_MembersInjector. The preference
 * helper belongs to HelpFragment itself and is assigned directly. Each injectMembers call asks
 * both providers for a value, so whether instances are shared depends on the bindings behind the
 * providers.
 */
package com.lorrorel.user.home.help;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public HelpFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HelpFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The base-class field is filled before the subclass field, keeping superclass-then-subclass
    // injection order.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Kept static so a component can set just this field without building a members injector; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.help.HelpFragment.preferenceHelper")
  public static void injectPreferenceHelper(HelpFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
