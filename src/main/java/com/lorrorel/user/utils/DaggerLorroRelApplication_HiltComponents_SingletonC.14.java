package com.lorrorel.user.utils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.notification.details.NotificationItemActivity;
import com.lorrorel.notification.details.NotificationItemActivity_MembersInjector;
import com.lorrorel.notification.home.NotificationCenterActivity;
import com.lorrorel.notification.home.NotificationCenterActivity_MembersInjector;
import com.lorrorel.notification.picture.NotificationImageActivity;
import com.lorrorel.notification.picture.NotificationImageActivity_MembersInjector;
import com.lorrorel.payment.topup.processor.ProcessorListActivity;
import com.lorrorel.payment.topup.processor.ProcessorListActivity_MembersInjector;
import com.lorrorel.transport.BaseTransportActivity_MembersInjector;
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.OrderCheckoutActivity;
import com.lorrorel.user.OrderCheckoutActivity_MembersInjector;
import com.lorrorel.user.OrderDetailsActivity;
import com.lorrorel.user.OrderDetailsActivity_MembersInjector;
import com.lorrorel.user.OrderFeedbackActivity;
import com.lorrorel.user.OrderFeedbackActivity_MembersInjector;
import com.lorrorel.user.OrderTrackingActivity;
import com.lorrorel.user.OrderTrackingActivity_MembersInjector;
import com.lorrorel.user.OrdersActivity;
import com.lorrorel.user.OrdersActivity_MembersInjector;
import com.lorrorel.user.ProductDetailsActivity;
import com.lorrorel.user.ProductDetailsActivity_MembersInjector;
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity;
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  // Activity component: injects each activity from the singleton component's providers.
  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    /**
     * Every provider below comes from this shared singleton component. Whether repeated get()
     * calls return one instance or fresh ones depends on each binding's scope, not on this class.
     */
    public final SingletonCImpl singletonCImpl;

    @Override
    public final void injectNotificationCenterActivity(NotificationCenterActivity arg0) {
      // lorrorelNavigationImp() is called again for every activity injected, so each activity
      // receives the result of its own call.
      BaseActivity_MembersInjector.injectLorrorelNavigation(arg0, lorrorelNavigationImp());
      // The cast narrows the provider's result to the type the base injector takes. A binding of
      // any other type fails here with ClassCastException, so the error shows up in the inject
      // call rather than later in the activity.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(arg0, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(arg0, singletonCImpl.eventManagerImpProvider.get());
      NotificationCenterActivity_MembersInjector.injectAppImageLoader(arg0, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationImageActivity(NotificationImageActivity arg0) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(arg0, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(arg0, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(arg0, singletonCImpl.eventManagerImpProvider.get());
      NotificationImageActivity_MembersInjector.injectAppImageLoader(arg0, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationItemActivity(NotificationItemActivity arg0) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(arg0, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(arg0, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(arg0, singletonCImpl.eventManagerImpProvider.get());
      NotificationItemActivity_MembersInjector.injectAppImageLoader(arg0, singletonCImpl.provideAppImageLoaderProvider.get());
      NotificationItemActivity_MembersInjector.injectPreferenceHelper(arg0, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectOnGoingTripActivity(OnGoingTripActivity onGoingTripActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(onGoingTripActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(onGoingTripActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(onGoingTripActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseTransportActivity_MembersInjector.injectAddressUtils(onGoingTripActivity, singletonCImpl.addressUtilsProvider.get());
      BaseTransportActivity_MembersInjector.injectPreferenceHelper(onGoingTripActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectOrderCheckoutActivity(OrderCheckoutActivity orderCheckoutActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(orderCheckoutActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(orderCheckoutActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(orderCheckoutActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(orderCheckoutActivity, singletonCImpl.addressUtilsProvider.get());
      // DoubleCheck.lazy wraps the provider so the session manager is not built during injection.
      // The first Lazy.get() on the activity fetches it, and later calls return that same value.
      // The other DoubleCheck.lazy fields below work the same way, so their cost moves to first
      // use.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(orderCheckoutActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(orderCheckoutActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrderCheckoutActivity_MembersInjector.injectAppImageLoader(orderCheckoutActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(orderDetailsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(orderDetailsActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(orderDetailsActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(orderDetailsActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(orderDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(orderDetailsActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrderDetailsActivity_MembersInjector.injectAppImageLoader(orderDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      OrderDetailsActivity_MembersInjector.injectGson(orderDetailsActivity, singletonCImpl.provideGsonProvider.get());
    }

    @Override
    public final void injectOrderFeedbackActivity(OrderFeedbackActivity orderFeedbackActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(orderFeedbackActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(orderFeedbackActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(orderFeedbackActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(orderFeedbackActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(orderFeedbackActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(orderFeedbackActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrderFeedbackActivity_MembersInjector.injectAppImageLoader(orderFeedbackActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrderInvoiceSubmitActivity(
        OrderInvoiceSubmitActivity orderInvoiceSubmitActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(orderInvoiceSubmitActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(orderInvoiceSubmitActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(orderInvoiceSubmitActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(orderInvoiceSubmitActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(orderInvoiceSubmitActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(orderInvoiceSubmitActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrderInvoiceSubmitActivity_MembersInjector.injectAppImageLoader(orderInvoiceSubmitActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrderTrackingActivity(OrderTrackingActivity orderTrackingActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(orderTrackingActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(orderTrackingActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(orderTrackingActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(orderTrackingActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(orderTrackingActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(orderTrackingActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrderTrackingActivity_MembersInjector.injectAppImageLoader(orderTrackingActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrdersActivity(OrdersActivity ordersActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(ordersActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(ordersActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(ordersActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(ordersActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(ordersActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(ordersActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(ordersActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(ordersActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(ordersActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(ordersActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(ordersActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      OrdersActivity_MembersInjector.injectAppImageLoader(ordersActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProcessorListActivity(ProcessorListActivity arg0) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(arg0, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(arg0, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(arg0, singletonCImpl.eventManagerImpProvider.get());
      ProcessorListActivity_MembersInjector.injectPreferenceHelper(arg0, singletonCImpl.preferenceHelperProvider.get());
      ProcessorListActivity_MembersInjector.injectAppImageLoader(arg0, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProductDetailsActivity(ProductDetailsActivity productDetailsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(productDetailsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(productDetailsActivity, (FirebaseAnalyticsAdapter)(singletonCImpl.firebaseAnalyticsAdapterImpProvider.get()));
      BaseActivity_MembersInjector.injectEventManager(productDetailsActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(productDetailsActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(productDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(productDetailsActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      ProductDetailsActivity_MembersInjector.injectAppImageLoader(productDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
