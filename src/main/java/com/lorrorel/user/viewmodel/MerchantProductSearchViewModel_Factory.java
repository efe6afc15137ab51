/*
 * Builds MerchantProductSearchViewModel instances for the dependency graph from eleven stored
 * providers. Each get() call asks three providers for the constructor arguments. It then hands the
 * other eight values to the static inject methods of BaseViewModel_MembersInjector and
 * EcommerceBaseViewModel_MembersInjector. The static create and newInstance methods let callers
 * build the factory, or just the bare view model, without going through get(). The only state kept
 * between calls is the providers.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantProductSearchViewModel_Factory implements Factory<MerchantProductSearchViewModel> {
  /**
   * Only the first three providers feed the constructor; the remaining eight are used after
   * construction, inside get().
   */
  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public MerchantProductSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public MerchantProductSearchViewModel get() {
    // Constructor arguments are resolved first so the instance exists before any member is set;
    // every get() call constructs a new view model.
    MerchantProductSearchViewModel instance = newInstance(applicationProvider.get(), locationServiceProvider.get(), cartUtilsProvider.get());
    // Members are set in a fixed order, the BaseViewModel_MembersInjector ones (session,
    // preferences, API client) before the EcommerceBaseViewModel_MembersInjector ones, and the
    // object is fully populated only once this method returns.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The event manager is not fetched here: DoubleCheck.lazy wraps the provider so it is called
    // at most once, on the first get() of that Lazy, and the same value is returned after that, so
    // building the view model never creates it.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor; any reordering here must
   * match it, since all eleven parameters are typed providers and mismatches of the same type
   * would compile.
   */
  public static MerchantProductSearchViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LocationService> locationServiceProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantProductSearchViewModel_Factory(applicationProvider, locationServiceProvider, cartUtilsProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Runs the constructor only; none of the eight member dependencies are set, so a caller using
   * this directly must inject them itself, for example with
   * MerchantProductSearchViewModel_MembersInjector.
   */
  public static MerchantProductSearchViewModel newInstance(Application application,
      LocationService locationService, CartUtils cartUtils) {
    return new MerchantProductSearchViewModel(application, locationService, cartUtils);
  }
}
