package com.lorrorel.user.utils;
import com.lorrorel.communication.chat.LocationSelectionActivity;
import com.lorrorel.communication.chat.LocationSelectionActivity_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.invoice.activity.InvoiceDetailsActivity;
import com.lorrorel.invoice.activity.InvoiceDetailsActivity_MembersInjector;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.EcommerceSearchActivity;
import com.lorrorel.user.MerchantDetailsActivity;
import com.lorrorel.user.MerchantDetailsActivity_MembersInjector;
import com.lorrorel.user.MerchantOperationHourActivity;
import com.lorrorel.user.MerchantOperationHourActivity_MembersInjector;
import com.lorrorel.user.MerchantProductListActivity;
import com.lorrorel.user.MerchantProductListActivity_MembersInjector;
import com.lorrorel.user.MerchantProductSectionDetailActivity;
import com.lorrorel.user.MerchantProductSectionDetailActivity_MembersInjector;
import com.lorrorel.user.MerchantsListActivity;
import com.lorrorel.user.MerchantsListActivity_MembersInjector;
import com.lorrorel.user.auth.LoginActivity;
import com.lorrorel.user.auth.LoginActivity_MembersInjector;
import com.lorrorel.user.home.HomeActivity;
import com.lorrorel.user.home.HomeActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    /**
     * The single source of every binding used below. Activity injection reads its providers and
     * never builds a dependency itself.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Fills the BaseActivity fields first, then the BaseAppCompatActivity fields. This activity
     * gets no fields of its own beyond those.
     */
    @Override
    public final void injectEcommerceSearchActivity(EcommerceSearchActivity instance) {
      // Base-class fields are set before subclass fields. A subclass injector's values are then in
      // place only after the inherited ones are filled.
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      // The cast narrows the provider's result to the FirebaseAnalyticsAdapter type that the base
      // injector's parameter requires.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
      // and caches the result with thread-safe double-checked locking. Each call makes a new
      // wrapper, so every activity instance memoizes separately. Whether two activities share one
      // object depends on the provider's own scope.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      // Unlike the Lazy fields around it, this one is resolved now. Any cost or exception from
      // building it happens during injection, not on first use.
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      // The address repository, API, products DAO and cart utils are all deferred. The activity
      // must call get() on the Lazy, and the first call pays the construction cost on the calling
      // thread.
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
    }

    /**
     * Sets only the three BaseActivity fields plus its own image loader and download manager. The
     * address, session, API, DAO and cart fields set on other activities are not injected here.
     */
    @Override
    public final void injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      InvoiceDetailsActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
      InvoiceDetailsActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.downloadManagerUtilsProvider.get());
    }

    /**
     * Like the invoice screen, this skips every BaseAppCompatActivity field. It receives the
     * preference helper through its own injector instead.
     */
    @Override
    public final void injectLocationSelectionActivity(
        LocationSelectionActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      LocationSelectionActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
      LocationSelectionActivity_MembersInjector.injectNearByLocationRepository(instance, singletonCImpl.nearByLocationRepositoryImpProvider.get());
      // The preference helper is resolved eagerly here, as in the BaseAppCompatActivity path, so
      // it is built when the activity is injected.
      LocationSelectionActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
    }

    /**
     * The only activity here that also receives the payment cards repository. Both of its own
     * fields are resolved eagerly after the shared base fields.
     */
    @Override
    public final void injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      LoginActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
      // Unlike the repositories in the base fields, this one is not wrapped in Lazy, so it is
      // built as soon as the login screen is injected.
      LoginActivity_MembersInjector.injectPaymentCardsRepository(instance, singletonCImpl.paymentCardsRepositoryImpProvider.get());
    }

    /**
     * Shared base fields, then the home screen's image loader.
     */
    @Override
    public final void injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      // Every activity except EcommerceSearchActivity takes an image loader, each through its own
      // class's injector. All of them come from the same provider.
      HomeActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Same sequence as the other merchant screens: BaseActivity fields, BaseAppCompatActivity
     * fields, then the image loader.
     */
    @Override
    public final void injectMerchantDetailsActivity(
        MerchantDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      MerchantDetailsActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Identical field set to the other merchant activities. If a base field is added to
     * BaseAppCompatActivity, every method of this shape needs the matching call.
     */
    @Override
    public final void injectMerchantOperationHourActivity(
        MerchantOperationHourActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      MerchantOperationHourActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Identical field set to the other merchant activities, differing only in the subclass
     * injector used for the image loader.
     */
    @Override
    public final void injectMerchantProductListActivity(
        MerchantProductListActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      MerchantProductListActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Identical field set to the other merchant activities, differing only in the subclass
     * injector used for the image loader.
     */
    @Override
    public final void injectMerchantProductSectionDetailActivity(
        MerchantProductSectionDetailActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      MerchantProductSectionDetailActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Identical field set to the other merchant activities, differing only in the subclass
     * injector used for the image loader.
     */
    @Override
    public final void injectMerchantsListActivity(MerchantsListActivity instance) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(instance, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      MerchantsListActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
