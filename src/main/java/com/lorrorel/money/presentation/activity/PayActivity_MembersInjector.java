/*
 * Fills a PayActivity's injectable fields from four providers. Navigation, analytics adapter and
 * event manager go to inherited fields through BaseActivity_MembersInjector, and preferenceHelper
 * is written by the static setter here. The providers are held unchanged, and each one's get()
 * runs once every time injectMembers is called.
 */
package com.lorrorel.money.presentation.activity;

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
public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  // Kept as given; no instance is requested until injectMembers runs.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public PayActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  // Same effect as calling the constructor, but returned as the MembersInjector interface.
  public static MembersInjector<PayActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PayActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Inherited fields are filled before preferenceHelper; if a provider throws, the fields after
    // it stay unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.activity.PayActivity.preferenceHelper")
  public static void injectPreferenceHelper(PayActivity instance,
      PreferenceHelper preferenceHelper) {
    // Writes the field directly, so PayActivity.preferenceHelper must be accessible from this
    // package; the annotation above names the field this method sets.
    instance.preferenceHelper = preferenceHelper;
  }
}
