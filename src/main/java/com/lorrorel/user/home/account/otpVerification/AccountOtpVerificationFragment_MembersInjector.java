/*
 * Writes the three injected fields of AccountOtpVerificationFragment. injectMembers sets the
 * analytics adapter through the base fragment's injector, then sets the navigation and the
 * preference helper through the static setters here. Those setters assign straight to the
 * fragment's fields, so the fields must stay reachable from this package. Each provider is queried
 * once per injectMembers call.
 */
package com.lorrorel.user.home.account.otpVerification;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOtpVerificationFragment_MembersInjector implements MembersInjector<AccountOtpVerificationFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public AccountOtpVerificationFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<AccountOtpVerificationFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AccountOtpVerificationFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(AccountOtpVerificationFragment instance) {
    // The analytics adapter is a BaseFragment field, so its setter lives in the base fragment's
    // injector rather than here.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // Records the field this setter writes by name. It must stay in line with the fragment's
  // lorrorelNavigation field.
  @InjectedFieldSignature("com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(AccountOtpVerificationFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // Plain assignment with no check, so whatever the provider returns is stored as is.
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  // Like the navigation setter, this name string records the written field and must match the
  // fragment's preferenceHelper field.
  @InjectedFieldSignature("com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment.preferenceHelper")
  public static void injectPreferenceHelper(AccountOtpVerificationFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
