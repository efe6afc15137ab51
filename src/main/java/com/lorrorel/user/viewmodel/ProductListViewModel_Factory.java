/*
 * Builds ProductListViewModel instances for Dagger/Hilt. get() constructs the view model through
 * newInstance with its three constructor dependencies, then sets eight further members through the
 * BaseViewModel and EcommerceBaseViewModel member injectors. Each dependency sits behind a
 * Provider in a final field, so every get() call queries the providers again and always returns a
 * new view model. create() is the static entry point that receives the eleven providers, and the
 * injections follow construction because they need the built instance.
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
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * Supplies the first constructor argument. This view model's constructor takes application,
   * location service, cart utils in that order, unlike ProductDetailsViewModel, so newInstance and
   * get() must follow it exactly.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  /**
   * The providers from here down serve member injection after construction, not the constructor.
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
   * Only stores the providers; resolution waits for get(), so a dependency that cannot be built
   * fails when the view model is created.
   */
  public ProductListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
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
  public ProductListViewModel get() {
    // The get() calls follow newInstance's parameter order: application, location service, cart
    // utils.
    ProductListViewModel instance = newInstance(applicationProvider.get(), locationServiceProvider.get(), cartUtilsProvider.get());
    // BaseViewModel members are injected first, then the EcommerceBaseViewModel ones; since these
    // run after construction, the constructor cannot depend on any of them.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // DoubleCheck.lazy defers building the event manager until the view model first asks for it
    // and caches it in that Lazy afterwards, so any failure appears only at that first use.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  /**
   * Forwards the eleven providers unchanged and in the same order to the constructor, making a new
   * factory each time.
   */
  public static ProductListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new ProductListViewModel_Factory(applicationProvider, locationServiceProvider, cartUtilsProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Calls the constructor directly with resolved values and leaves out the eight member injections
   * that get() adds.
   */
  public static ProductListViewModel newInstance(Application application,
      LocationService locationService, CartUtils cartUtils) {
    return new ProductListViewModel(application, locationService, cartUtils);
  }
}
