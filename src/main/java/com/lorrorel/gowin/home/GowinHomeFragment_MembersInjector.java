/*
 * Fills GowinHomeFragment's injected fields from four providers. The analytics adapter is set
 * through BaseFragment_MembersInjector because that field is inherited from the base fragment. The
 * other three fields are assigned by the static helpers here, which can also be called one field
 * at a time. injectMembers asks every provider for a value on each call, so each fragment gets
 * whatever instance its provider hands out at that moment.
 */
package com.lorrorel.gowin.home;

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

@QualifierMetadata
@DaggerGenerated
public final class GowinHomeFragment_MembersInjector implements MembersInjector<GowinHomeFragment> {
  /**
   * Providers are only read inside injectMembers, never at construction, so building this injector
   * does not create any dependency.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public GowinHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<GowinHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GowinHomeFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(GowinHomeFragment instance) {
    // The inherited base-class field is set first, before this class's own three fields.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * The helper writes the field directly, so that field must be reachable from this package; the
   * annotation records which field it is.
   */
  @InjectedFieldSignature("com.lorrorel.gowin.home.GowinHomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(GowinHomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.gowin.home.GowinHomeFragment.appImageLoader")
  public static void injectAppImageLoader(GowinHomeFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.gowin.home.GowinHomeFragment.preferenceHelper")
  public static void injectPreferenceHelper(GowinHomeFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
