/*
 * Fills the dependency fields of a DispatcherTransportAddressSelectionActivity from six providers.
 * The constructor or create stores the providers. Each injectMembers call then takes one value
 * from every provider and assigns it. The three base-activity fields (navigation, analytics,
 * events) are set through BaseActivity_MembersInjector. The three fields the address-selection
 * activity declares itself are set through the static inject helpers here. Those helpers can also
 * be called alone to set one field.
 */
package com.lorrorel.dispatcher.addressSelection;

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
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherTransportAddressSelectionActivity_MembersInjector implements MembersInjector<DispatcherTransportAddressSelectionActivity> {
  // Providers are kept rather than values, so every injectMembers call asks each provider afresh
  // through get().
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public DispatcherTransportAddressSelectionActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  // Static factory that builds the same injector as the constructor, taking the providers in the
  // same order.
  public static MembersInjector<DispatcherTransportAddressSelectionActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DispatcherTransportAddressSelectionActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, geocodeHelperProvider, preferenceHelperProvider);
  }

  // Base-class fields are assigned before the activity's own fields, and the providers' get()
  // calls run in this order. The instance must already exist; nothing here is read from it, only
  // written.
  @Override
  public void injectMembers(DispatcherTransportAddressSelectionActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectGeocodeHelper(instance, geocodeHelperProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // Plain field write with no null check, so a null argument leaves addressUtils null on the
  // activity.
  @InjectedFieldSignature("com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity.addressUtils")
  public static void injectAddressUtils(DispatcherTransportAddressSelectionActivity instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // Same direct assignment for geocodeHelper; any earlier value is overwritten.
  @InjectedFieldSignature("com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity.geocodeHelper")
  public static void injectGeocodeHelper(DispatcherTransportAddressSelectionActivity instance,
      GeocodeHelper geocodeHelper) {
    instance.geocodeHelper = geocodeHelper;
  }

  // Sets preferenceHelper, the last of the six fields injectMembers assigns.
  @InjectedFieldSignature("com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity.preferenceHelper")
  public static void injectPreferenceHelper(DispatcherTransportAddressSelectionActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
