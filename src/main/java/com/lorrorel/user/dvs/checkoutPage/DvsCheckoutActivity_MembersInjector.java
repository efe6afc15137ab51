/*
 * Fills the injectable fields of an existing DvsCheckoutActivity from thirteen providers. The
 * constructor or create captures the providers once, and injectMembers runs for each activity
 * instance. It writes fields in three layers: first the BaseActivity fields, then the
 * BaseAppCompatActivity fields, then the two fields declared on DvsCheckoutActivity itself. Some
 * dependencies are resolved on the spot with get(). Others are wrapped in DoubleCheck.lazy, so
 * they are not created until the activity first uses them.
 */
package com.lorrorel.user.dvs.checkoutPage;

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
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DvsCheckoutActivity_MembersInjector implements MembersInjector<DvsCheckoutActivity> {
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

  public final Provider<Stripe> stripeProvider;

  public DvsCheckoutActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<Stripe> stripeProvider) {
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
    this.stripeProvider = stripeProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards to it.
   */
  public static MembersInjector<DvsCheckoutActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider,
      Provider<Stripe> stripeProvider) {
    return new DvsCheckoutActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider, stripeProvider);
  }

  /**
   * Every call resolves the eager dependencies again and builds new Lazy wrappers, so injecting
   * the same activity twice replaces all thirteen field values.
   */
  @Override
  public void injectMembers(DvsCheckoutActivity instance) {
    // These three fields belong to the BaseActivity layer and receive instances obtained now.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // The BaseAppCompatActivity layer follows. Only addressUtils and preferenceHelper are resolved
    // now; the other six are deferred.
    BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // The provider is not called here. The activity's first sessionManager.get() triggers it, and
    // later get() calls on that same Lazy return the first result.
    BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
    BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
    BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
    BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
    // Fields declared on DvsCheckoutActivity itself are set last. The image loader is resolved
    // now, while Stripe is deferred until first use.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  /**
   * Assigns the field directly, so DvsCheckoutActivity.appImageLoader must be visible within this
   * package. The annotation records which field is the target.
   */
  @InjectedFieldSignature("com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity.appImageLoader")
  public static void injectAppImageLoader(DvsCheckoutActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Stores the Lazy itself, so the activity gets a Stripe instance only by calling stripe.get().
   */
  @InjectedFieldSignature("com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity.stripe")
  public static void injectStripe(DvsCheckoutActivity instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }
}
