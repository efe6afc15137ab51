/*
 * Fills the injectable fields of an AddCardActivity from five providers held since construction.
 * injectMembers first sets the three fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then this activity's own preferenceHelper, then its stripe field.
 * Stripe is handed over as a Lazy wrapped by DoubleCheck, so its provider is not asked for a
 * Stripe until the activity first calls get(), and later calls return that same object. The static
 * inject methods let other code set one field without building an injector.
 */
package com.lorrorel.payment.addCard;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Read only through DoubleCheck.lazy in injectMembers, so this binding is resolved on demand and
   * not at injection time.
   */
  public final Provider<Stripe> stripeProvider;

  public AddCardActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    return new AddCardActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, preferenceHelperProvider, stripeProvider);
  }

  @InjectedFieldSignature("com.lorrorel.payment.addCard.AddCardActivity.preferenceHelper")
  public static void injectPreferenceHelper(AddCardActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.payment.addCard.AddCardActivity.stripe")
  public static void injectStripe(AddCardActivity instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    // Base-class fields are set before the subclass fields. Each provider's get() runs once per
    // injectMembers call, so an unscoped binding yields a new object every time the activity is
    // injected.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // A new DoubleCheck is made on each call, so the memoised Stripe is shared only within this
    // one activity instance.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }
}
