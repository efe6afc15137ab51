/*
 * Fills the injectable fields of a SubCategoryActivity from twelve Dagger providers that this
 * class holds. Building an instance with create or the constructor only stores the providers.
 * Nothing is fetched until injectMembers runs. injectMembers hands most values to the static
 * helpers of BaseActivity_MembersInjector and BaseAppCompatActivity_MembersInjector, then writes
 * appImageLoader itself. Some fields get an object fetched at once, and others get a Lazy wrapper
 * that delays the fetch.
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryActivity_MembersInjector implements MembersInjector<SubCategoryActivity> {
  // The twelve providers are kept in the same order as the constructor and create parameters. Each
  // is final and set once, so one injector always feeds every instance it injects from the same
  // sources.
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

  // Only assigns the fields and calls no provider. Building the injector therefore creates no
  // dependency, and a provider that would fail does so only when injectMembers uses it.
  public SubCategoryActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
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

  // Static factory that passes its twelve arguments straight to the constructor in the same order.
  // Swapping two providers of the same type here would go unnoticed by the compiler.
  public static MembersInjector<SubCategoryActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new SubCategoryActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(SubCategoryActivity instance) {
    // The BaseActivity helpers run first, then the BaseAppCompatActivity helpers, then this
    // class's own field. Six values are fetched with get() during this call: navigation,
    // analytics, event manager, address utils, preference helper and image loader. A failure in
    // any of those providers surfaces here, before the activity uses them.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns the cached object. If the activity never reads its session manager,
    // sessionManagerProvider.get() is never called.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Static so that other code can set this one field without building a whole injector. The
  // assignment from outside the class requires appImageLoader to be writable from this package, so
  // making it private would break compilation here.
  @InjectedFieldSignature("com.lorrorel.user.SubCategoryActivity.appImageLoader")
  public static void injectAppImageLoader(SubCategoryActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
