/*
 * Sets the two injected fields of a FavMerchantsFragment from providers kept since construction.
 * On injectMembers, the analytics adapter is set through the base fragment's setter in
 * BaseFragment_MembersInjector, and the image loader is assigned by this class's static setter.
 * Providers are read only during injectMembers, so building the injector looks up nothing.
 */
package com.lorrorel.user.fragments.favoris;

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
public final class FavMerchantsFragment_MembersInjector implements MembersInjector<FavMerchantsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Only stores the providers; create builds the same object.
   */
  public FavMerchantsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<FavMerchantsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new FavMerchantsFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(FavMerchantsFragment instance) {
    // Base-class field first, then the fragment's own; each call asks its provider for a value at
    // this moment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private; the signature string names that field.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.favoris.FavMerchantsFragment.appImageLoader")
  public static void injectAppImageLoader(FavMerchantsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
