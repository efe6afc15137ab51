/*
 * Injects TripBookingFragment's fields using five providers captured at construction.
 * injectMembers asks each provider for one value per call and passes it to a matching static
 * setter. The analytics adapter is set through BaseFragment's injector since that field lives on
 * the base class. The other four setters assign the fragment's fields directly, which needs those
 * fields to be visible from this package.
 */
package com.lorrorel.intercity.presentation.tripbooking;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TripBookingFragment_MembersInjector implements MembersInjector<TripBookingFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  /**
   * Only keeps the providers; values are drawn later, once per injectMembers call.
   */
  public TripBookingFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Static factory mirroring the constructor; the five provider types are all distinct, so
   * arguments cannot be swapped without a type error.
   */
  public static MembersInjector<TripBookingFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new TripBookingFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, preferenceHelperProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(TripBookingFragment instance) {
    // Base field first, then addressUtils, preferenceHelper, appImageLoader and
    // lorrorelNavigation; a provider that throws stops the rest, leaving later fields unset.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * The annotation names the TripBookingFragment field that this setter assigns.
   */
  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment.addressUtils")
  public static void injectAddressUtils(TripBookingFragment instance, AddressUtils addressUtils) {
    // Stores the provider's value without checks, overwriting any earlier value.
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment.preferenceHelper")
  public static void injectPreferenceHelper(TripBookingFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment.appImageLoader")
  public static void injectAppImageLoader(TripBookingFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TripBookingFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
