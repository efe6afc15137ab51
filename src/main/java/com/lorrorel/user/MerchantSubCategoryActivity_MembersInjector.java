/*
 * Fills the injectable fields of a MerchantSubCategoryActivity from twelve Dagger providers held
 * by one injector object. The constructor or create stores the providers, and injectMembers then
 * passes each dependency to the static setter for its field. The BaseActivity_MembersInjector
 * helpers run first, then the BaseAppCompatActivity_MembersInjector helpers, and this class's own
 * injectAppImageLoader runs last. Six dependencies are fetched at once with get(). The other six
 * are wrapped in DoubleCheck.lazy, so their objects are built only on first use.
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
 * Implements Dagger's MembersInjector contract for the activity. Its only state is the final
 * providers, so one injector can fill any number of activity instances, each in its own
 * injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantSubCategoryActivity_MembersInjector implements MembersInjector<MerchantSubCategoryActivity> {
  // Each provider is kept unresolved, and nothing is created until injectMembers runs. Every run
  // asks the provider again, so whether two activities share an object depends on the provider's
  // own binding.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  // This provider and the others passed through DoubleCheck.lazy in injectMembers reach the
  // activity as Lazy handles rather than as built objects.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Takes the providers in a fixed positional order that create repeats. All twelve parameter
  // types differ, so the compiler rejects any swap of two arguments.
  public MerchantSubCategoryActivity_MembersInjector(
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

  // Static factory equivalent to the constructor: it passes the providers through in the same
  // order and returns the injector typed as the MembersInjector interface.
  public static MembersInjector<MerchantSubCategoryActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new MerchantSubCategoryActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
  }

  // Runs the setters in a fixed order: the two base-class helper groups first, then this
  // activity's own field. The eager get() calls happen in this order, so a provider that throws
  // stops injection and leaves the later fields unset.
  @Override
  public void injectMembers(MerchantSubCategoryActivity instance) {
    // get() is called here, during injection, so the navigation, analytics and event objects exist
    // before the activity first uses them.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() on first access and returns
    // that same object afterwards, even across threads. A new wrapper is made on each
    // injectMembers call, so the cached object belongs to this activity instance.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // The preference helper is resolved eagerly, like the address utilities above, unlike the
    // lazily wrapped session, geocode, repository, API, DAO and cart dependencies around it.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // The only field set by this class's own setter; it runs after all base-class setters.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Writes the field directly, so appImageLoader on the activity must be visible from this
  // package. The annotation records which field this setter fills, and being public and static it
  // needs no injector instance.
  @InjectedFieldSignature("com.lorrorel.user.MerchantSubCategoryActivity.appImageLoader")
  public static void injectAppImageLoader(MerchantSubCategoryActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
