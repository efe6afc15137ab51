/*
 * Builds a MerchantListViewModel in two stages. Three providers feed the constructor through
 * newInstance. The remaining eight feed static setters run on the new object,
 * BaseViewModel_MembersInjector ones before EcommerceBaseViewModel_MembersInjector ones. The
 * eleven providers are fixed when the factory is made. Each get call creates a new view model and
 * asks each provider once, except the EventManager provider, which is wrapped in a Lazy instead.
 * Unlike MerchantDetailsViewModel_Factory, no PromotionApi is supplied, and the constructor takes
 * application, location service and cart utils in that order.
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
public final class MerchantListViewModel_Factory implements Factory<MerchantListViewModel> {
  /**
   * Only this provider and the next two reach the constructor; the other eight are for setters.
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
   * Stores the providers only; none is resolved until get is called.
   */
  public MerchantListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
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

  /**
   * The injected fields are written after the constructor returns. The MerchantListViewModel
   * constructor therefore cannot use the session manager, API client, DAO or any other
   * setter-supplied value.
   */
  @Override
  public MerchantListViewModel get() {
    MerchantListViewModel instance = newInstance(applicationProvider.get(), locationServiceProvider.get(), cartUtilsProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // A fresh Lazy is made per view model. eventManagerProvider.get runs on that Lazy's first get,
    // and its result is reused afterwards for this view model only.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same eleven providers in the same order.
   */
  public static MerchantListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantListViewModel_Factory(applicationProvider, locationServiceProvider, cartUtilsProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Only constructs the object; the eight setter-supplied fields stay unset on a view model made
   * here.
   */
  public static MerchantListViewModel newInstance(Application application,
      LocationService locationService, CartUtils cartUtils) {
    return new MerchantListViewModel(application, locationService, cartUtils);
  }
}
