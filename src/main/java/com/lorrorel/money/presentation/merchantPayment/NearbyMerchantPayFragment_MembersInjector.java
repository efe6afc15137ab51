/*
 * Fills the dependency fields of a NearbyMerchantPayFragment. The injector keeps one provider per
 * dependency, and injectMembers pulls a value from each provider in turn. The analytics adapter
 * goes to the base fragment's injector, and the other four values are assigned directly to the
 * fragment through the static inject methods. Those static methods also work on their own, so a
 * caller can set one field without building the injector.
 */
package com.lorrorel.money.presentation.merchantPayment;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NearbyMerchantPayFragment_MembersInjector implements MembersInjector<NearbyMerchantPayFragment> {
  /**
   * Feeds the analytics field declared on BaseFragment rather than on this fragment, which is why
   * it is written through BaseFragment_MembersInjector and has no inject method here.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public NearbyMerchantPayFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<NearbyMerchantPayFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NearbyMerchantPayFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, sessionManagerProvider, lorrorelNavigationProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(NearbyMerchantPayFragment instance) {
    // The superclass field is set first, then this fragment's own fields in declaration order. If
    // a provider throws, every field after it stays unset.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. That field must not be private,
   * because this class in the same package assigns it directly.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment.appImageLoader")
  public static void injectAppImageLoader(NearbyMerchantPayFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment.sessionManager")
  public static void injectSessionManager(NearbyMerchantPayFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Like the other setters, it overwrites any earlier value, so calling injectMembers twice
   * replaces all four fields.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(NearbyMerchantPayFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment.preferenceHelper")
  public static void injectPreferenceHelper(NearbyMerchantPayFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
