/*
 * Builds EcommerceHomeViewModel objects for Dagger in two phases: constructor injection with four
 * dependencies, then field injection of eight more through the base view model injectors. All
 * twelve providers are stored at creation and resolved only inside get. Because get ends in a call
 * to new, each call produces a separate view model. newInstance covers only the constructor phase,
 * so a view model built through it alone has none of the eight fields assigned.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
public final class EcommerceHomeViewModel_Factory implements Factory<EcommerceHomeViewModel> {
  /**
   * The first four providers feed the constructor; the remaining eight feed fields after
   * construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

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
   * Stores references only; no provider is queried until get.
   */
  public EcommerceHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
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
  public EcommerceHomeViewModel get() {
    // Construction happens before any field assignment. As a result, code inside
    // EcommerceHomeViewModel's constructor runs before this factory has assigned sessionManager,
    // productsDao or the other injected fields.
    EcommerceHomeViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), locationServiceProvider.get(), cartUtilsProvider.get());
    // Inherited fields from the topmost base type come first, then those declared by
    // EcommerceBaseViewModel, the same order its own injector uses.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The seven other dependencies are resolved during get, but the EventManager stays unresolved
    // until the view model first calls get on this Lazy.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
    // The instance is returned only after all eight assignments, so callers of get receive a fully
    // injected view model.
    return instance;
  }

  /**
   * Same as the constructor, taking the twelve providers in the same order.
   */
  public static EcommerceHomeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationService> locationServiceProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new EcommerceHomeViewModel_Factory(applicationProvider, savedStateHandleProvider, locationServiceProvider, cartUtilsProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values and performs none of the field
   * assignments that get adds.
   */
  public static EcommerceHomeViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, LocationService locationService, CartUtils cartUtils) {
    return new EcommerceHomeViewModel(application, savedStateHandle, locationService, cartUtils);
  }
}
