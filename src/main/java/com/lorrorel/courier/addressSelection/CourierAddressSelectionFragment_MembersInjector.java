/*
 * Fills the injectable fields of a CourierAddressSelectionFragment from six Dagger providers. The
 * providers are captured at construction, either directly or through create(). injectMembers then
 * asks each provider for an instance in turn and passes it to a static setter. The analytics
 * adapter goes through BaseFragment_MembersInjector instead of a setter in this class. Each static
 * setter writes exactly one field and can also be called on its own, without the rest of the
 * injection.
 */
package com.lorrorel.courier.addressSelection;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourierAddressSelectionFragment_MembersInjector implements MembersInjector<CourierAddressSelectionFragment> {
  // Its instance is handed to BaseFragment_MembersInjector.injectAnalyticsAdapter instead of to a
  // setter declared here.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  // Only stores the providers and never calls get(), so no dependency is created until
  // injectMembers runs.
  public CourierAddressSelectionFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
  }

  // Same as calling the constructor with the six providers in the same order; the argument order
  // must match the field order used by injectMembers.
  public static MembersInjector<CourierAddressSelectionFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    return new CourierAddressSelectionFragment_MembersInjector(analyticsAdapterProvider, addressUtilsProvider, appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider, nearByLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(CourierAddressSelectionFragment instance) {
    // The base-class field is set first, then this class's five fields. get() runs once per
    // provider per call, so whether two fragments share an instance depends on how each binding is
    // scoped, not on this method.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
  }

  // Assigns the field directly, so addressUtils must be non-private and reachable from this
  // package; the annotation names the exact field this setter writes.
  @InjectedFieldSignature("com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment.addressUtils")
  public static void injectAddressUtils(CourierAddressSelectionFragment instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment.appImageLoader")
  public static void injectAppImageLoader(CourierAddressSelectionFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment.preferenceHelper")
  public static void injectPreferenceHelper(CourierAddressSelectionFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(CourierAddressSelectionFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  // Last of the five setters; like the others it does no null check and stores whatever the
  // provider returned.
  @InjectedFieldSignature("com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(CourierAddressSelectionFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }
}
