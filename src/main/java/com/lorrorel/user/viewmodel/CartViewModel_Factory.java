/*
 * Builds CartViewModel objects from twelve providers in a fixed order. get first constructs the
 * object with the application, promotion API, cart utilities and location service. It then sets
 * three fields inherited from the base view model and five from the e-commerce base view model.
 * The event manager is the one dependency handed over as a lazy wrapper rather than a resolved
 * value, so it is not obtained until the view model first asks for it. create wires the twelve
 * providers into a factory, newInstance only constructs, and each get call creates a new object.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  // Read only through the lazy wrapper built in get; this factory never calls it directly.
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public CartViewModel_Factory(Provider<Application> applicationProvider,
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

  @Override
  public CartViewModel get() {
    // The four constructor arguments are the only values available while the constructor runs. The
    // eight injected below are set afterwards, so constructor code that reads them would see them
    // unset.
    CartViewModel instance = newInstance(applicationProvider.get(), promotionApiProvider.get(), cartUtilsProvider.get(), locationServiceProvider.get());
    // Base fields come before e-commerce fields. The session manager goes through the core base
    // injector, and the next two through this package's injector.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get on the wrapper calls it and later
    // gets return the cached value. For example, two reads of the event manager from one view
    // model give the same object even if the provider would build a new one each time.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    return instance;
  }

  public static CartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PromotionApi> promotionApiProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new CartViewModel_Factory(applicationProvider, promotionApiProvider, cartUtilsProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  // Skips all eight field injections; a view model made here alone has those fields unset until
  // something injects them.
  public static CartViewModel newInstance(Application application, PromotionApi promotionApi,
      CartUtils cartUtils, LocationService locationService) {
    return new CartViewModel(application, promotionApi, cartUtils, locationService);
  }
}
