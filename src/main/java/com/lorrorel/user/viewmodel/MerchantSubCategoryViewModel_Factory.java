/*
 * Builds MerchantSubCategoryViewModel instances in two stages. First, newInstance runs the
 * constructor with the cart utilities, the Application and the location service. Then get() writes
 * eight more fields through the base-level and ecommerce-level injector helpers. The eleven
 * providers are stored by the constructor or by create and are not read until get() runs. Each
 * get() call builds a new view model and asks its providers again, except the event manager, which
 * arrives as a lazy wrapper.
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
public final class MerchantSubCategoryViewModel_Factory implements Factory<MerchantSubCategoryViewModel> {
  /**
   * The first three providers feed the constructor; the remaining eight feed field injection after
   * construction.
   */
  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory creates no
   * dependency.
   */
  public MerchantSubCategoryViewModel_Factory(Provider<CartUtils> cartUtilsProvider,
      Provider<Application> applicationProvider, Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.applicationProvider = applicationProvider;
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

  @Override
  public MerchantSubCategoryViewModel get() {
    // Construction happens before any field write, so inside the constructor only cartUtils,
    // application and locationService are usable. For example, a constructor that read the
    // products DAO would find it still unset, because injectProductsDao runs last.
    MerchantSubCategoryViewModel instance = newInstance(cartUtilsProvider.get(), applicationProvider.get(), locationServiceProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The event manager is wrapped rather than fetched: its provider is first called when the view
    // model reads it, and that value is reused afterwards.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    // The instance is returned only after all eight writes. If any provider throws, nothing is
    // returned, so callers never receive a partly injected view model.
    return instance;
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory and reads no provider.
   */
  public static MerchantSubCategoryViewModel_Factory create(
      Provider<CartUtils> cartUtilsProvider, Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantSubCategoryViewModel_Factory(cartUtilsProvider, applicationProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Runs only the constructor. A view model made this way has no session manager, DAO or other
   * injected field until it is injected separately.
   */
  public static MerchantSubCategoryViewModel newInstance(CartUtils cartUtils,
      Application application, LocationService locationService) {
    return new MerchantSubCategoryViewModel(cartUtils, application, locationService);
  }
}
