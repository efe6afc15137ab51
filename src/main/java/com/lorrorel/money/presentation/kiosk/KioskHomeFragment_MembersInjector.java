/*
 * Fills the injectable fields of an already-built KioskHomeFragment from six Dagger providers. The
 * constructor or create only stores the providers. injectMembers then calls get on each one and
 * hands the analytics adapter to BaseFragment_MembersInjector, while the other five go through
 * this class's static inject methods. Each static inject method is a single field assignment and
 * can also be called directly to set one field without any provider.
 */
package com.lorrorel.money.presentation.kiosk;

import com.lorrorel.core.AddressUtils;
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

@QualifierMetadata({})
@DaggerGenerated
public final class KioskHomeFragment_MembersInjector implements MembersInjector<KioskHomeFragment> {
  // Each field holds a provider, not a value, so nothing is resolved until injectMembers runs, and
  // every injection call draws from the providers again rather than reusing an earlier result.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  // Only stores the six providers and calls none of them, so creating the injector has no effect
  // on the dependencies themselves.
  public KioskHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
  }

  // Static entry point that returns the injector typed as the MembersInjector interface; it adds
  // nothing beyond calling the constructor with the same argument order.
  public static MembersInjector<KioskHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    return new KioskHomeFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, preferenceHelperProvider, appImageLoaderProvider, lorrorelNavigationProvider, nearByLocationRepositoryProvider);
  }

  // The fragment must already exist. The base-class analytics value is set first, then the
  // fragment's own fields. Because every call invokes get on all six providers, injecting the same
  // fragment twice overwrites each field with whatever the providers return the second time.
  @Override
  public void injectMembers(KioskHomeFragment instance) {
    // The analytics adapter is written through the base fragment's injector rather than a method
    // here, since it is declared on the base type.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
  }

  // Plain assignment with no null check, so passing null stores null in the fragment's
  // addressUtils field; the annotation string names the field this method writes.
  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskHomeFragment.addressUtils")
  public static void injectAddressUtils(KioskHomeFragment instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskHomeFragment.preferenceHelper")
  public static void injectPreferenceHelper(KioskHomeFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskHomeFragment.appImageLoader")
  public static void injectAppImageLoader(KioskHomeFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskHomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(KioskHomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  // Same single-assignment pattern as the other inject methods. The direct write from this class
  // only compiles while the target field is non-private and reachable from this package.
  @InjectedFieldSignature("com.lorrorel.money.presentation.kiosk.KioskHomeFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(KioskHomeFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }
}
