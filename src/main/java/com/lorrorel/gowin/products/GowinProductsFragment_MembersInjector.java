/*
 * Fills the injectable fields of a GowinProductsFragment from three providers: the analytics
 * adapter is set through the base fragment's injector, while navigation and image loader are
 * written by the static helpers here. Each injectMembers call asks every provider for a value, so
 * whether the fragment gets a shared or a fresh object depends on the bindings behind the
 * providers.
 */
package com.lorrorel.gowin.products;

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
public final class GowinProductsFragment_MembersInjector implements MembersInjector<GowinProductsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinProductsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory for callers that hold only providers; it does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<GowinProductsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinProductsFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinProductsFragment instance) {
    // The base class field is set first and the subclass fields after it; the analytics adapter
    // goes through BaseFragment_MembersInjector because that injector handles the base fragment's
    // field.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The field is assigned directly, so lorrorelNavigation cannot be private; the annotation names the
   * field written here.
   */
  @InjectedFieldSignature("com.lorrorel.gowin.products.GowinProductsFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(GowinProductsFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  /**
   * Uses the same direct assignment as injectLorrorelNavigation, so appImageLoader must stay
   * visible to this package; it can be called on its own to set just this field.
   */
  @InjectedFieldSignature("com.lorrorel.gowin.products.GowinProductsFragment.appImageLoader")
  public static void injectAppImageLoader(GowinProductsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
