/*
 * Supplies a ProductsListActivity with its twelve dependencies, in the same order used for the
 * other product screens. The component obtains the injector through create and calls injectMembers
 * once per activity. Inherited fields are filled first through the base injectors' static methods,
 * and the class's own image loader field is filled last. Six dependencies are resolved eagerly
 * with get(). Six are passed as Lazy wrappers, so those objects appear only when the activity
 * first reads them.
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
 * Stateless apart from its final providers, so a single injector serves every
 * ProductsListActivity.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsListActivity_MembersInjector implements MembersInjector<ProductsListActivity> {
  // Each field holds a provider passed to the constructor; injectMembers queries it anew on every
  // call.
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

  // Saves the providers without calling get(), so constructing the injector builds no dependency.
  public ProductsListActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  // Passes its twelve providers straight through to the constructor, keeping their order.
  public static MembersInjector<ProductsListActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProductsListActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ProductsListActivity instance) {
    // Each eager injection calls get() once per injectMembers call. A get() that throws stops the
    // method midway, keeping the fields already set.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // The Lazy from DoubleCheck.lazy calls get() on first access and then returns the same object.
    // A new wrapper is made on each injection, so the cached object is tied to one activity.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // The preference helper is resolved at once with get(), although the injections on either side
    // of it are lazy.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // Set last, so every inherited field is already assigned when the subclass's own field is
    // written.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Stores the loader directly in the field named by the annotation. A null instance throws
  // NullPointerException, and the value is kept as given.
  @InjectedFieldSignature("com.lorrorel.user.ProductsListActivity.appImageLoader")
  public static void injectAppImageLoader(ProductsListActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
