/*
 * Fills the dependency fields of an already created TopUpActivity. Three of these fields live on
 * the base activity and are set through BaseActivity_MembersInjector's static helpers, while
 * preferenceHelper is set by this class's own helper. Either create overload yields an injector
 * holding four providers, and injectMembers pulls one value from each provider and assigns it.
 */
package com.lorrorel.payment.topup;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  /**
   * The four providers are fixed at construction and read on every injectMembers call. The first
   * three feed base activity fields, and the last feeds preferenceHelper.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public TopUpActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TopUpActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider);
  }

  /**
   * Assigns the field directly, so TopUpActivity.preferenceHelper must be visible within this
   * package. The annotation names that exact field.
   */
  @InjectedFieldSignature("com.lorrorel.payment.topup.TopUpActivity.preferenceHelper")
  public static void injectPreferenceHelper(TopUpActivity instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Works like the other create, but each javax.inject.Provider is first wrapped with
   * Providers.asDaggerProvider, so the constructor only ever holds Dagger providers.
   */
  public static MembersInjector<TopUpActivity> create(javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TopUpActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // Base activity fields are set before the subclass field. get() is called once per provider in
    // this order, so each injection asks every provider anew.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }
}
