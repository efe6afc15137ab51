/*
 * Sets the three injected fields of a RedeemedDigitalOrdersFragment. The analytics adapter goes
 * through the base fragment's injector. The image loader and navigation are written directly by
 * static methods in this class. injectMembers reads each provider once per call, while create()
 * only stores the providers.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RedeemedDigitalOrdersFragment_MembersInjector implements MembersInjector<RedeemedDigitalOrdersFragment> {
  /**
   * No provider is read until injectMembers runs, so building this injector obtains no objects.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public RedeemedDigitalOrdersFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<RedeemedDigitalOrdersFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new RedeemedDigitalOrdersFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(RedeemedDigitalOrdersFragment instance) {
    // The analytics field is set by the base fragment's injector; the other two are assigned by
    // the static setters below.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Writes the field directly, so appImageLoader must stay reachable from this package and the
   * annotation string must name it exactly.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment.appImageLoader")
  public static void injectAppImageLoader(RedeemedDigitalOrdersFragment instance,
      AppImageLoader appImageLoader) {
    // Each call overwrites any earlier value, and no null check is made here.
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Direct assignment as well, so lorrorelNavigation must stay visible to this class, and the string
   * must match its name.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(RedeemedDigitalOrdersFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
