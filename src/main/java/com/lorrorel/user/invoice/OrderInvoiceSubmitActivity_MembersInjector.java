/*
 * Fills the injectable fields of an OrderInvoiceSubmitActivity from twelve providers.
 * injectMembers hands the first three values to BaseActivity_MembersInjector, the next eight to
 * BaseAppCompatActivity_MembersInjector, and sets the screen's own appImageLoader field last. Six
 * of the values are fetched right away during injection: navigation, analytics, events, address
 * utils, preference helper and image loader. The other six are passed as DoubleCheck.lazy wrappers
 * and are built only when the activity first uses them. The providers are stored once and reused
 * for every activity instance this injector fills.
 */
package com.lorrorel.user.invoice;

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
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInvoiceSubmitActivity_MembersInjector implements MembersInjector<OrderInvoiceSubmitActivity> {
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

  // This is the only provider whose value this class writes itself, through injectAppImageLoader.
  // The other eleven go through the base injectors' static methods.
  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Only stores the twelve providers. The parameter order must match the order injectMembers
  // relies on, because each provider is used by field name and not by position.
  public OrderInvoiceSubmitActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  // Adapts standard javax.inject providers with Providers.asDaggerProvider before building the
  // injector. It returns the MembersInjector interface, not the concrete class.
  public static MembersInjector<OrderInvoiceSubmitActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AddressRepository> addressRepositoryProvider,
      javax.inject.Provider<AppApiInterface> appApiProvider,
      javax.inject.Provider<ProductsDao> productsDaoProvider,
      javax.inject.Provider<CartUtils> cartUtilsProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new OrderInvoiceSubmitActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(geocodeHelperProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(addressRepositoryProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(productsDaoProvider), Providers.asDaggerProvider(cartUtilsProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  // Builds the injector directly from Dagger providers with no wrapping.
  public static MembersInjector<OrderInvoiceSubmitActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new OrderInvoiceSubmitActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  // Steps run in source order, so each eager provider is called in sequence here. If one throws,
  // the fields set before it stay set and the rest stay unset. Each call makes fresh lazy
  // wrappers, so two activities never share a cached lazy value through this injector, though a
  // provider may still return a shared object.
  @Override
  public void injectMembers(OrderInvoiceSubmitActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // The session manager provider is not called here. The wrapper calls it on the first
    // Lazy.get() and returns that same value on later calls, so a screen that never uses it never
    // builds one.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // This value is resolved at injection time, unlike its lazy neighbours, so the preference
    // helper exists before any code in the activity runs.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The address repository, API interface, products DAO and cart utils below are all deferred in
    // the same way. Each wrapper caches its first result for this activity.
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // This runs after all base-class fields are set, so every inherited field is already filled
    // when the screen's own field is written.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // The annotation records the full field name this method writes. The method assigns the field
  // directly, so the field must be visible from this package. It is static so other injectors can
  // call it, the way this class calls the base injectors' static methods.
  @InjectedFieldSignature("com.lorrorel.user.invoice.OrderInvoiceSubmitActivity.appImageLoader")
  public static void injectAppImageLoader(OrderInvoiceSubmitActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
