/*
 * Fills the injected fields of a LocationSelectionActivity from six providers. Navigation,
 * analytics and the event manager are written through BaseActivity_MembersInjector into fields the
 * activity inherits. The preference helper, image loader and nearby-location repository go
 * straight into the activity's own fields. Each injectMembers call asks every provider for a value
 * once, in a fixed order, so each provider's own scoping decides whether activities share
 * instances.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionActivity_MembersInjector implements MembersInjector<LocationSelectionActivity> {
  /**
   * The six providers are set once in the constructor and read again on every injectMembers call.
   * None is checked for null here, so a null provider only fails when injection runs and get() is
   * called on it.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<NearByLocationRepository> nearByLocationRepositoryProvider;

  public LocationSelectionActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.nearByLocationRepositoryProvider = nearByLocationRepositoryProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor with the same arguments,
   * returned under the MembersInjector interface type.
   */
  public static MembersInjector<LocationSelectionActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<NearByLocationRepository> nearByLocationRepositoryProvider) {
    return new LocationSelectionActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, appImageLoaderProvider, nearByLocationRepositoryProvider);
  }

  /**
   * Base-class fields are written first, then this activity's own fields. Injecting two activities
   * calls get() on each provider twice.
   */
  @Override
  public void injectMembers(LocationSelectionActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // These three targets are fields declared on LocationSelectionActivity itself, so they are
    // written by the static helpers below rather than by the base-class injector.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectNearByLocationRepository(instance, nearByLocationRepositoryProvider.get());
  }

  /**
   * Public static so other code can set this single field without a full injection. The annotation
   * string names the field being written. The value is stored as given, null included.
   */
  @InjectedFieldSignature("com.lorrorel.communication.chat.LocationSelectionActivity.preferenceHelper")
  public static void injectPreferenceHelper(LocationSelectionActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Same single-field pattern as injectPreferenceHelper, targeting the appImageLoader field.
   */
  @InjectedFieldSignature("com.lorrorel.communication.chat.LocationSelectionActivity.appImageLoader")
  public static void injectAppImageLoader(LocationSelectionActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Same single-field pattern, targeting the nearByLocationRepository field. It is the last write
   * in injectMembers.
   */
  @InjectedFieldSignature("com.lorrorel.communication.chat.LocationSelectionActivity.nearByLocationRepository")
  public static void injectNearByLocationRepository(LocationSelectionActivity instance,
      NearByLocationRepository nearByLocationRepository) {
    instance.nearByLocationRepository = nearByLocationRepository;
  }
}
