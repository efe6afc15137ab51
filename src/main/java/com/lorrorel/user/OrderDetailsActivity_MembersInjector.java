/*
 * Fills the injectable fields of an OrderDetailsActivity from thirteen providers given once to
 * create or the constructor. Each injectMembers call first writes the fields handled by
 * BaseActivity_MembersInjector, then those handled by BaseAppCompatActivity_MembersInjector, and
 * last this activity's own two fields. Six dependencies are fetched at once with get(). The other
 * seven are wrapped in a Lazy and built only when the activity first asks for them.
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
import com.lorrorel.user.di.OrderRepository;
import com.lorrorel.user.models.CartUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  // The providers stay for the injector's whole life and are read on every injectMembers call, so
  // one injector can serve many activity instances. Whether a read yields a new or a shared object
  // depends on how the provider was bound.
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

  public final Provider<OrderRepository> orderRepositoryProvider;

  // Stores the providers without null checks, so a missing one shows up only when injectMembers
  // reaches it. Every parameter has a distinct type, so swapping two arguments will not compile.
  public OrderDetailsActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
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
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Equivalent to the constructor; the arguments are passed in the constructor's parameter
    // order.
    return new OrderDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // get() runs here, so a failure building this object is thrown during injection and leaves
    // every later field unset.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy makes the SessionManager be fetched on the first Lazy.get() and reused
    // after that. A fresh Lazy is made on each injectMembers call, so its cache belongs to this
    // activity instance alone.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // Whether an argument is a direct get() or a Lazy wrapper must match the parameter type of the
    // target inject method, or the call will not compile.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // This activity's own fields come last. The image loader is fetched now, while the order
    // repository stays unbuilt until the activity calls get() on its Lazy.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectOrderRepository(instance, DoubleCheck.lazy(orderRepositoryProvider));
  }

  // The annotation names the field this method writes. The direct assignment needs that field to
  // be visible from this package, so it cannot be private.
  @InjectedFieldSignature("com.lorrorel.user.OrderDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(OrderDetailsActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  // Stores the Lazy itself, not a repository. The first get() the activity makes on it builds the
  // OrderRepository through the provider.
  @InjectedFieldSignature("com.lorrorel.user.OrderDetailsActivity.orderRepository")
  public static void injectOrderRepository(OrderDetailsActivity instance,
      Lazy<OrderRepository> orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
