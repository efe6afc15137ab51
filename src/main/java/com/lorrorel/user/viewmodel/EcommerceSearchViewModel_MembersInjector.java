/*
 * Fills the field-injected dependencies of an EcommerceSearchViewModel that was already
 * constructed elsewhere. It holds eight providers, and injectMembers() writes one value from each
 * into the instance through the BaseViewModel and EcommerceBaseViewModel injectors. The sequence
 * matches the member-setting part of EcommerceSearchViewModel_Factory.get(), so a change to one
 * should be mirrored in the other.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EcommerceSearchViewModel_MembersInjector implements MembersInjector<EcommerceSearchViewModel> {
  /**
   * The three application, location and cart-utils constructor dependencies are absent here,
   * because this injector never creates the object.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public EcommerceSearchViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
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
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<EcommerceSearchViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new EcommerceSearchViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  @Override
  public void injectMembers(EcommerceSearchViewModel instance) {
    // The instance must not be null, and any values already in these fields are replaced; calling
    // injectMembers twice fetches and sets all eight again.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The event manager is passed as a Dagger Lazy, so its provider is not called until the view
    // model first asks for it, and then only once.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
  }
}
