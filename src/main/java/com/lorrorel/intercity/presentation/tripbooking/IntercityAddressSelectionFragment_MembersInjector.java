/*
 * Fills IntercityAddressSelectionFragment's injected fields from five providers held since
 * construction. Each injectMembers call pulls one value from every provider and hands it to a
 * static setter. The analytics adapter goes through BaseFragment's injector because that field
 * belongs to the base class. The static setters write the fragment's fields directly, so those
 * fields must stay reachable from this package.
 */
package com.lorrorel.intercity.presentation.tripbooking;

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
public final class IntercityAddressSelectionFragment_MembersInjector implements MembersInjector<IntercityAddressSelectionFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  /**
   * Stores the providers unchanged; nothing is fetched from them until injectMembers runs.
   */
  public IntercityAddressSelectionFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Same argument order as the constructor; since all five provider types differ, a misordered
   * call fails to compile rather than crossing fields.
   */
  public static MembersInjector<IntercityAddressSelectionFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new IntercityAddressSelectionFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, nearByLocationRepositoryProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(IntercityAddressSelectionFragment instance) {
    // The base-class field is set first, then the subclass's own fields; with five providers one
    // injection makes five get calls, and whether those yield fresh or shared instances depends on
    // each binding's scope.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes.
   */
  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment.appImageLoader")
  public static void injectAppImageLoader(IntercityAddressSelectionFragment instance,
      AppImageLoader appImageLoader) {
    // No null check here: whatever the provider returned is stored as is.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment.nearByLocationRepository")
  public static void injectNearByLocationRepository(IntercityAddressSelectionFragment instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment.preferenceHelper")
  public static void injectPreferenceHelper(IntercityAddressSelectionFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(IntercityAddressSelectionFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
