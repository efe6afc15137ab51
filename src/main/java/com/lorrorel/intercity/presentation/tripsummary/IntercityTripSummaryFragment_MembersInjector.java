/*
 * Fills the injectable fields of IntercityTripSummaryFragment from six providers. injectMembers
 * pulls each dependency and writes it through static setters that assign the fields directly, so
 * those fields must not be private and each signature annotation must name its field. The
 * analytics adapter goes through BaseFragment_MembersInjector because that field belongs to the
 * base fragment.
 */
package com.lorrorel.intercity.presentation.tripsummary;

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
public final class IntercityTripSummaryFragment_MembersInjector implements MembersInjector<IntercityTripSummaryFragment> {
  /**
   * Each provider is queried on every injectMembers call; whether that yields a new object or a
   * shared one depends on how the binding is scoped.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<Stripe> stripeProvider;

  public IntercityTripSummaryFragment_MembersInjector(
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

  /**
   * Static equivalent of the constructor; it keeps no cache, so every call returns a new injector.
   */
  public static MembersInjector<IntercityTripSummaryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<Stripe> stripeProvider) {
    return new IntercityTripSummaryFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider, preferenceHelperProvider, addressUtilsProvider, stripeProvider);
  }

  @Override
  public void injectMembers(IntercityTripSummaryFragment instance) {
    // Dependencies are fetched in this fixed order, base-class field first; if a provider throws,
    // the fields after it stay unset.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    // The Stripe client is not fetched here: DoubleCheck.lazy wraps the provider so the first
    // get() on the Lazy creates the instance and later calls return that same one.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment.appImageLoader")
  public static void injectAppImageLoader(IntercityTripSummaryFragment instance,
      AppImageLoader appImageLoader) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(IntercityTripSummaryFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment.preferenceHelper")
  public static void injectPreferenceHelper(IntercityTripSummaryFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment.addressUtils")
  public static void injectAddressUtils(IntercityTripSummaryFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment.stripe")
  public static void injectStripe(IntercityTripSummaryFragment instance, Lazy<Stripe> stripe) {
    // Stores the Lazy wrapper itself; the fragment must call get() on it to reach the client.
    instance.stripe = stripe;
  }
}
