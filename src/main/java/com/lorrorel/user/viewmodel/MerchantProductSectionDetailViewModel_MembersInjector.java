/*
 * Fills the injectable fields of a MerchantProductSectionDetailViewModel that already exists,
 * using eight providers. The constructor and the static create method only store those providers
 * and fetch nothing. Each injectMembers run calls get() on seven of them and wraps the event
 * manager provider in a lazy holder instead. Every write goes through static helpers of the
 * base-level and ecommerce-level injectors, so this class touches no view model field directly.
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
public final class MerchantProductSectionDetailViewModel_MembersInjector implements MembersInjector<MerchantProductSectionDetailViewModel> {
  /**
   * get() is called once per injection, so whether two view models share one session manager is
   * decided by the provider's scope, not here.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  /**
   * This provider is never called directly here; it is only handed to DoubleCheck.lazy.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  /**
   * No provider is called here, so a provider whose get() throws makes injectMembers fail rather
   * than construction.
   */
  public MerchantProductSectionDetailViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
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
   * Returns a new injector on each call; nothing is cached or fetched.
   */
  public static MembersInjector<MerchantProductSectionDetailViewModel> create(
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new MerchantProductSectionDetailViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  @Override
  public void injectMembers(MerchantProductSectionDetailViewModel instance) {
    // The three base-level fields (session manager, preferences, API client) are written before
    // the five ecommerce-level ones.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // DoubleCheck.lazy delays eventManagerProvider.get() until the view model first reads the
    // Lazy, then returns that same object on every later read, across threads too; a plain get()
    // here would build the event manager at injection time even if it is never used.
    EcommerceBaseViewModel_MembersInjector.injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    EcommerceBaseViewModel_MembersInjector.injectProductsDao(instance, productsDaoProvider.get());
  }
}
