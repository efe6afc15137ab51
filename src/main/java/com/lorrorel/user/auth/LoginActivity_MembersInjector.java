/*
 * Sets every injected field of a LoginActivity from fifteen providers stored at construction.
 * injectMembers fills the fields declared by the two base activity classes through those classes'
 * own injector helpers, then the four fields LoginActivity declares through the static setters
 * here. Six dependencies are handed over as Lazy wrappers, so their providers are not called until
 * the activity first uses them; the other nine are resolved at once with get().
 */
package com.lorrorel.user.auth;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
import com.lorrorel.money.data.repository.contact.ContactRepository;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Each provider field is final and is set only by the constructor; injectMembers reads all
  // fifteen on every call, and the class holds no other state.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AppApiInterface> appApiProvider;

  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<ContactRepository> contactRepoProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  // Only stores the providers and calls none of them, so building the injector resolves no
  // dependency; parameter order must match create() and the field list.
  public LoginActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider,
      Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<MoneyRepository> moneyRepositoryProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.appApiProvider = appApiProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
  }

  // Static factory taking the same fifteen providers in the same order; it returns a new injector
  // on every call rather than a shared one.
  public static MembersInjector<LoginActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider,
      Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<MoneyRepository> moneyRepositoryProvider) {
    // Passes the providers straight through in the declared order; no validation happens here.
    return new LoginActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider, paymentCardsRepositoryProvider, contactRepoProvider, moneyRepositoryProvider);
  }

  // Resolves the eager dependencies anew on each call, so injecting two activities calls each
  // eager provider twice; whether they then share an object depends on that provider, not on this
  // class.
  @Override
  public void injectMembers(LoginActivity instance) {
    // The first three fields belong to the core base activity and are written through its injector
    // helper rather than directly.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // From here to the cart utilities, the fields belong to BaseAppCompatActivity and go through
    // its helper.
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it; the first Lazy.get() calls the
    // provider once, and later calls return that cached value, even across threads.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    // The preference helper sits between lazy fields but is fetched eagerly, so its provider runs
    // during injection.
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // The last four fields are declared on LoginActivity itself and are assigned by the static
    // setters below.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPaymentCardsRepository(instance, paymentCardsRepositoryProvider.get());
    injectContactRepo(instance, contactRepoProvider.get());
    // None of the four own fields is wrapped in Lazy, so their providers all run before
    // injectMembers returns.
    injectMoneyRepository(instance, moneyRepositoryProvider.get());
  }

  // Each static setter is a plain assignment to the field named in its annotation, with no null
  // check, so a null value is stored as is.
  @InjectedFieldSignature("com.lorrorel.user.auth.LoginActivity.appImageLoader")
  public static void injectAppImageLoader(LoginActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.LoginActivity.paymentCardsRepository")
  public static void injectPaymentCardsRepository(LoginActivity instance,
      PaymentCardsRepository paymentCardsRepository) {
    instance.paymentCardsRepository = paymentCardsRepository;
  }

  @InjectedFieldSignature("com.lorrorel.user.auth.LoginActivity.contactRepo")
  public static void injectContactRepo(LoginActivity instance, ContactRepository contactRepo) {
    instance.contactRepo = contactRepo;
  }

  // Like the other setters, this one is public and static, so it can set this one field without
  // running the other fourteen injections.
  @InjectedFieldSignature("com.lorrorel.user.auth.LoginActivity.moneyRepository")
  public static void injectMoneyRepository(LoginActivity instance,
      MoneyRepository moneyRepository) {
    instance.moneyRepository = moneyRepository;
  }
}
