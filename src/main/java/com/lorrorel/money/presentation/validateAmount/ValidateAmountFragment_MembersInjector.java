/*
 * Fills the fragment's injected fields from four providers. The analytics adapter field belongs to
 * the base fragment and is set through that base's injector, while the navigation, preference and
 * image loader fields are assigned directly. Each provider's get is called once per injectMembers
 * call, so whether the values are shared or new depends only on the providers passed in.
 */
package com.lorrorel.money.presentation.validateAmount;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class ValidateAmountFragment_MembersInjector implements MembersInjector<ValidateAmountFragment> {
   public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

   public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

   public final Provider<PreferenceHelper> preferenceHelperProvider;

   public final Provider<AppImageLoader> appImageLoaderProvider;

   public ValidateAmountFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
       Provider<LorrorelNavigation> lorrorelNavigationProvider,
       Provider<PreferenceHelper> preferenceHelperProvider,
       Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  // Static entry used to build the injector; it only forwards the four providers to the
  // constructor in the same order.
  public static MembersInjector<ValidateAmountFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ValidateAmountFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ValidateAmountFragment instance) {
    // The analytics adapter goes through the base fragment's injector because that field is
    // declared on the base class, not on ValidateAmountFragment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the direct assignment
  // below compiles only while that field stays visible to this package.
  @InjectedFieldSignature("com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(ValidateAmountFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment.preferenceHelper")
  public static void injectPreferenceHelper(ValidateAmountFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment.appImageLoader")
  public static void injectAppImageLoader(ValidateAmountFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
