/*
 * Fills a CourierHomeActivity's injected fields from six providers that are kept for the life of
 * the injector. injectMembers gives navigation, analytics and the event manager to the base
 * activity's injector as objects fetched at once. The preference helper, trip status helper and
 * Gson are instead wrapped in DoubleCheck.lazy, so each is fetched on its first get() and then
 * reused. The static inject methods write the activity's fields directly, so each can also be
 * called on its own.
 */
package com.lorrorel.courier;

import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.TripStatusHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourierHomeActivity_MembersInjector implements MembersInjector<CourierHomeActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public CourierHomeActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider, Provider<Gson> gsonProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.tripStatusHelperProvider = tripStatusHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point that wraps the constructor, taking the six providers in the same order.
   */
  public static MembersInjector<CourierHomeActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider, Provider<Gson> gsonProvider) {
    return new CourierHomeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, tripStatusHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CourierHomeActivity instance) {
    // The three base-class fields are set through BaseActivity_MembersInjector, so their names and
    // types are defined there, and each provider here is called once per injectMembers call.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // DoubleCheck.lazy makes the first get() on the Lazy call the provider and cache the result
    // under double-checked locking, so later calls return the same object and nothing is built if
    // the activity never asks.
    injectPreferenceHelper(instance, DoubleCheck.lazy(preferenceHelperProvider));
    injectTripStatusHelper(instance, DoubleCheck.lazy(tripStatusHelperProvider));
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
  }

  /**
   * The annotation records the full name of the target field, which is assigned directly rather
   * than through a setter, so it must stay reachable from this package.
   */
  @InjectedFieldSignature("com.lorrorel.courier.CourierHomeActivity.preferenceHelper")
  public static void injectPreferenceHelper(CourierHomeActivity instance,
      Lazy<PreferenceHelper> preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.courier.CourierHomeActivity.tripStatusHelper")
  public static void injectTripStatusHelper(CourierHomeActivity instance,
      Lazy<TripStatusHelper> tripStatusHelper) {
    instance.tripStatusHelper = tripStatusHelper;
  }

  @InjectedFieldSignature("com.lorrorel.courier.CourierHomeActivity.gson")
  public static void injectGson(CourierHomeActivity instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }
}
