/*
 * Fills the injected fields of a BaseTransportActivity from five providers. injectMembers first
 * sets the three fields inherited from the base activity through BaseActivity_MembersInjector. It
 * then sets the two fields declared on this activity through the static helpers here. Every value
 * is fetched from its provider at the moment of injection, not at construction. The static create
 * and inject methods let the component build an injector, or assign a single field, without
 * holding an instance of this class.
 */
package com.lorrorel.transport;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseTransportActivity_MembersInjector implements MembersInjector<BaseTransportActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  // Only stores the providers; none of them is asked for a value until injectMembers runs.
  public BaseTransportActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<BaseTransportActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseTransportActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, preferenceHelperProvider);
  }

  // Each call asks all five providers again. Whether the same objects come back therefore depends
  // on how each binding is scoped in the component.
  @Override
  public void injectMembers(BaseTransportActivity instance) {
    // Inherited base-activity fields are assigned before the fields declared on the subclass.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // The annotation records the exact field this helper writes. The field is assigned directly, so
  // it must stay accessible from this package.
  @InjectedFieldSignature("com.lorrorel.transport.BaseTransportActivity.addressUtils")
  public static void injectAddressUtils(BaseTransportActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // Same direct assignment as injectAddressUtils, applied to the preference helper field.
  @InjectedFieldSignature("com.lorrorel.transport.BaseTransportActivity.preferenceHelper")
  public static void injectPreferenceHelper(BaseTransportActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
