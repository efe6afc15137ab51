/*
 * Fills the injectable fields of a CardManagementActivity from four providers held since
 * construction. injectMembers sets the three fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own preferenceHelper. Each value is requested
 * from its provider at that moment. The static injectPreferenceHelper lets other code set that one
 * field directly.
 */
package com.lorrorel.payment.card;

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
public final class CardManagementActivity_MembersInjector implements MembersInjector<CardManagementActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public CardManagementActivity_MembersInjector(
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
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public static MembersInjector<CardManagementActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CardManagementActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider);
  }

  /**
   * The annotation records which field this method writes. The assignment itself does no checking,
   * so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.lorrorel.payment.card.CardManagementActivity.preferenceHelper")
  public static void injectPreferenceHelper(CardManagementActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @Override
  public void injectMembers(CardManagementActivity instance) {
    // Base-class fields are set before the subclass field. Each get() runs once per call, so an
    // unscoped binding yields a new object every time the activity is injected.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }
}
