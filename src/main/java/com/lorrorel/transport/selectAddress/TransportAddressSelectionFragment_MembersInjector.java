/*
 * Fills the injectable fields of a TransportAddressSelectionFragment from five providers. A
 * component builds the injector with create and then calls injectMembers on each fragment.
 * injectMembers takes one value from each provider and writes it into the fragment: the analytics
 * adapter goes through the base fragment's injector, and the other four go through this class's
 * static setters. The static setters can also be called one at a time with a ready value, without
 * the providers.
 */
package com.lorrorel.transport.selectAddress;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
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
public final class TransportAddressSelectionFragment_MembersInjector implements MembersInjector<TransportAddressSelectionFragment> {
  /**
   * Providers are kept, not the values, so each injectMembers call asks for its values again.
   */
  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * The analytics provider comes first here and in create, not in field order. Each argument is a
   * Provider with a different type argument, so a misplaced argument fails to compile.
   */
  public TransportAddressSelectionFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Returns a new injector on every call. Its arguments keep the constructor's order.
   */
  public static MembersInjector<TransportAddressSelectionFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TransportAddressSelectionFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, appImageLoaderProvider, nearByLocationRepositoryProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(TransportAddressSelectionFragment instance) {
    // The analytics adapter is written by the base fragment's injector, not by a setter in this
    // class. Each get call is made once per injection, and whether it returns a shared or a new
    // object depends on that provider's binding.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Assigns the field directly, so addressUtils on the fragment must be visible from this package.
   * The annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment.addressUtils")
  public static void injectAddressUtils(TransportAddressSelectionFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment.appImageLoader")
  public static void injectAppImageLoader(TransportAddressSelectionFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(TransportAddressSelectionFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    // No null check is made, so whatever the provider returns, null included, reaches the fragment
    // unchanged and replaces any earlier value.
    instance.nearByLocationRepository = nearByLocationRepository;
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment.preferenceHelper")
  public static void injectPreferenceHelper(TransportAddressSelectionFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
