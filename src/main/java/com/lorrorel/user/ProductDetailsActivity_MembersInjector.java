/*
 * Injects a ProductDetailsActivity with the same twelve dependencies, in the same order, that the
 * orders screen receives. The component constructs the injector via create and then passes each
 * new activity to injectMembers. There, the base injectors' static methods set the inherited
 * fields before the class's own image loader is assigned. Six values are resolved on the spot with
 * get(), while six arrive as Lazy wrappers whose objects are created on the activity's first
 * access.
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
 * The instance carries nothing mutable, so repeated injectMembers calls do not affect one another.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  // The fields are final and public, and they are written once by the constructor; each injection
  // reads them afresh.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  // This provider, like those for geocoding, the address repository, the API, the DAO and the
  // cart, is only ever wrapped by DoubleCheck.lazy, so its get() waits for the activity's first
  // use.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Keeps references to the providers without invoking them, so no dependency is built until
  // injectMembers runs.
  public ProductDetailsActivity_MembersInjector(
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

  // Forwards all twelve providers unchanged to the constructor; its parameter order mirrors the
  // constructor's.
  public static MembersInjector<ProductDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProductDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // The first four calls resolve their providers immediately, one get() per injection. An
    // exception from any get() aborts the method and leaves only the earlier fields filled.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy defers get() until the Lazy is first read, then caches the result. Because
    // a fresh Lazy is created here on each call, that cache belongs to this activity only.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // Unlike its neighbours, the preference helper is resolved eagerly, between two lazy
    // injections.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // The subclass's own field comes last, after every inherited field is in place.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Assigns the field named in the annotation straight on the instance. A null instance throws
  // NullPointerException, and the value is stored as passed.
  @InjectedFieldSignature("com.lorrorel.user.ProductDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(ProductDetailsActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
