/*
 * Fills the injected fields of an OtpVerificationFragment that already exists. injectMembers takes
 * one value from each stored provider and writes the analytics adapter through the base fragment's
 * injector, then the preference helper through this class's own static setter. The providers are
 * only stored at construction and are queried on each injectMembers call.
 */
package com.lorrorel.user.auth.otpVerification;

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
public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public OtpVerificationFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<OtpVerificationFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new OtpVerificationFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // The analytics adapter field belongs to the base fragment, so its injector sets it. Each call
    // takes whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.otpVerification.OtpVerificationFragment.preferenceHelper")
  public static void injectPreferenceHelper(OtpVerificationFragment instance,
      PreferenceHelper preferenceHelper) {
    // Plain field assignment, so the field must stay visible to this package; being static, this
    // setter can be called without an injector instance.
    instance.preferenceHelper = preferenceHelper;
  }
}
