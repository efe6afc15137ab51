/*
 * Fills the injected fields of a CreateTripActivity, including the ones it inherits. injectMembers
 * takes one value from each of seven providers and assigns them in a fixed order: the three
 * BaseActivity fields through that class's injector, then the two BaseTransportActivity fields
 * through its injector, then the activity's own image loader and a lazy Stripe handle. create and
 * the constructor take the providers in one fixed order, so each argument must be matched by
 * position to the field it feeds.
 */
package com.lorrorel.transport.createTrip;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.transport.BaseTransportActivity_MembersInjector;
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
public final class CreateTripActivity_MembersInjector implements MembersInjector<CreateTripActivity> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks each provider
   * again.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<Stripe> stripeProvider;

  public CreateTripActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Stripe> stripeProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<CreateTripActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Stripe> stripeProvider) {
    return new CreateTripActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, preferenceHelperProvider, appImageLoaderProvider, stripeProvider);
  }

  @Override
  public void injectMembers(CreateTripActivity instance) {
    // Superclass fields go first, through the superclass injectors' static setters, so an
    // inherited field is always assigned by the same code.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseTransportActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseTransportActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    // Stripe is not resolved here. DoubleCheck.lazy wraps the provider so that the first get() on
    // the field creates the instance and later calls return that same instance, even across
    // threads.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  @InjectedFieldSignature("com.lorrorel.transport.createTrip.CreateTripActivity.appImageLoader")
  public static void injectAppImageLoader(CreateTripActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.createTrip.CreateTripActivity.stripe")
  public static void injectStripe(CreateTripActivity instance, Lazy<Stripe> stripe) {
    // Stores the Lazy wrapper itself, so code in the activity must call get() on it to obtain the
    // Stripe object.
    instance.stripe = stripe;
  }
}
