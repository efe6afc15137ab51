/*
 * Injects an OrderCheckoutActivity from thirteen Dagger providers. It shares the base-class
 * sequence used for the other activities, then sets two fields of its own. injectMembers first
 * calls BaseActivity_MembersInjector, then BaseAppCompatActivity_MembersInjector, then
 * injectAppImageLoader and finally injectStripe. Six dependencies are resolved immediately with
 * get(). Seven arrive as DoubleCheck-backed Lazy handles, built on first use: session, geocoding,
 * address repository, API, products DAO, cart utilities and the Stripe client.
 */
package com.lorrorel.user;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector for the checkout activity. Apart from its providers it keeps no state, so
 * one injector serves every instance it is handed.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderCheckoutActivity_MembersInjector implements MembersInjector<OrderCheckoutActivity> {
  // Providers are held unresolved, and each injectMembers call asks them for values again; whether
  // objects are shared depends on each provider's own binding.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // The Stripe client provider; unlike the image loader above, it reaches the activity only as a
  // Lazy.
  public final Provider<Stripe> stripeProvider;

  // The thirteen parameters follow the same order as create. Their types are pairwise distinct, so
  // swapping any two is a compile error rather than a silent misbinding.
  public OrderCheckoutActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<Stripe> stripeProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.appApiProvider = appApiProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.stripeProvider = stripeProvider;
  }

  // Static factory that forwards all thirteen providers, in order, to the constructor and returns
  // the injector as a MembersInjector.
  public static MembersInjector<OrderCheckoutActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<Stripe> stripeProvider) {
    return new OrderCheckoutActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider, stripeProvider);
  }

  // Sets base-class fields first, then appImageLoader, then stripe. Eager get() calls run in this
  // sequence, so an exception partway leaves every later field, including stripe, unset on this
  // instance.
  @Override
  public void injectMembers(OrderCheckoutActivity instance) {
    // get() runs during injection, so these objects are created before the activity's code can use
    // them.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy yields a Lazy that calls get() once on first access and then returns that
    // cached object to every caller, across threads. The wrapper is new on every injectMembers
    // call, so caching is per activity.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // Resolved eagerly, like the address utilities, while the neighbouring dependencies are
    // wrapped lazily.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // The activity's image loader, resolved at once like the other eager values.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    // Wrapped like the lazy base-class dependencies, so the Stripe client is built only when the
    // activity first calls get() on its stripe field.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  // Assigns the field directly, which requires appImageLoader on the activity to be visible from
  // this package. The annotation records the field being set.
  @InjectedFieldSignature("com.lorrorel.user.OrderCheckoutActivity.appImageLoader")
  public static void injectAppImageLoader(OrderCheckoutActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  // Takes a Lazy rather than a Stripe, so the activity's stripe field holds the handle itself.
  // Each get() on it returns the one client built on the first call.
  @InjectedFieldSignature("com.lorrorel.user.OrderCheckoutActivity.stripe")
  public static void injectStripe(OrderCheckoutActivity instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }
}
