/*
 * Fills the injectable fields of a DispatcherTransportInfoActivity from four providers. Three
 * values go into fields that BaseActivity declares, through BaseActivity_MembersInjector's static
 * helpers, and only addressUtils is set by this class directly. The constructor and create just
 * store the providers. Each injectMembers call reads every provider once, so each call gets
 * whatever instance its provider returns at that moment.
 */
package com.lorrorel.dispatcher.info;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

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
public final class DispatcherTransportInfoActivity_MembersInjector implements MembersInjector<DispatcherTransportInfoActivity> {
  // Providers are held instead of resolved values, so nothing is obtained until injectMembers
  // runs.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public DispatcherTransportInfoActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  public static MembersInjector<DispatcherTransportInfoActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new DispatcherTransportInfoActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider);
  }

  // Base-class fields are set before the subclass's own field. If a provider throws, the fields
  // assigned before it stay set and the later ones stay unset.
  @Override
  public void injectMembers(DispatcherTransportInfoActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  // Assigns the field directly from another class, so addressUtils cannot be private. The
  // annotation records which field this helper fills.
  @InjectedFieldSignature("com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity.addressUtils")
  public static void injectAddressUtils(DispatcherTransportInfoActivity instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
