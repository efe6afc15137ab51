/*
 * Fills a ReferralActivity's injected fields from five providers that the injector holds. On every
 * call, injectMembers pulls one value from each provider. It passes three of them to
 * BaseActivity_MembersInjector and writes the other two straight into ReferralActivity's
 * addressUtils and preferenceHelper. The static setters take the instance and value directly and
 * need no injector.
 */
package com.lorrorel.promotion.referral;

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
    "rawtypes"
})
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  // Each provider is stored as given and read only in injectMembers. get() is called on each
  // injection, so whether the same object comes back depends on that provider.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public ReferralActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  // Static equivalent of the constructor, taking the providers in the same order. Nothing checks
  // for null here, so a null provider only fails later, with a NullPointerException in
  // injectMembers.
  public static MembersInjector<ReferralActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ReferralActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // The base-class members are set first, then this class's two fields. If a provider throws,
    // the fields after it stay unset while earlier ones keep their new values.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // Assigns the field directly, so ReferralActivity.addressUtils must be visible from this
  // package. The annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.lorrorel.promotion.referral.ReferralActivity.addressUtils")
  public static void injectAddressUtils(ReferralActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // Same pattern as injectAddressUtils, for the preferenceHelper field.
  @InjectedFieldSignature("com.lorrorel.promotion.referral.ReferralActivity.preferenceHelper")
  public static void injectPreferenceHelper(ReferralActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
