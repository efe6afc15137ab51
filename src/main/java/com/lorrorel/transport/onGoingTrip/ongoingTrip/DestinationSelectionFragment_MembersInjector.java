/*
 * Fills the injectable members of a DestinationSelectionFragment from five providers.
 * injectMembers first sets the analytics adapter through the base fragment's injector, since that
 * member belongs to BaseFragment, then sets the four fields declared on the fragment itself
 * through the static inject methods. Those static methods take ready values instead of providers,
 * so they can be called on their own, and they assign the fields directly, which requires those
 * fields to be visible from this package.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DestinationSelectionFragment_MembersInjector implements MembersInjector<DestinationSelectionFragment> {
  /**
   * Each provider is read once per injectMembers call, in the order below; no value is kept here
   * between calls.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public DestinationSelectionFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  @Override
  public void injectMembers(DestinationSelectionFragment instance) {
    // Base-type member first, then the subclass fields; all five are set before injectMembers
    // returns, and none is checked for null here.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Only stores the providers; it neither checks nor reads them.
   */
  public static MembersInjector<DestinationSelectionFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new DestinationSelectionFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, appImageLoaderProvider, nearByLocationRepositoryProvider, lorrorelNavigationProvider);
  }

  /**
   * The annotation names the target field as a string so tools can tie this method to that field;
   * the method is a plain assignment that overwrites any earlier value.
   */
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment.addressUtils")
  public static void injectAddressUtils(DestinationSelectionFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment.appImageLoader")
  public static void injectAppImageLoader(DestinationSelectionFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(DestinationSelectionFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }

  /**
   * Like the other inject methods, this replaces whatever the field held, so a later call swaps
   * the navigation object the fragment uses from then on.
   */
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(DestinationSelectionFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
