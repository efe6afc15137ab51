/*
 * Fills the injectable fields of a TransportMultipleAddressesFragment from five providers. A
 * component builds the injector with create and then calls injectMembers on each fragment.
 * injectMembers takes one value from each provider and writes it into the fragment: the analytics
 * adapter goes through the base fragment's injector, and the address utilities, preference helper,
 * image loader and navigation go through this class's static setters, in that order. The static
 * setters can also be called one at a time with a ready value, without the providers.
 */
package com.lorrorel.transport.selectAddress;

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
public final class TransportMultipleAddressesFragment_MembersInjector implements MembersInjector<TransportMultipleAddressesFragment> {
  /**
   * Providers are kept, not the values, so each injectMembers call asks for its values again.
   */
  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * The analytics provider comes first here and in create, not in field order. Each argument is a
   * Provider with a different type argument, so a misplaced argument fails to compile.
   */
  public TransportMultipleAddressesFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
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
   * Returns a new injector on every call. Its arguments keep the constructor's order.
   */
  public static MembersInjector<TransportMultipleAddressesFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new TransportMultipleAddressesFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, preferenceHelperProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(TransportMultipleAddressesFragment instance) {
    // The analytics adapter is written by the base fragment's injector, not by a setter in this
    // class. Each get call is made once per injection, and whether it returns a shared or a new
    // object depends on that provider's binding.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so addressUtils on the fragment must be visible from this package.
   * The annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment.addressUtils")
  public static void injectAddressUtils(TransportMultipleAddressesFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment.preferenceHelper")
  public static void injectPreferenceHelper(TransportMultipleAddressesFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment.appImageLoader")
  public static void injectAppImageLoader(TransportMultipleAddressesFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TransportMultipleAddressesFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // No null check is made, so whatever the provider returns reaches the fragment unchanged and
    // replaces any earlier navigation value.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
