/*
 * Builds ProductDetailsViewModel instances for Dagger/Hilt. get() creates the view model through
 * newInstance with its three constructor dependencies. It then sets eight more members on that
 * instance through the BaseViewModel and EcommerceBaseViewModel member injectors before returning
 * it. Every dependency is held as a Provider in a final field, so each get() call asks the
 * providers again and always builds a new view model. create() is the static entry point that
 * hands the eleven providers in, and the member injections can only run once construction has
 * produced an instance.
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
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Supplies the first constructor argument. The constructor order here is cart utils,
   * application, location service, which is not the order ProductListViewModel_Factory uses, so
   * newInstance and get() must follow this view model's own constructor.
   */
  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  /**
   * From here down the providers feed member injection after construction rather than the
   * constructor.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so a dependency that cannot
   * be built fails at view model creation, not here.
   */
  public ProductDetailsViewModel_Factory(Provider<CartUtils> cartUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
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
  public ProductDetailsViewModel get() {
    // These three values go to the constructor, and the order of the get() calls matches
    // newInstance's parameters one for one.
    ProductDetailsViewModel instance = newInstance(cartUtilsProvider.get(), applicationProvider.get(), locationServiceProvider.get());
    // The three BaseViewModel injections run first, then the five EcommerceBaseViewModel ones; all
    // act on the finished instance, so the constructor cannot use any of these members.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The event manager is not fetched now but wrapped with DoubleCheck.lazy, so it is built on
    // first use by the view model and then cached in that Lazy; a failure in building it surfaces
    // only at that first use.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Forwards the eleven providers unchanged and in the same order to the constructor, returning a
   * new factory on each call.
   */
  public static ProductDetailsViewModel_Factory create(Provider<CartUtils> cartUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new ProductDetailsViewModel_Factory(cartUtilsProvider, applicationProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Calls the constructor directly with already resolved values and skips the eight member
   * injections that get() performs afterwards.
   */
  public static ProductDetailsViewModel newInstance(CartUtils cartUtils, Application application,
      LocationService locationService) {
    return new ProductDetailsViewModel(cartUtils, application, locationService);
  }
}
