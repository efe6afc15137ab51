/*
 * Performs field injection for EcommerceBaseViewModel and offers one static setter for each field
 * that class declares. injectMembers resolves eight providers in order: the first three go to the
 * base view model injector for inherited fields, and the other five go to this class's own
 * setters. The injectors and factory for CartViewModel and EcommerceHomeViewModel in this package
 * call these same static setters on their own instances. Renaming or retyping one of these fields
 * on EcommerceBaseViewModel therefore means changing the setter here as well as every caller.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EcommerceBaseViewModel_MembersInjector implements MembersInjector<EcommerceBaseViewModel> {
  /**
   * Each provider is held here and queried once per injectMembers call, never at construction.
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
   * Only stores references, so any cost or failure in resolving a dependency is deferred until
   * injectMembers.
   */
  public EcommerceBaseViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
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
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static MembersInjector<EcommerceBaseViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new EcommerceBaseViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider, eventManagerProvider, firebaseAnalyticsAdapterProvider, productsDaoProvider);
  }

  @Override
  public void injectMembers(EcommerceBaseViewModel instance) {
    // Inherited fields are assigned before the ones EcommerceBaseViewModel declares, so the
    // assignment order follows the class hierarchy from the top.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // The EventManager is not resolved here. DoubleCheck.lazy returns a Lazy that calls the
    // provider on its first get and hands back that same result afterwards.
    injectEventManager(instance, DoubleCheck.lazy(eventManagerProvider));
    injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
    injectProductsDao(instance, productsDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The annotation
   * names the exact field being written.
   */
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.EcommerceBaseViewModel.addressUtils")
  public static void injectAddressUtils(EcommerceBaseViewModel instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  /**
   * Same direct assignment pattern as injectAddressUtils. The argument is stored without checks,
   * so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.EcommerceBaseViewModel.geocodeHelper")
  public static void injectGeocodeHelper(EcommerceBaseViewModel instance,
      GeocodeHelper geocodeHelper) {
    instance.geocodeHelper = geocodeHelper;
  }

  /**
   * The field's type is Lazy<EventManager>, not EventManager, so callers pass a Lazy such as the
   * one from DoubleCheck.lazy. Code using the field reaches the manager through get.
   */
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.EcommerceBaseViewModel.eventManager")
  public static void injectEventManager(EcommerceBaseViewModel instance,
      Lazy<EventManager> eventManager) {
    instance.eventManager = eventManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.viewmodel.EcommerceBaseViewModel.firebaseAnalyticsAdapter")
  public static void injectFirebaseAnalyticsAdapter(EcommerceBaseViewModel instance,
      FirebaseAnalyticsAdapter firebaseAnalyticsAdapter) {
    instance.firebaseAnalyticsAdapter = firebaseAnalyticsAdapter;
  }

  /**
   * Also used by the CartViewModel and EcommerceHomeViewModel injectors, so it is the single place
   * that writes productsDao on any of these view models.
   */
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.EcommerceBaseViewModel.productsDao")
  public static void injectProductsDao(EcommerceBaseViewModel instance, ProductsDao productsDao) {
    instance.productsDao = productsDao;
  }
}
