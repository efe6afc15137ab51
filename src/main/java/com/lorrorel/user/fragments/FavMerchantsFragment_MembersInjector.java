/*
 * Fills the injectable fields of FavMerchantsFragment from two providers. injectMembers first sets
 * the analytics adapter through the base fragment's injector, then sets the image loader through
 * injectAppImageLoader. Values come from get() on every call, so repeated injection reads the
 * providers again.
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
public final class FavMerchantsFragment_MembersInjector implements MembersInjector<FavMerchantsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public FavMerchantsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static entry point that returns a new injector bound to the given providers.
   */
  public static MembersInjector<FavMerchantsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new FavMerchantsFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(FavMerchantsFragment instance) {
    // The base-class field is set first and the subclass field second, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so appImageLoader must stay non-private for this assignment to
   * compile.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.FavMerchantsFragment.appImageLoader")
  public static void injectAppImageLoader(FavMerchantsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
