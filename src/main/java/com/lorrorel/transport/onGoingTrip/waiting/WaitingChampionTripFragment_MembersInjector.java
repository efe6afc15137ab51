/*
 * Fills the injectable fields of a WaitingChampionTripFragment from five providers. injectMembers
 * takes one value from each provider per call and assigns it. The analytics adapter goes through
 * BaseFragment_MembersInjector because that field lives in the base class, while the other four
 * are set by the static helpers here. Those helpers can also be called alone to set a single
 * field. The providers are held for the injector's lifetime, so each injection calls get() on them
 * again, and whether that yields a new or a shared object depends on each provider.
 */
package com.lorrorel.transport.onGoingTrip.waiting;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.transport.models.TransportUtils;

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
    "KotlinInternalInJava"
})
public final class WaitingChampionTripFragment_MembersInjector implements MembersInjector<WaitingChampionTripFragment> {
  // Each provider is final and set only by the constructor, so one injector always draws from the
  // same five sources.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<TransportUtils> transportUtilsProvider;

  public WaitingChampionTripFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportUtils> transportUtilsProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.transportUtilsProvider = transportUtilsProvider;
  }

  // Takes its arguments in the same order as the constructor and caches nothing, so each call
  // returns a new injector.
  public static MembersInjector<WaitingChampionTripFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportUtils> transportUtilsProvider) {
    return new WaitingChampionTripFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider, preferenceHelperProvider, transportUtilsProvider);
  }

  @Override
  public void injectMembers(WaitingChampionTripFragment instance) {
    // The base-class field is set first, then this class's own fields in a fixed order. Each
    // provider's get() runs once per injection.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectTransportUtils(instance, transportUtilsProvider.get());
  }

  // Assigns the field directly, which requires it to be reachable from this package. The signature
  // string names the exact field this helper targets.
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment.appImageLoader")
  public static void injectAppImageLoader(WaitingChampionTripFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  // Same direct-assignment pattern for the navigation field. The value is stored as given.
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(WaitingChampionTripFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  // Stores the preference helper directly on the instance, with no check on the value.
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment.preferenceHelper")
  public static void injectPreferenceHelper(WaitingChampionTripFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  // Last field set by injectMembers. Like the others, it can be set alone through this static
  // helper.
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment.transportUtils")
  public static void injectTransportUtils(WaitingChampionTripFragment instance,
      TransportUtils transportUtils) {
    instance.transportUtils = transportUtils;
  }
}
