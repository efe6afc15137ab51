/*
 * Sets the three injectable fields of an IntercityHomeFragment from providers captured at
 * construction. injectMembers goes in a fixed order: it sets the analytics adapter through the
 * base fragment's injector, then the image loader, then the navigation object, using the static
 * helpers here. Each field gets a fresh get() from its provider, so instance sharing depends on
 * the provider bindings. The static helpers let other wiring code set one field without building
 * an injector.
 */
package com.lorrorel.intercity.presentation.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntercityHomeFragment_MembersInjector implements MembersInjector<IntercityHomeFragment> {
  // Feeds the field inherited from the base fragment rather than one declared on
  // IntercityHomeFragment.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Supplies the only field that this injector sets and the search fragment's injector does not.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public IntercityHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<IntercityHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new IntercityHomeFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(IntercityHomeFragment instance) {
    // The base class owns this field, so its own injector does the write. Base fields are set
    // before the subclass fields below.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.home.IntercityHomeFragment.appImageLoader")
  public static void injectAppImageLoader(IntercityHomeFragment instance,
      AppImageLoader appImageLoader) {
    // Writes the field directly, so it must stay accessible from this package.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.home.IntercityHomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(IntercityHomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // Like the image loader, this is a plain field write. The field is null until injectMembers
    // has run, so it cannot be used earlier.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
