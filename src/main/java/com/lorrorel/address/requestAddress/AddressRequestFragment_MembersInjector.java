/*
 * Fills the injectable fields of an already constructed AddressRequestFragment from two providers.
 * injectMembers first sets the analytics adapter through BaseFragment's own injector, since that
 * field belongs to the base class, and then assigns preferenceHelper through the static helper
 * here.
 */
package com.lorrorel.address.requestAddress;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRequestFragment_MembersInjector implements MembersInjector<AddressRequestFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public AddressRequestFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<AddressRequestFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AddressRequestFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(AddressRequestFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // Each call to injectMembers reads both providers anew, so whether the fragment gets shared or
    // fresh objects depends on how those providers are scoped.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.address.requestAddress.AddressRequestFragment.preferenceHelper")
  public static void injectPreferenceHelper(AddressRequestFragment instance,
      PreferenceHelper preferenceHelper) {
    // Direct assignment means preferenceHelper must stay visible to this package; making it
    // private would stop this compiling.
    instance.preferenceHelper = preferenceHelper;
  }
}
