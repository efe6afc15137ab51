/*
 * Sets the two injected fields of a FavProductFragment from stored providers. injectMembers hands
 * the analytics adapter to the base fragment's setter in BaseFragment_MembersInjector, then writes
 * the image loader with this class's static setter. The providers are read only inside
 * injectMembers, never when the injector is built.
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
public final class FavProductFragment_MembersInjector implements MembersInjector<FavProductFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Keeps the providers unchanged; create builds the same object.
   */
  public FavProductFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<FavProductFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new FavProductFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(FavProductFragment instance) {
    // The base-class adapter is set before the image loader, and each value is fetched from its
    // provider at this moment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible from this package; the string names the
   * target field.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.favoris.FavProductFragment.appImageLoader")
  public static void injectAppImageLoader(FavProductFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
