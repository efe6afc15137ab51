/*
 * Injects five dependencies into a KioskAddressSelectionFragment that already exists. The
 * analytics adapter declared on BaseFragment is set through BaseFragment_MembersInjector, and four
 * of the fragment's own fields are set through the static setters here. injectMembers reads each
 * provider once per call in a fixed order: base class first, then image loader, location
 * repository, navigation and preferences. The static setters let other code inject a single field
 * without building the injector.
 */
package com.lorrorel.money.presentation.kiosk;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class KioskAddressSelectionFragment_MembersInjector implements MembersInjector<KioskAddressSelectionFragment> {
  // The providers are only stored here, and each one is read again on every injectMembers call.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public KioskAddressSelectionFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  // Wraps the providers without reading any of them; nothing is fetched until injectMembers runs.
  public static MembersInjector<KioskAddressSelectionFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new KioskAddressSelectionFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, nearByLocationRepositoryProvider, lorrorelNavigationProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(KioskAddressSelectionFragment instance) {
    // The analytics field is declared on BaseFragment, so it is written through that class's own
    // injector rather than a setter here.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // If any get() call throws, the fields after it in this sequence stay unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // InjectedFieldSignature names the field each setter writes. The direct write needs that field
  // to be non-private, and a second call simply overwrites it.
  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment.appImageLoader")
  public static void injectAppImageLoader(KioskAddressSelectionFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  // This setter and the next two follow the same pattern: one direct field write each, with no
  // null check on the value passed in.
  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(KioskAddressSelectionFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(KioskAddressSelectionFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment.preferenceHelper")
  public static void injectPreferenceHelper(KioskAddressSelectionFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
