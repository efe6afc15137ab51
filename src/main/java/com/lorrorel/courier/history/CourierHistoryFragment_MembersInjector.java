/*
 * Fills CourierHistoryFragment's fields from three providers. Each injectMembers call takes a
 * fresh value from every provider and writes them in a fixed order: first the analytics adapter
 * through BaseFragment's injector, then the image loader and the navigation through the static
 * helpers here. create and the constructor build the same object. The static inject methods can be
 * called on their own to set one field.
 */
package com.lorrorel.courier.history;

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
public final class CourierHistoryFragment_MembersInjector implements MembersInjector<CourierHistoryFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public CourierHistoryFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<CourierHistoryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new CourierHistoryFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(CourierHistoryFragment instance) {
    // The analytics field belongs to BaseFragment, so the base class's injector writes it and the
    // fields declared in the subclass follow.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.courier.history.CourierHistoryFragment.appImageLoader")
  public static void injectAppImageLoader(CourierHistoryFragment instance,
      AppImageLoader appImageLoader) {
    // This is a direct field write, so appImageLoader must be reachable from this package and not
    // private in the fragment; navigation below has the same rule.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.courier.history.CourierHistoryFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(CourierHistoryFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
