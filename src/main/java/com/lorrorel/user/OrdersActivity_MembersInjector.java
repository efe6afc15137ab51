/*
 * Fills the injectable fields of an OrdersActivity from twelve providers held by this injector.
 * The component builds the injector through create, passing one provider per dependency, and later
 * calls injectMembers with the activity. Fields inherited from the activity's base classes are set
 * first, through the base injectors' static methods. The activity's own image loader is set last.
 * Six dependencies are fetched at once with get(), and the other six are handed over as Dagger
 * Lazy wrappers, so their objects are built only when the activity first asks for them.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Apart from its final provider fields the class holds no state, so one instance can inject any
 * number of OrdersActivity objects.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  // Each provider is assigned once in the constructor, and injectMembers reads it again on every
  // call instead of caching what it returns.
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

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependency yet.
  public OrdersActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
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
  }

  // Static factory the component uses; it forwards its arguments to the constructor unchanged and
  // in the same order.
  public static MembersInjector<OrdersActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new OrdersActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Every eager call runs get() on its provider each time injectMembers runs. If a get() throws,
    // the fields already set stay assigned and the later ones are left untouched.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and returns that
    // same object afterwards. A new Lazy is made on each injection, so the memo is per activity
    // instance.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // The activity's own field is assigned after every inherited one.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Writes the field named in the annotation directly. A null instance makes the assignment throw
  // NullPointerException, and the value is stored exactly as given.
  @InjectedFieldSignature("com.lorrorel.user.OrdersActivity.appImageLoader")
  public static void injectAppImageLoader(OrdersActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
