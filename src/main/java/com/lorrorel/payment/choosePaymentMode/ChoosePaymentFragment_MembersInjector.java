/*
 * Sets the three injected fields of a ChoosePaymentFragment from stored providers. injectMembers
 * asks each provider once per call and writes the analytics adapter through the base fragment's
 * injector first, then the preference helper and the address utils. The static helpers let a
 * caller set a single field without building this injector.
 */
package com.lorrorel.payment.choosePaymentMode;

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
public final class ChoosePaymentFragment_MembersInjector implements MembersInjector<ChoosePaymentFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public ChoosePaymentFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<ChoosePaymentFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    return new ChoosePaymentFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentFragment instance) {
    // The analytics adapter field is declared on BaseFragment, so BaseFragment's injector writes
    // it.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // Each call asks the providers again, so injecting twice can replace the fields with new
    // instances if a provider is unscoped.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the annotation
   * records which field is set.
   */
  @InjectedFieldSignature("com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment.preferenceHelper")
  public static void injectPreferenceHelper(ChoosePaymentFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment.addressUtils")
  public static void injectAddressUtils(ChoosePaymentFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
