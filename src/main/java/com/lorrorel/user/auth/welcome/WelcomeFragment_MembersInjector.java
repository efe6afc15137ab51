/*
 * Fills WelcomeFragment's injected fields from three providers. The analytics adapter goes to the
 * BaseFragment field through that class's injector, while the image loader and address utilities
 * are assigned directly. injectMembers is the only path that calls all three setters, taking one
 * value from each provider per call.
 */
package com.lorrorel.user.auth.welcome;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public WelcomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  /**
   * Takes the same providers as the constructor; neither calls get, so no dependency is produced
   * until injectMembers runs.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new WelcomeFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The inherited field is set first, through BaseFragment_MembersInjector, because it belongs
    // to the superclass.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * The annotation records which field this method writes; that field must stay non-private and
   * non-final for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.lorrorel.user.auth.welcome.WelcomeFragment.appImageLoader")
  public static void injectAppImageLoader(WelcomeFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.welcome.WelcomeFragment.addressUtils")
  public static void injectAddressUtils(WelcomeFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
