/*
 * Fills the four injected fields of a ChoosePaymentModeActivity. injectMembers asks each provider
 * once per call. It writes navigation, the analytics adapter and the event manager through
 * BaseActivity's injector before setting the activity's own preference helper. The providers are
 * only held until injection time and are not called before then.
 */
package com.lorrorel.payment.choosePaymentMode;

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
public final class ChoosePaymentModeActivity_MembersInjector implements MembersInjector<ChoosePaymentModeActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public ChoosePaymentModeActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChoosePaymentModeActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ChoosePaymentModeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider);
  }

  /**
   * Calling this again asks every provider again, so fields may be replaced by different instances
   * if a provider is unscoped.
   */
  @Override
  public void injectMembers(ChoosePaymentModeActivity instance) {
    // These three fields are declared on BaseActivity, so its injector writes them; only the
    // preference helper is declared on this activity.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Direct field write; preferenceHelper must be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity.preferenceHelper")
  public static void injectPreferenceHelper(ChoosePaymentModeActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
