/*
 * Builds MerchantProductListViewModel instances. The constructor keeps eleven providers. get()
 * fetches the three constructor arguments, creates the view model through newInstance, and then
 * injects eight inherited members in the same order as
 * MerchantProductListViewModel_MembersInjector does. Every get() yields a new view model and asks
 * every provider afresh, so any sharing of dependencies comes from the providers' own scoping.
 * create() is the static way to obtain the factory, and newInstance builds the object from plain
 * values without any providers.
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
public final class MerchantProductListViewModel_Factory implements Factory<MerchantProductListViewModel> {
  /**
   * The first three providers feed the constructor, and the remaining eight feed member injection
   * after construction.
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
   * Only stores the providers. Nothing is fetched until get(), so creating the factory performs no
   * dependency lookups.
   */
  public MerchantProductListViewModel_Factory(Provider<CartUtils> cartUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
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
  public MerchantProductListViewModel get() {
    // Construction must come first because the setters below need an existing instance. As a
    // result, the constructor runs before the session manager, DAO or any other injected member is
    // set, and it cannot rely on them.
    MerchantProductListViewModel instance = newInstance(cartUtilsProvider.get(), applicationProvider.get(), locationServiceProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The event manager is wrapped with DoubleCheck.lazy, so it is resolved only on first use and
    // then cached for this instance. Every other dependency is fetched eagerly right here.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same providers in the same order.
   */
  public static MerchantProductListViewModel_Factory create(Provider<CartUtils> cartUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantProductListViewModel_Factory(cartUtilsProvider, applicationProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Builds the view model through its constructor alone. An object made here has not had the eight
   * inherited members injected until a members injector is run on it.
   */
  public static MerchantProductListViewModel newInstance(CartUtils cartUtils,
      Application application, LocationService locationService) {
    return new MerchantProductListViewModel(cartUtils, application, locationService);
  }
}
