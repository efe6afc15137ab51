/*
 * Builds EcommerceSearchViewModel instances for Dagger by combining constructor injection with
 * field injection. The constructor stores eleven providers without calling them. Each get() first
 * constructs the view model from the application, location service and cart utils providers, then
 * sets eight more dependencies on the new object through the base-class members injectors. The
 * static create() and newInstance() helpers let callers build the factory, or a bare view model,
 * without going through get().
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
public final class EcommerceSearchViewModel_Factory implements Factory<EcommerceSearchViewModel> {
  /**
   * Every provider stays unresolved until get(), so each get() call asks them again and returns a
   * new view model rather than a cached one.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  /**
   * These eight providers are not constructor arguments; get() hands their values to the instance
   * only after it has been constructed.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public EcommerceSearchViewModel_Factory(Provider<Application> applicationProvider,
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

  @Override
  public EcommerceSearchViewModel get() {
    // Construction must come first so the setters below have an object to write into, which means
    // the injected fields are still unset while the EcommerceSearchViewModel constructor runs.
    EcommerceSearchViewModel instance = newInstance(applicationProvider.get(), locationServiceProvider.get(), cartUtilsProvider.get());
    // The three BaseViewModel members are set first, then the EcommerceBaseViewModel ones, each
    // from a fresh provider get().
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // Unlike the others, the event manager is wrapped in a Dagger Lazy, so the provider is called
    // at most once, on first use, and its value is then cached.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the argument order must match the constructor's parameter
   * order.
   */
  public static EcommerceSearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new EcommerceSearchViewModel_Factory(applicationProvider, locationServiceProvider, cartUtilsProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Returns a view model with only its constructor dependencies; the injected members are left
   * unset until a members injector or get() fills them.
   */
  public static EcommerceSearchViewModel newInstance(Application application,
      LocationService locationService, CartUtils cartUtils) {
    return new EcommerceSearchViewModel(application, locationService, cartUtils);
  }
}
