/*
 * Fills a TripFragment's injected fields from five providers passed in at construction.
 * injectMembers sets the base-class analytics field through BaseFragment_MembersInjector first. It
 * then sets the image loader, preference helper and event manager from one get call each. It sets
 * the Stripe field last, as a lazy wrapper instead of a resolved value. Each static inject method
 * writes one field directly and can also be called on its own.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Kept as a provider and not resolved during injection; injectMembers passes it on inside a
   * Lazy.
   */
  public final Provider<Stripe> stripeProvider;

  public TripFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<EventManager> eventManagerProvider, Provider<Stripe> stripeProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<TripFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<EventManager> eventManagerProvider, Provider<Stripe> stripeProvider) {
    return new TripFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, preferenceHelperProvider, eventManagerProvider, stripeProvider);
  }

  @Override
  public void injectMembers(TripFragment instance) {
    // The superclass field is set first, then this class's fields in the order of the injector
    // methods below.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    // DoubleCheck.lazy defers creating Stripe until the fragment first calls stripe.get(), then
    // returns that same instance on later calls. A new Lazy is made on each injectMembers call.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment.appImageLoader")
  public static void injectAppImageLoader(TripFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment.preferenceHelper")
  public static void injectPreferenceHelper(TripFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment.eventManager")
  public static void injectEventManager(TripFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * Takes the Lazy itself and not a Stripe, so TripFragment.stripe is typed Lazy<Stripe>; the
   * field must be visible from this package.
   */
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment.stripe")
  public static void injectStripe(TripFragment instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }
}
