/*
 * Fills UpdatePhoneFragment's injected fields from three providers. The analytics adapter is set
 * through BaseFragment's injector, while preferenceHelper and addressUtils are assigned here. Each
 * injectMembers call pulls a value from every provider in turn: analytics, then preferences, then
 * address utilities. Whether the fragment shares these objects with others therefore depends on
 * how the providers are scoped. The static setters let callers set one field directly, without
 * holding provider objects.
 */
package com.lorrorel.user.home.account.updatePhone;

import com.lorrorel.core.AddressUtils;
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
public final class UpdatePhoneFragment_MembersInjector implements MembersInjector<UpdatePhoneFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public UpdatePhoneFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  public static MembersInjector<UpdatePhoneFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    return new UpdatePhoneFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneFragment instance) {
    // The analytics adapter is a BaseFragment field, so it is written by that class's injector
    // rather than a setter in this class.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  // The annotation records which fragment field this setter writes.
  @InjectedFieldSignature("com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment.preferenceHelper")
  public static void injectPreferenceHelper(UpdatePhoneFragment instance,
      PreferenceHelper preferenceHelper) {
    // Plain assignment, so the field must be visible from this package.
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment.addressUtils")
  public static void injectAddressUtils(UpdatePhoneFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
