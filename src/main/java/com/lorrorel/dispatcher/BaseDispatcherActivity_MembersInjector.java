/*
 * Sets the six injected dependencies of a BaseDispatcherActivity from providers held since
 * construction. The first three fields are assigned through BaseActivity_MembersInjector, and this
 * class's own static helpers write the last three. A component builds the injector with one of the
 * create overloads and then calls injectMembers on each activity instance.
 */
package com.lorrorel.dispatcher;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.utils.GeocodeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseDispatcherActivity_MembersInjector implements MembersInjector<BaseDispatcherActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so the binding's scope decides
   * whether an activity gets a shared or a fresh instance; this class does not.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public BaseDispatcherActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Overload for Dagger's own Provider type; it passes the six providers through without adapting
   * them.
   */
  public static MembersInjector<BaseDispatcherActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseDispatcherActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, geocodeHelperProvider, preferenceHelperProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider, so
   * the stored fields keep a single type.
   */
  public static MembersInjector<BaseDispatcherActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseDispatcherActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(geocodeHelperProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(BaseDispatcherActivity instance) {
    // Superclass fields are set first, then the subclass's own, and all six are assigned before
    // the method returns.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectGeocodeHelper(instance, geocodeHelperProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Writes the field directly, so addressUtils must stay non-private and visible to this package;
   * the annotation records which field this helper targets.
   */
  @InjectedFieldSignature("com.lorrorel.dispatcher.BaseDispatcherActivity.addressUtils")
  public static void injectAddressUtils(BaseDispatcherActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  /**
   * Uses the same direct assignment as the other helpers, and a null argument is stored as is
   * because no check is made here.
   */
  @InjectedFieldSignature("com.lorrorel.dispatcher.BaseDispatcherActivity.geocodeHelper")
  public static void injectGeocodeHelper(BaseDispatcherActivity instance,
      GeocodeHelper geocodeHelper) {
    instance.geocodeHelper = geocodeHelper;
  }

  @InjectedFieldSignature("com.lorrorel.dispatcher.BaseDispatcherActivity.preferenceHelper")
  public static void injectPreferenceHelper(BaseDispatcherActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
