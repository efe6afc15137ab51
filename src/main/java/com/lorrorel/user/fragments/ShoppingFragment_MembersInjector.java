/*
 * Fills a ShoppingFragment's injected fields from two providers. injectMembers first sets the
 * analytics adapter through BaseFragment's injector, then sets the image loader through the static
 * helper below. The providers are held for the injector's lifetime and read again on each
 * injectMembers call.
 */
package com.lorrorel.user.fragments;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ShoppingFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ShoppingFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // The BaseFragment field is filled before ShoppingFragment's own field. Each get() asks the
    // provider anew, so whether instances are shared depends on the binding.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.ShoppingFragment.appImageLoader")
  public static void injectAppImageLoader(ShoppingFragment instance, AppImageLoader appImageLoader) {
    // Writes the field directly, so appImageLoader must stay visible to this package and not be
    // private.
    instance.appImageLoader = appImageLoader;
  }
}
