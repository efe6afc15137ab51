package com.lorrorel.user.utils;

import android.app.Service;
import com.lorrorel.address.addressHome.AddressesHomeFragment;
import com.lorrorel.address.addressHome.AddressesHomeFragment_MembersInjector;
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment;
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment_MembersInjector;
import com.lorrorel.address.addressSelection.AddressSelectionFragment;
import com.lorrorel.address.addressSelection.AddressSelectionFragment_MembersInjector;
import com.lorrorel.address.component.AddContactDetailsToAddressDialog;
import com.lorrorel.address.component.AddContactDetailsToAddressDialog_MembersInjector;
import com.lorrorel.address.component.AddressActionBottomSheetDialog;
import com.lorrorel.address.component.AddressActionBottomSheetDialog_MembersInjector;
import com.lorrorel.address.requestAddress.AddressRequestFragment;
import com.lorrorel.address.requestAddress.AddressRequestFragment_MembersInjector;
import com.lorrorel.communication.call.service.VoiceCallingService;
import com.lorrorel.communication.call.service.VoiceCallingService_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.components.AccountBlockedDialog;
import com.lorrorel.core.components.AppUpdateDialog;
import com.lorrorel.core.components.CountryDialog;
import com.lorrorel.core.components.CountryDialog_MembersInjector;
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment;
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment_MembersInjector;
import com.lorrorel.courier.components.AddressUsagesChoiceBottomSheetDialog;
import com.lorrorel.courier.components.AddressUsagesChoiceBottomSheetDialog_MembersInjector;
import com.lorrorel.courier.components.CourierInvoiceDialog;
import com.lorrorel.courier.components.CourierInvoiceDialog_MembersInjector;
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment_MembersInjector;
import com.lorrorel.courier.history.CourierHistoryFragment;
import com.lorrorel.courier.history.CourierHistoryFragment_MembersInjector;
import com.lorrorel.courier.home.CourierHomeFragment;
import com.lorrorel.courier.home.CourierHomeFragment_MembersInjector;
import com.lorrorel.courier.home.CourierHomePromotionDetailsDialog;
import com.lorrorel.courier.home.CourierHomePromotionDetailsDialog_MembersInjector;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment_MembersInjector;
import com.lorrorel.transport.component.ChooseHourlyTimeDialog;
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog;
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog_MembersInjector;
import com.lorrorel.transport.service.TripStatusTrackingService;
import com.lorrorel.transport.service.TripStatusTrackingService_MembersInjector;
import com.lorrorel.user.auth.components.ChooseOtpOptionDialog;
import com.lorrorel.user.components.AddDvsContactDialog;
import com.lorrorel.user.components.AddDvsContactDialog_MembersInjector;
import com.lorrorel.user.components.AddPromoCodeDialog;
import com.lorrorel.user.components.AddPromoCodeDialog_MembersInjector;
import com.lorrorel.user.fragments.AbandonedCartsFragment;
import com.lorrorel.user.home.account.AccountFragment;
import com.lorrorel.user.home.account.AccountFragment_MembersInjector;
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment;
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment_MembersInjector;
import com.lorrorel.user.home.activities.ActivitiesHistoryFragment;
import com.lorrorel.user.home.activities.ActivitiesHomeFragment;
import com.lorrorel.user.home.changePassword.ChangePasswordFragment;
import com.lorrorel.user.notification.FcmMessagingService;
import com.lorrorel.user.notification.FcmMessagingService_MembersInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Holds the singleton component's child components for Android services and fragments. Each child
 * keeps a reference to the SingletonCImpl it was built from and reads app-wide bindings through
 * that object's providers.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  /**
   * Service-level component: one instance is built per service through ServiceCBuilder. It fills
   * each service's injected fields from singletonCImpl's providers.
   */
  public static final class ServiceCImpl extends LorroRelApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton component is kept; the service handed to the builder is not stored here.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectFcmMessagingService(FcmMessagingService fcmMessagingService) {
      FcmMessagingService_MembersInjector.injectPreferenceHelper(fcmMessagingService, singletonCImpl.preferenceHelperProvider.get());
      FcmMessagingService_MembersInjector.injectSessionManager(fcmMessagingService, singletonCImpl.sessionManagerProvider.get());
      FcmMessagingService_MembersInjector.injectGson(fcmMessagingService, singletonCImpl.provideGsonProvider.get());
      FcmMessagingService_MembersInjector.injectNotificationApi(fcmMessagingService, singletonCImpl.getNotificationApiProvider.get());
      FcmMessagingService_MembersInjector.injectEventManager(fcmMessagingService, singletonCImpl.eventManagerImpProvider.get());
    }

    @Override
    public final void injectTripStatusTrackingService(
        TripStatusTrackingService tripStatusTrackingService) {
      TripStatusTrackingService_MembersInjector.injectTransportApi(tripStatusTrackingService, singletonCImpl.getTransportApiProvider.get());
      TripStatusTrackingService_MembersInjector.injectSessionManager(tripStatusTrackingService, singletonCImpl.sessionManagerProvider.get());
      TripStatusTrackingService_MembersInjector.injectPreferenceHelper(tripStatusTrackingService, singletonCImpl.preferenceHelperProvider.get());
      TripStatusTrackingService_MembersInjector.injectTripDao(tripStatusTrackingService, singletonCImpl.provideTripDaoProvider.get());
      TripStatusTrackingService_MembersInjector.injectTripStatusHelper(tripStatusTrackingService, singletonCImpl.tripStatusHelperImpProvider.get());
      TripStatusTrackingService_MembersInjector.injectTransportUtils(tripStatusTrackingService, singletonCImpl.transportUtilsProvider.get());
      TripStatusTrackingService_MembersInjector.injectEventManager(tripStatusTrackingService, singletonCImpl.eventManagerImpProvider.get());
      // Unlike the other fields, the web socket service is wrapped with DoubleCheck.lazy. No
      // instance is requested until the tracking service first calls get() on the Lazy. Every
      // later get() on that Lazy returns the same first instance. If this is changed to a direct
      // get(), the web socket service is created as soon as the tracking service is injected.
      TripStatusTrackingService_MembersInjector.injectWebSocketService(tripStatusTrackingService, DoubleCheck.lazy(singletonCImpl.webSocketServiceImplProvider));
    }

    @Override
    public final void injectVoiceCallingService(VoiceCallingService voiceCallingService) {
      VoiceCallingService_MembersInjector.injectSessionManager(voiceCallingService, singletonCImpl.sessionManagerProvider.get());
      VoiceCallingService_MembersInjector.injectPreferenceHelper(voiceCallingService, singletonCImpl.preferenceHelperProvider.get());
      // Here the web socket service is fetched at injection time, not lazily as for
      // TripStatusTrackingService. The calling service therefore forces its creation when it is
      // injected.
      VoiceCallingService_MembersInjector.injectWebSocketService(voiceCallingService, singletonCImpl.webSocketServiceImplProvider.get());
      VoiceCallingService_MembersInjector.injectEventManager(voiceCallingService, singletonCImpl.eventManagerImpProvider.get());
    }
  }

  /**
   * Builder that collects the service before a ServiceCImpl is created. service() must be called
   * with a non-null Service before build().
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponent build() {
      // Throws IllegalStateException if service() was never called. This holds even though the
      // service itself is not passed on to ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // Rejects null at once with NullPointerException, so build() only ever sees a set service or
      // none at all.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Fragment-level component: it reaches app-wide bindings through singletonCImpl and per-activity
   * bindings through activityCImpl. Injection methods with empty bodies exist because the types
   * they take declare no injected fields. They must still be present to override the parent's
   * abstract methods.
   */
  public static final class FragmentCImpl extends LorroRelApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * The activity-retained component is accepted so the signature matches its callers, but it is
     * not kept as a field.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their hosting activity's view-model factory setup instead of building their
      // own. Changing the activity's factory changes it for every fragment in this component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectAbandonedCartsFragment(AbandonedCartsFragment abandonedCartsFragment) {
      // The BaseFragment analytics field is set first, and then any fields declared on the
      // subclass. The cast requires the bound object to be a FirebaseAnalyticsAdapter. A binding
      // of any other type fails here with ClassCastException when the fragment is injected.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(abandonedCartsFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    /**
     * No fields to inject, so the method is intentionally empty.
     */
    @Override
    public final void injectAccountBlockedDialog(AccountBlockedDialog accountBlockedDialog) {
    }

    @Override
    public final void injectAccountFragment(AccountFragment accountFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(accountFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      AccountFragment_MembersInjector.injectPreferenceHelper(accountFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectAccountOtpVerificationFragment(
        AccountOtpVerificationFragment accountOtpVerificationFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(accountOtpVerificationFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Navigation comes from activityCImpl, not the singleton, so the object is tied to the
      // activity hosting this fragment.
      AccountOtpVerificationFragment_MembersInjector.injectLorrorelNavigation(accountOtpVerificationFragment, activityCImpl.lorrorelNavigationImp());
      AccountOtpVerificationFragment_MembersInjector.injectPreferenceHelper(accountOtpVerificationFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectActiveAddressesFragment(
        ActiveAddressesFragment activeAddressesFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(activeAddressesFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      ActiveAddressesFragment_MembersInjector.injectLorrorelNavigation(activeAddressesFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectActivitiesHistoryFragment(
        ActivitiesHistoryFragment activitiesHistoryFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(activitiesHistoryFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectActivitiesHomeFragment(
        ActivitiesHomeFragment activitiesHomeFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(activitiesHomeFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectActivityCancellationDialog(
        ActivityCancellationDialog activityCancellationDialog) {
      // Dialogs in this component do not extend the base fragment injector, so only their own
      // fields are set and no analytics adapter is injected.
      ActivityCancellationDialog_MembersInjector.injectAppImageLoader(activityCancellationDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectAddContactDetailsToAddressDialog(
        AddContactDetailsToAddressDialog addContactDetailsToAddressDialog) {
      AddContactDetailsToAddressDialog_MembersInjector.injectPreferenceHelper(addContactDetailsToAddressDialog, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectAddDvsContactDialog(AddDvsContactDialog addDvsContactDialog) {
      AddDvsContactDialog_MembersInjector.injectSessionManager(addDvsContactDialog, singletonCImpl.sessionManagerProvider.get());
    }

    @Override
    public final void injectAddPromoCodeDialog(AddPromoCodeDialog addPromoCodeDialog) {
      AddPromoCodeDialog_MembersInjector.injectPromotionApi(addPromoCodeDialog, singletonCImpl.getPromotionApiProvider.get());
      AddPromoCodeDialog_MembersInjector.injectSessionManager(addPromoCodeDialog, singletonCImpl.sessionManagerProvider.get());
    }

    @Override
    public final void injectAddressActionBottomSheetDialog(
        AddressActionBottomSheetDialog addressActionBottomSheetDialog) {
      AddressActionBottomSheetDialog_MembersInjector.injectImageLoader(addressActionBottomSheetDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectAddressRequestFragment(
        AddressRequestFragment addressRequestFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(addressRequestFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      AddressRequestFragment_MembersInjector.injectPreferenceHelper(addressRequestFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectAddressSelectionFragment(
        AddressSelectionFragment addressSelectionFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(addressSelectionFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Address utilities, the image loader, preferences and the nearby-location repository come
      // from the singleton. Only navigation comes from the activity.
      AddressSelectionFragment_MembersInjector.injectAddressUtils(addressSelectionFragment, singletonCImpl.addressUtilsProvider.get());
      AddressSelectionFragment_MembersInjector.injectAppImageLoader(addressSelectionFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      AddressSelectionFragment_MembersInjector.injectPreferenceHelper(addressSelectionFragment, singletonCImpl.preferenceHelperProvider.get());
      AddressSelectionFragment_MembersInjector.injectLorrorelNavigation(addressSelectionFragment, activityCImpl.lorrorelNavigationImp());
      AddressSelectionFragment_MembersInjector.injectNearByLocationRepository(addressSelectionFragment, singletonCImpl.nearByLocationRepositoryImpProvider.get());
    }

    @Override
    public final void injectAddressUsagesChoiceBottomSheetDialog(
        AddressUsagesChoiceBottomSheetDialog addressUsagesChoiceBottomSheetDialog) {
      AddressUsagesChoiceBottomSheetDialog_MembersInjector.injectImageLoader(addressUsagesChoiceBottomSheetDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectAddressesHomeFragment(AddressesHomeFragment addressesHomeFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(addressesHomeFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      AddressesHomeFragment_MembersInjector.injectEventManager(addressesHomeFragment, singletonCImpl.eventManagerImpProvider.get());
    }

    /**
     * No fields to inject, so the method is intentionally empty.
     */
    @Override
    public final void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog) {
    }

    @Override
    public final void injectChangePasswordFragment(
        ChangePasswordFragment changePasswordFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(changePasswordFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    /**
     * No fields to inject, so the method is intentionally empty.
     */
    @Override
    public final void injectChooseHourlyTimeDialog(ChooseHourlyTimeDialog chooseHourlyTimeDialog) {
    }

    /**
     * No fields to inject, so the method is intentionally empty.
     */
    @Override
    public final void injectChooseOtpOptionDialog(ChooseOtpOptionDialog chooseOtpOptionDialog) {
    }

    @Override
    public final void injectChoosePaymentFragment(ChoosePaymentFragment choosePaymentFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(choosePaymentFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      ChoosePaymentFragment_MembersInjector.injectPreferenceHelper(choosePaymentFragment, singletonCImpl.preferenceHelperProvider.get());
      ChoosePaymentFragment_MembersInjector.injectAddressUtils(choosePaymentFragment, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public final void injectCountryDialog(CountryDialog countryDialog) {
      CountryDialog_MembersInjector.injectAppImageLoader(countryDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectCourierAddressSelectionFragment(
        CourierAddressSelectionFragment courierAddressSelectionFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(courierAddressSelectionFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // This uses the same set of bindings as AddressSelectionFragment, in a different order. Each
      // call only assigns a field, so the order of these lines does not change the resulting
      // values.
      CourierAddressSelectionFragment_MembersInjector.injectAddressUtils(courierAddressSelectionFragment, singletonCImpl.addressUtilsProvider.get());
      CourierAddressSelectionFragment_MembersInjector.injectAppImageLoader(courierAddressSelectionFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      CourierAddressSelectionFragment_MembersInjector.injectPreferenceHelper(courierAddressSelectionFragment, singletonCImpl.preferenceHelperProvider.get());
      CourierAddressSelectionFragment_MembersInjector.injectLorrorelNavigation(courierAddressSelectionFragment, activityCImpl.lorrorelNavigationImp());
      CourierAddressSelectionFragment_MembersInjector.injectNearByLocationRepository(courierAddressSelectionFragment, singletonCImpl.nearByLocationRepositoryImpProvider.get());
    }

    @Override
    public final void injectCourierConfirmMultipleAddressesFragment(
        CourierConfirmMultipleAddressesFragment courierConfirmMultipleAddressesFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(courierConfirmMultipleAddressesFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectCourierConfirmTripFragment(
        CourierConfirmTripFragment courierConfirmTripFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(courierConfirmTripFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      CourierConfirmTripFragment_MembersInjector.injectAppImageLoader(courierConfirmTripFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      CourierConfirmTripFragment_MembersInjector.injectLorrorelNavigation(courierConfirmTripFragment, activityCImpl.lorrorelNavigationImp());
      CourierConfirmTripFragment_MembersInjector.injectPreferenceHelper(courierConfirmTripFragment, singletonCImpl.preferenceHelperProvider.get());
      CourierConfirmTripFragment_MembersInjector.injectAddressUtils(courierConfirmTripFragment, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public final void injectCourierHistoryFragment(
        CourierHistoryFragment courierHistoryFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(courierHistoryFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      CourierHistoryFragment_MembersInjector.injectAppImageLoader(courierHistoryFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      CourierHistoryFragment_MembersInjector.injectLorrorelNavigation(courierHistoryFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectCourierHomeFragment(CourierHomeFragment courierHomeFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(courierHomeFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      CourierHomeFragment_MembersInjector.injectAppImageLoader(courierHomeFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      CourierHomeFragment_MembersInjector.injectLorrorelNavigation(courierHomeFragment, activityCImpl.lorrorelNavigationImp());
      // The event manager is the same provider that the services use. Whether the fragment and the
      // services share one instance depends on how that provider is scoped.
      CourierHomeFragment_MembersInjector.injectEventManager(courierHomeFragment, singletonCImpl.eventManagerImpProvider.get());
    }

    @Override
    public final void injectCourierHomePromotionDetailsDialog(
        CourierHomePromotionDetailsDialog courierHomePromotionDetailsDialog) {
      CourierHomePromotionDetailsDialog_MembersInjector.injectAppImageLoader(courierHomePromotionDetailsDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectCourierInvoiceDialog(CourierInvoiceDialog courierInvoiceDialog) {
      CourierInvoiceDialog_MembersInjector.injectAppImageLoader(courierInvoiceDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
