/*
 * Fills the injected fields of a CourierConfirmTripFragment from six providers passed in at
 * construction. injectMembers pulls one value from each provider on every call and writes it
 * through a static setter per field. The analytics adapter goes through the base fragment's
 * injector, because that field belongs to the base class. Only the Stripe client is wrapped in a
 * Lazy, so it is not built until the fragment first asks for it.
 */
package com.lorrorel.courier.courierConfirmTrip;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class CourierConfirmTripFragment_MembersInjector implements MembersInjector<CourierConfirmTripFragment> {
  // Providers are kept instead of values, so each injectMembers call asks them afresh. Whether
  // that yields a new object depends on each binding's scope.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<Stripe> stripeProvider;

  public CourierConfirmTripFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<Stripe> stripeProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<CourierConfirmTripFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<Stripe> stripeProvider) {
    return new CourierConfirmTripFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider, preferenceHelperProvider, addressUtilsProvider, stripeProvider);
  }

  @Override
  public void injectMembers(CourierConfirmTripFragment instance) {
    // The base-class field is set first, then this class's own fields. Each get may build an
    // object, so a provider that throws stops injection part-way with the earlier fields already
    // set.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get on the Lazy,
    // then caches that one instance. A new Lazy is made on each injection.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  // Writes straight to the field, so the field must not be private; no null check is done here.
  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment.appImageLoader")
  public static void injectAppImageLoader(CourierConfirmTripFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(CourierConfirmTripFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment.preferenceHelper")
  public static void injectPreferenceHelper(CourierConfirmTripFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment.addressUtils")
  public static void injectAddressUtils(CourierConfirmTripFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment.stripe")
  public static void injectStripe(CourierConfirmTripFragment instance, Lazy<Stripe> stripe) {
    // Stores the Lazy itself, not a Stripe, so the fragment decides when the client is created.
    instance.stripe = stripe;
  }
}
