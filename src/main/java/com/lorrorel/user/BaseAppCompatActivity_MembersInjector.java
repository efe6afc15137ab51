/*
 * Sets the injectable fields of a BaseAppCompatActivity from eleven providers captured at
 * construction. The first three fields belong to a parent level and are set through
 * BaseActivity_MembersInjector. The other eight are set by this class's static setters, which the
 * other injectors in this package reuse for their activities. Five dependencies are fetched during
 * injection. The other six are handed over as Lazy wrappers, so their objects are built only when
 * the activity first calls get(). Nothing is created until injectMembers runs.
 */
package com.lorrorel.user;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds nothing but the providers, so one injector can be applied to many activity instances; each
 * call builds fresh Lazy wrappers for that instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseAppCompatActivity_MembersInjector implements MembersInjector<BaseAppCompatActivity> {
  // Providers are kept unresolved here; get() is called only inside injectMembers, once per
  // injected activity for each eager dependency.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  // Wrapped by DoubleCheck.lazy at injection time, so the SessionManager is resolved on first use
  // of the activity's Lazy field, not during injection.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  // Stores the providers without calling them, so constructing the injector triggers no dependency
  // creation.
  public BaseAppCompatActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider) {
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
  }

  // Forwards all eleven providers unchanged and in the same order to the constructor.
  public static MembersInjector<BaseAppCompatActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider) {
    return new BaseAppCompatActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider);
  }

  // Parent-level fields are set first, then this class's own. Eager get() calls happen in this
  // order, so a provider that throws leaves every later field unset.
  @Override
  public void injectMembers(BaseAppCompatActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy gives this instance its own Lazy. That Lazy calls the provider at most once
    // and caches the result, with locking so that concurrent first calls still yield one value.
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // Unlike its lazy neighbours, PreferenceHelper is resolved eagerly, so its construction cost
    // or failure occurs during injection.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
  }

  // Writes the field directly, so the addressUtils field must stay non-private; the annotation
  // records which field this setter targets.
  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.addressUtils")
  public static void injectAddressUtils(BaseAppCompatActivity instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // Takes a Lazy rather than the object, so the activity's sessionManager field must be typed
  // Lazy<SessionManager>.
  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.sessionManager")
  public static void injectSessionManager(BaseAppCompatActivity instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.geocodeHelper")
  public static void injectGeocodeHelper(BaseAppCompatActivity instance,
      Lazy<GeocodeHelper> geocodeHelper) {
    instance.geocodeHelper = geocodeHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.preferenceHelper")
  public static void injectPreferenceHelper(BaseAppCompatActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.addressRepository")
  public static void injectAddressRepository(BaseAppCompatActivity instance,
      Lazy<AddressRepository> addressRepository) {
    instance.addressRepository = addressRepository;
  }

  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.appApi")
  public static void injectAppApi(BaseAppCompatActivity instance, Lazy<AppApiInterface> appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.productsDao")
  public static void injectProductsDao(BaseAppCompatActivity instance,
      Lazy<ProductsDao> productsDao) {
    instance.productsDao = productsDao;
  }

  // The CurationSubCategoryActivity and DeliveryLocationActivity injectors call these static
  // setters directly, so changing a signature here breaks them too.
  @InjectedFieldSignature("com.lorrorel.user.BaseAppCompatActivity.cartUtils")
  public static void injectCartUtils(BaseAppCompatActivity instance, Lazy<CartUtils> cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
