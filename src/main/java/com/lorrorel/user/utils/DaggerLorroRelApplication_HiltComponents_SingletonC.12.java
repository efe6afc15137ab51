package com.lorrorel.user.utils;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.dispatcher.BaseDispatcherActivity_MembersInjector;
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity;
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity_MembersInjector;
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity;
import com.lorrorel.promotion.discount.DiscountsActivity;
import com.lorrorel.promotion.discount.DiscountsActivity_MembersInjector;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.DeliveryLocationActivity;
import com.lorrorel.user.DeliveryLocationActivity_MembersInjector;
import com.lorrorel.user.EcommerceHomeActivity;
import com.lorrorel.user.EcommerceHomeActivity_MembersInjector;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity_MembersInjector;
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity;
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity;
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity_MembersInjector;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

/**
 * Holder for the singleton-level component. Only its activity-level implementation appears here,
 * and every shared binding it uses is reached through SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each inject method fills the fields of one activity type and takes
   * its shared dependencies from singletonCImpl.
   */
  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    /**
     * Every provider lookup below goes through this field. It must be set before any inject method
     * runs, or the first lookup throws a NullPointerException.
     */
    public final SingletonCImpl singletonCImpl;

    @Override
    public final void injectDeliveryLocationActivity(DeliveryLocationActivity deliveryLocationActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(deliveryLocationActivity, lorrorelNavigationImp());
      // This cast assumes the provider yields a FirebaseAnalyticsAdapter. Any other type throws a
      // ClassCastException here, and the fields after this line are then left unset.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(deliveryLocationActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(deliveryLocationActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(deliveryLocationActivity, singletonCImpl.addressUtilsProvider.get());
      // DoubleCheck.lazy postpones the provider call until the first Lazy.get() and returns that
      // same instance on later calls. A new Lazy wrapper is built on each injection, so the
      // caching holds per activity instance.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      // Unlike the lazy fields around it, this one is fetched right away. Any failure while
      // providing it surfaces during injection, not at first use.
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(deliveryLocationActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      // This screen's own field is injected last and is also lazy, so the location service is only
      // requested when the activity first reads it.
      DeliveryLocationActivity_MembersInjector.injectLocationService(deliveryLocationActivity, DoubleCheck.lazy(singletonCImpl.locationServiceImpProvider));
    }

    @Override
    public final void injectDiscountsActivity(DiscountsActivity discountsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(discountsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(discountsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(discountsActivity, singletonCImpl.eventManagerImpProvider.get());
      // The image loader and address utils are fetched right away, so both are resolved before the
      // activity's own code runs.
      DiscountsActivity_MembersInjector.injectAppImageLoader(discountsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      DiscountsActivity_MembersInjector.injectAddressUtils(discountsActivity, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public final void injectDispatcherTransportAddressSelectionActivity(
        DispatcherTransportAddressSelectionActivity dispatcherTransportAddressSelectionActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dispatcherTransportAddressSelectionActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dispatcherTransportAddressSelectionActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dispatcherTransportAddressSelectionActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseDispatcherActivity_MembersInjector.injectAddressUtils(dispatcherTransportAddressSelectionActivity, singletonCImpl.addressUtilsProvider.get());
      // Here the geocode helper is fetched right away with get(), while the BaseAppCompatActivity
      // screens receive it as a Lazy. Changing how one family gets it leaves the other family
      // unchanged.
      BaseDispatcherActivity_MembersInjector.injectGeocodeHelper(dispatcherTransportAddressSelectionActivity, singletonCImpl.geocodeHelperProvider.get());
      BaseDispatcherActivity_MembersInjector.injectPreferenceHelper(dispatcherTransportAddressSelectionActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectDispatcherTransportFormActivity(
        DispatcherTransportFormActivity dispatcherTransportFormActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dispatcherTransportFormActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dispatcherTransportFormActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dispatcherTransportFormActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseDispatcherActivity_MembersInjector.injectAddressUtils(dispatcherTransportFormActivity, singletonCImpl.addressUtilsProvider.get());
      BaseDispatcherActivity_MembersInjector.injectGeocodeHelper(dispatcherTransportFormActivity, singletonCImpl.geocodeHelperProvider.get());
      BaseDispatcherActivity_MembersInjector.injectPreferenceHelper(dispatcherTransportFormActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectDispatcherTransportHomeActivity(
        DispatcherTransportHomeActivity dispatcherTransportHomeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dispatcherTransportHomeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dispatcherTransportHomeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dispatcherTransportHomeActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseDispatcherActivity_MembersInjector.injectAddressUtils(dispatcherTransportHomeActivity, singletonCImpl.addressUtilsProvider.get());
      BaseDispatcherActivity_MembersInjector.injectGeocodeHelper(dispatcherTransportHomeActivity, singletonCImpl.geocodeHelperProvider.get());
      BaseDispatcherActivity_MembersInjector.injectPreferenceHelper(dispatcherTransportHomeActivity, singletonCImpl.preferenceHelperProvider.get());
      DispatcherTransportHomeActivity_MembersInjector.injectAppImageLoader(dispatcherTransportHomeActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDispatcherTransportInfoActivity(
        DispatcherTransportInfoActivity dispatcherTransportInfoActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dispatcherTransportInfoActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dispatcherTransportInfoActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dispatcherTransportInfoActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseDispatcherActivity_MembersInjector.injectAddressUtils(dispatcherTransportInfoActivity, singletonCImpl.addressUtilsProvider.get());
      BaseDispatcherActivity_MembersInjector.injectGeocodeHelper(dispatcherTransportInfoActivity, singletonCImpl.geocodeHelperProvider.get());
      BaseDispatcherActivity_MembersInjector.injectPreferenceHelper(dispatcherTransportInfoActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectDvsCheckoutActivity(DvsCheckoutActivity dvsCheckoutActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dvsCheckoutActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dvsCheckoutActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dvsCheckoutActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(dvsCheckoutActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(dvsCheckoutActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(dvsCheckoutActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      DvsCheckoutActivity_MembersInjector.injectAppImageLoader(dvsCheckoutActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDvsContactsPageActivity(DvsContactsPageActivity dvsContactsPageActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dvsContactsPageActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dvsContactsPageActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dvsContactsPageActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(dvsContactsPageActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(dvsContactsPageActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(dvsContactsPageActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
    }

    @Override
    public final void injectDvsHomePageActivity(DvsHomePageActivity dvsHomePageActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dvsHomePageActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dvsHomePageActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dvsHomePageActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(dvsHomePageActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(dvsHomePageActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(dvsHomePageActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      DvsHomePageActivity_MembersInjector.injectAppImageLoader(dvsHomePageActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDvsTransactionDetailsActivity(
        DvsTransactionDetailsActivity dvsTransactionDetailsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(dvsTransactionDetailsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(dvsTransactionDetailsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(dvsTransactionDetailsActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(dvsTransactionDetailsActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(dvsTransactionDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(dvsTransactionDetailsActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      DvsTransactionDetailsActivity_MembersInjector.injectAppImageLoader(dvsTransactionDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectEcommerceHomeActivity(EcommerceHomeActivity ecommerceHomeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(ecommerceHomeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(ecommerceHomeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(ecommerceHomeActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(ecommerceHomeActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(ecommerceHomeActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(ecommerceHomeActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      EcommerceHomeActivity_MembersInjector.injectAppImageLoader(ecommerceHomeActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
