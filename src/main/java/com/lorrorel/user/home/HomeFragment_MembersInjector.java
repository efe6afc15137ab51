/*
 * Sets a HomeFragment's three injectable fields from their providers. The analytics adapter goes
 * through BaseFragment's injector, while the preference helper and image loader are assigned
 * directly by this class. Every dependency is resolved at injection time, with none deferred
 * behind a Lazy.
 */
package com.lorrorel.user.home;

import com.lorrorel.core.AppImageLoader;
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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public HomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    // Static factory; the arguments are passed in the same order as the constructor expects.
    return new HomeFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The BaseFragment field is set first, then the fields HomeFragment declares itself.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Direct field assignment, so HomeFragment.preferenceHelper must be accessible from this
   * package. The annotation names that field.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.HomeFragment.preferenceHelper")
  public static void injectPreferenceHelper(HomeFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.HomeFragment.appImageLoader")
  public static void injectAppImageLoader(HomeFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
