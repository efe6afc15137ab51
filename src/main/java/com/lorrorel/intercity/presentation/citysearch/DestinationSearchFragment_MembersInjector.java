/*
 * Fills the injectable fields of a DestinationSearchFragment from two providers that the
 * constructor captures. injectMembers sets the analytics adapter through the base fragment's
 * injector first, then sets the image loader through the static helper below. Each call asks its
 * provider for a value, so whether fragments share instances depends on how those providers are
 * bound.
 */
package com.lorrorel.intercity.presentation.citysearch;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DestinationSearchFragment_MembersInjector implements MembersInjector<DestinationSearchFragment> {
  // Supplies the field declared on the base fragment, not on DestinationSearchFragment itself.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DestinationSearchFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DestinationSearchFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DestinationSearchFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DestinationSearchFragment instance) {
    // The analytics field lives on the base fragment, so the base injector's setter is reused
    // here. Base-class fields are set before subclass fields.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.citysearch.DestinationSearchFragment.appImageLoader")
  public static void injectAppImageLoader(DestinationSearchFragment instance,
      AppImageLoader appImageLoader) {
    // This is a direct field write, so the field must stay non-private and reachable from this
    // package.
    instance.appImageLoader = appImageLoader;
  }
}
