/*
 * Fills the injected fields of a DispatcherTransportFormActivity from four providers. Three of
 * them feed fields declared on BaseActivity and are set through BaseActivity_MembersInjector. The
 * fourth feeds the activity's own addressUtils field through injectAddressUtils. Each provider is
 * queried once per injectMembers call, so whether a value is shared or fresh depends on the
 * provider, not on this class.
 */
package com.lorrorel.dispatcher.form;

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
public final class DispatcherTransportFormActivity_MembersInjector implements MembersInjector<DispatcherTransportFormActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public DispatcherTransportFormActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  /**
   * Each call builds a new injector that holds only references to the providers and no resolved
   * values.
   */
  public static MembersInjector<DispatcherTransportFormActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new DispatcherTransportFormActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(DispatcherTransportFormActivity instance) {
    // Inherited fields are set before the subclass field, in the order navigation, analytics,
    // events, then addressUtils. A provider that throws leaves every field after it unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * Static setter, so the field can be assigned without an injector instance; the annotation
   * records which field it writes.
   */
  @InjectedFieldSignature("com.lorrorel.dispatcher.form.DispatcherTransportFormActivity.addressUtils")
  public static void injectAddressUtils(DispatcherTransportFormActivity instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
