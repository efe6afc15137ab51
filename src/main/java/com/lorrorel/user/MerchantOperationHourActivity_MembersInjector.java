/*
 * Fills the injectable fields of a MerchantOperationHourActivity from twelve providers that are
 * handed in once, at construction. injectMembers works down the class chain:
 * BaseActivity_MembersInjector sets the first three fields, BaseAppCompatActivity_MembersInjector
 * sets the next eight, and this class's own injectAppImageLoader sets the last. Six dependencies
 * are resolved during the call with Provider.get(). The other six are wrapped with
 * DoubleCheck.lazy, so each of those objects is created only when the activity first reads its
 * Lazy.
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
 * Besides the providers the class keeps no mutable state, so a single injector can inject any
 * number of activity instances.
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
public final class MerchantOperationHourActivity_MembersInjector implements MembersInjector<MerchantOperationHourActivity> {
  // Providers are read only inside injectMembers. Whether two get() calls return the same object
  // depends on the binding's scope in the component, not on this class.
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

  // Only stores the providers. No get() is called here, so building the injector creates none of
  // the dependencies.
  public MerchantOperationHourActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider,
      Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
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

  // Static factory that passes the twelve providers to the constructor unchanged and in the same
  // order.
  public static MembersInjector<MerchantOperationHourActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider,
      Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MerchantOperationHourActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  // Fields are set in superclass-to-subclass order: BaseActivity's, then BaseAppCompatActivity's,
  // then MerchantOperationHourActivity's own appImageLoader.
  @Override
  public void injectMembers(MerchantOperationHourActivity instance) {
    // Eager injection: the provider is called now, so any failure creating LorrorelNavigation
    // surfaces during injection, not later.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on the first
    // Lazy.get(), and then caches the result. No SessionManager is built while injection runs.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // Unlike the lazy fields around it, preferenceHelper is resolved immediately through get().
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // Last step, after all inherited fields are set. It goes through the static helper below
    // rather than writing the field inline.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // The annotation records which field this helper writes.
  @InjectedFieldSignature("com.lorrorel.user.MerchantOperationHourActivity.appImageLoader")
  public static void injectAppImageLoader(MerchantOperationHourActivity instance,
      AppImageLoader appImageLoader) {
    // The field is written directly from another class, so appImageLoader cannot be private in
    // MerchantOperationHourActivity. Because the method is static, callers need no injector
    // instance to use it.
    instance.appImageLoader = appImageLoader;
  }
}
