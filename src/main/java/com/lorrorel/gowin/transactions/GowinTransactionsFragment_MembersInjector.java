/*
 * Fills the injectable fields of a transactions fragment from three providers. The analytics
 * adapter is written through the base fragment's injector, while navigation and the image loader
 * are assigned directly here. Every injectMembers call asks each provider for a value again, so
 * whether the fragment receives shared or fresh objects depends on how those providers were built.
 */
package com.lorrorel.gowin.transactions;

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
public final class GowinTransactionsFragment_MembersInjector implements MembersInjector<GowinTransactionsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinTransactionsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  // A thin wrapper over the constructor that caches nothing, so each call returns a new injector
  // holding the given providers.
  public static MembersInjector<GowinTransactionsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinTransactionsFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinTransactionsFragment instance) {
    // The analytics field is declared on the base fragment, so its assignment is handed to that
    // class's injector instead of being done here.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Static and needs no injector instance. The annotation names the exact field being written. The
  // write is a plain field store, so the field must be visible to this package and cannot be
  // private.
  @InjectedFieldSignature("com.lorrorel.gowin.transactions.GowinTransactionsFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(GowinTransactionsFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.gowin.transactions.GowinTransactionsFragment.appImageLoader")
  public static void injectAppImageLoader(GowinTransactionsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
