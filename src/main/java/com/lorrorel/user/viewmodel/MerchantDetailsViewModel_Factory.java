/*
 * Builds a MerchantDetailsViewModel in two stages. Four providers supply constructor arguments
 * through newInstance. The other eight supply values that are written afterwards through static
 * setters, BaseViewModel_MembersInjector ones first and then
 * EcommerceBaseViewModel_MembersInjector ones. The twelve providers are fixed when the factory is
 * made with create or the constructor. Each get call builds a new object with new, so every call
 * yields a separate view model. The EventManager is the one dependency passed as a Lazy wrapper
 * rather than a resolved value; it is not fetched from its provider until the view model first
 * asks for it.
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
import com.lorrorel.promotion.di.network.PromotionApi;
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
public final class MerchantDetailsViewModel_Factory implements Factory<MerchantDetailsViewModel> {
  /**
   * Only this provider and the next three feed the constructor; the remaining eight feed setters
   * after construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  /**
   * Kept as a provider and never resolved by get itself; get wraps it with DoubleCheck.lazy
   * instead of calling get on it.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  /**
   * Stores the providers only. Nothing is resolved here, so a provider that fails does so only
   * when a view model is requested through get.
   */
  public MerchantDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromotionApi> promotionApiProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  /**
   * Constructs first, then injects, so the eight setter-supplied fields are unset during the
   * MerchantDetailsViewModel constructor and anything it calls. Within one get call, every
   * provider except the EventManager one is asked exactly once, in the order written.
   */
  @Override
  public MerchantDetailsViewModel get() {
    MerchantDetailsViewModel instance = newInstance(applicationProvider.get(), promotionApiProvider.get(), cartUtilsProvider.get(), locationServiceProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls eventManagerProvider.get on its first get and
    // returns that same object afterwards. A new Lazy is made per view model, so the cached
    // EventManager belongs to this instance's wrapper only.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same twelve providers in the same order.
   */
  public static MerchantDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PromotionApi> promotionApiProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantDetailsViewModel_Factory(applicationProvider, promotionApiProvider, cartUtilsProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Performs only the constructor call, with no field injection. A view model made here alone
   * lacks the eight values that get writes afterwards.
   */
  public static MerchantDetailsViewModel newInstance(Application application,
      PromotionApi promotionApi, CartUtils cartUtils, LocationService locationService) {
    return new MerchantDetailsViewModel(application, promotionApi, cartUtils, locationService);
  }
}
