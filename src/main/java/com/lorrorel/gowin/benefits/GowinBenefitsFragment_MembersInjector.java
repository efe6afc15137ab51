/*
 * Sets a GowinBenefitsFragment's injected fields from three Dagger providers kept at construction.
 * injectMembers takes one value from each provider and passes it to a static setter. The analytics
 * adapter goes through BaseFragment's injector because that field is declared on the base class.
 * Navigation and the image loader are assigned here. Each static setter can also be called by
 * itself to set a single field.
 */
package com.lorrorel.gowin.benefits;

import com.lorrorel.core.AppImageLoader;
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
public final class GowinBenefitsFragment_MembersInjector implements MembersInjector<GowinBenefitsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinBenefitsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<GowinBenefitsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinBenefitsFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinBenefitsFragment instance) {
    // Providers are resolved here at injection time rather than in the constructor. The base-class
    // field is set first, then the two fields declared on this fragment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.gowin.benefits.GowinBenefitsFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(GowinBenefitsFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // Assigns the field directly, so the field must be visible from this package and must not be
    // private.
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.gowin.benefits.GowinBenefitsFragment.appImageLoader")
  public static void injectAppImageLoader(GowinBenefitsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
