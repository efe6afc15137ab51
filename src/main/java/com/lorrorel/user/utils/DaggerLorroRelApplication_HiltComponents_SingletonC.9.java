package com.lorrorel.user.utils;

import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment;
import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment_MembersInjector;
import com.lorrorel.address.component.ShareRequestedAddressDialog;
import com.lorrorel.address.saveAddress.SaveAddressFragment;
import com.lorrorel.address.saveAddress.SaveAddressFragment_MembersInjector;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment_MembersInjector;
import com.lorrorel.communication.call.QuickCallReplyDialog;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup_MembersInjector;
import com.lorrorel.feedback.comment.ReasonSelectionPopup;
import com.lorrorel.feedback.comment.ReasonSelectionPopup_MembersInjector;
import com.lorrorel.invoice.component.VehicleDetailsDialog;
import com.lorrorel.invoice.component.VehicleDetailsDialog_MembersInjector;
import com.lorrorel.payment.components.SimCardSelectionDialog;
import com.lorrorel.payment.components.TopupWarningsDialog;
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog;
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog_MembersInjector;
import com.lorrorel.transport.createTrip.PaymentTimeSelectionDialog;
import com.lorrorel.transport.createTrip.PaymentTimeSelectionDialog_MembersInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripErrorFragment;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment_MembersInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripShimmerFragment;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment_MembersInjector;
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment;
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment_MembersInjector;
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment;
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment_MembersInjector;
import com.lorrorel.user.auth.referral.ReferralFragment;
import com.lorrorel.user.auth.register.RegisterFragment;
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment;
import com.lorrorel.user.components.PermissionDialog;
import com.lorrorel.user.components.PhoneDisclaimerDialog;
import com.lorrorel.user.components.PhoneDisclaimerDialog_MembersInjector;
import com.lorrorel.user.components.ServiceFeeDescriptionDialog;
import com.lorrorel.user.components.ServiceFeeDescriptionDialog_MembersInjector;
import com.lorrorel.user.components.ServiceOutOfAreaDialog;
import com.lorrorel.user.fragments.ShoppingFragment;
import com.lorrorel.user.fragments.ShoppingFragment_MembersInjector;
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment;
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment_MembersInjector;
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment;
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment_MembersInjector;
import com.lorrorel.user.fragments.ordersHistory.BaseOrderFragment_MembersInjector;
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment;
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment_MembersInjector;
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment;
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment_MembersInjector;
import com.lorrorel.user.fragments.searchResult.ProductResultFragment;
import com.lorrorel.user.fragments.searchResult.ProductResultFragment_MembersInjector;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment_MembersInjector;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment_MembersInjector;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment_MembersInjector;
import com.lorrorel.user.home.settings.SettingsFragment;
import dagger.internal.DaggerGenerated;

/**
 * Holds the component implementations this part of the app is built from. Only the fragment-level
 * one, FragmentCImpl, is defined below.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {
  /**
   * Fills the injectable members of fragments and dialogs. Each method gets an already-constructed
   * instance and sets its members with the matching MembersInjector helpers. It never creates the
   * instance and returns nothing. App-wide objects come from singletonCImpl, and navigation comes
   * from activityCImpl. A new fragment type that needs members must have its own inject method
   * here, or its fields stay unset.
   */
  public static final class FragmentCImpl extends LorroRelApplication_HiltComponents.FragmentC {
    /**
     * Source of every provider read below except navigation. Whether each get() returns a shared
     * or a fresh instance is decided by that component's bindings, not here.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Used only for lorrorelNavigationImp(). Navigation therefore comes from the activity component
     * that owns this fragment component, not from the singleton one.
     */
    public final ActivityCImpl activityCImpl;

    @Override
    public final void injectTripErrorFragment(TripErrorFragment tripErrorFragment) {
      // The cast narrows the provider's value to the type BaseFragment_MembersInjector expects. If
      // the binding behind this provider ever stops being a FirebaseAnalyticsAdapter, this throws
      // ClassCastException when the fragment is injected, not at startup.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(tripErrorFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectTripFragment(TripFragment tripFragment) {
      // Members are set from the base class downward: the BaseFragment member first, then those
      // declared by the fragment itself. Every method below keeps this order.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(tripFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      TripFragment_MembersInjector.injectAppImageLoader(tripFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      TripFragment_MembersInjector.injectPreferenceHelper(tripFragment, singletonCImpl.preferenceHelperProvider.get());
      TripFragment_MembersInjector.injectEventManager(tripFragment, singletonCImpl.eventManagerImpProvider.get());
    }

    @Override
    public final void injectTripShimmerFragment(TripShimmerFragment tripShimmerFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(tripShimmerFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectTransportAddressSelectionFragment(
        TransportAddressSelectionFragment transportAddressSelectionFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(transportAddressSelectionFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      TransportAddressSelectionFragment_MembersInjector.injectAppImageLoader(transportAddressSelectionFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      TransportAddressSelectionFragment_MembersInjector.injectNearByLocationRepository(transportAddressSelectionFragment, singletonCImpl.nearByLocationRepositoryImpProvider.get());
      TransportAddressSelectionFragment_MembersInjector.injectPreferenceHelper(transportAddressSelectionFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectTransportMultipleAddressesFragment(
        TransportMultipleAddressesFragment transportMultipleAddressesFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(transportMultipleAddressesFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      TransportMultipleAddressesFragment_MembersInjector.injectAddressUtils(transportMultipleAddressesFragment, singletonCImpl.addressUtilsProvider.get());
      TransportMultipleAddressesFragment_MembersInjector.injectPreferenceHelper(transportMultipleAddressesFragment, singletonCImpl.preferenceHelperProvider.get());
      TransportMultipleAddressesFragment_MembersInjector.injectAppImageLoader(transportMultipleAddressesFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      // This is the only member here taken from the activity component. Its value depends on which
      // activity hosts the fragment, unlike the singleton-provided members above it.
      TransportMultipleAddressesFragment_MembersInjector.injectLorrorelNavigation(transportMultipleAddressesFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectReasonSelectionPopup(ReasonSelectionPopup reasonSelectionPopup) {
      // Popups and dialogs make no BaseFragment_MembersInjector call. They only get members their
      // own injector declares, and never receive the analytics adapter.
      ReasonSelectionPopup_MembersInjector.injectReasonsUtils(reasonSelectionPopup, singletonCImpl.reasonsUtilsProvider.get());
    }

    @Override
    public final void injectReasonCategorySelectionPopup(
        ReasonCategorySelectionPopup reasonCategorySelectionPopup) {
      ReasonCategorySelectionPopup_MembersInjector.injectReasonsUtils(reasonCategorySelectionPopup, singletonCImpl.reasonsUtilsProvider.get());
      ReasonCategorySelectionPopup_MembersInjector.injectAppImageLoader(reasonCategorySelectionPopup, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Empty on purpose. The type has nothing to inject, but the method must exist to satisfy
     * FragmentC, so calling it leaves the dialog untouched. TopupWarningsDialog,
     * SimCardSelectionDialog, PermissionDialog, ShareRequestedAddressDialog, QuickCallReplyDialog
     * and ServiceOutOfAreaDialog all follow this pattern.
     */
    @Override
    public final void injectTopupWarningsDialog(TopupWarningsDialog topupWarningsDialog) {
    }

    @Override
    public final void injectSimCardSelectionDialog(SimCardSelectionDialog simCardSelectionDialog) {
    }

    @Override
    public final void injectPaymentTimeSelectionDialog(
        PaymentTimeSelectionDialog paymentTimeSelectionDialog) {
      PaymentTimeSelectionDialog_MembersInjector.injectPreferenceHelper(paymentTimeSelectionDialog, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectPermissionDialog(PermissionDialog permissionDialog) {
    }

    @Override
    public final void injectShareRequestedAddressDialog(
        ShareRequestedAddressDialog shareRequestedAddressDialog) {
    }

    @Override
    public final void injectRequestedAddressesFragment(
        RequestedAddressesFragment requestedAddressesFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(requestedAddressesFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Navigation comes from the activity here as well. This fragment takes no preference helper
      // or image loader.
      RequestedAddressesFragment_MembersInjector.injectLorrorelNavigation(requestedAddressesFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectSaveSharedAddressFragment(
        SaveSharedAddressFragment saveSharedAddressFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(saveSharedAddressFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      SaveSharedAddressFragment_MembersInjector.injectPreferenceHelper(saveSharedAddressFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectSaveAddressFragment(SaveAddressFragment saveAddressFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(saveAddressFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      SaveAddressFragment_MembersInjector.injectPreferenceHelper(saveAddressFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectQuickCallReplyDialog(QuickCallReplyDialog quickCallReplyDialog) {
    }

    @Override
    public final void injectPhoneDisclaimerDialog(PhoneDisclaimerDialog phoneDisclaimerDialog) {
      // There is no BaseFragment step before these two calls. The dialog receives only the image
      // loader and the session manager.
      PhoneDisclaimerDialog_MembersInjector.injectAppImageLoader(phoneDisclaimerDialog, singletonCImpl.provideAppImageLoaderProvider.get());
      PhoneDisclaimerDialog_MembersInjector.injectSessionManager(phoneDisclaimerDialog, singletonCImpl.sessionManagerProvider.get());
    }

    @Override
    public final void injectPromoCodeDetailsBottomSheetDialog(
        PromoCodeDetailsBottomSheetDialog promoCodeDetailsBottomSheetDialog) {
      // This injector names its member injectImageLoader, not injectAppImageLoader. It still reads
      // the same provider as the other image-loader members.
      PromoCodeDetailsBottomSheetDialog_MembersInjector.injectImageLoader(promoCodeDetailsBottomSheetDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectVehicleDetailsDialog(VehicleDetailsDialog vehicleDetailsDialog) {
      VehicleDetailsDialog_MembersInjector.injectAppImageLoader(vehicleDetailsDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectServiceOutOfAreaDialog(ServiceOutOfAreaDialog serviceOutOfAreaDialog) {
    }

    @Override
    public final void injectServiceFeeDescriptionDialog(
        ServiceFeeDescriptionDialog serviceFeeDescriptionDialog) {
      ServiceFeeDescriptionDialog_MembersInjector.injectAppImageLoader(serviceFeeDescriptionDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(otpVerificationFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      OtpVerificationFragment_MembersInjector.injectPreferenceHelper(otpVerificationFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectRegisterFragment(RegisterFragment registerFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(registerFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectValidateEmailFragment(ValidateEmailFragment validateEmailFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(validateEmailFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectReferralFragment(ReferralFragment referralFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(referralFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(updateEmailFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      UpdateEmailFragment_MembersInjector.injectPreferenceHelper(updateEmailFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectUpdatePhoneFragment(UpdatePhoneFragment updatePhoneFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(updatePhoneFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      UpdatePhoneFragment_MembersInjector.injectPreferenceHelper(updatePhoneFragment, singletonCImpl.preferenceHelperProvider.get());
      // Address utils come last here but second in the transport fragment above. Order within one
      // class's own members does not follow a shared rule, so keep each method's list in step with
      // its injector.
      UpdatePhoneFragment_MembersInjector.injectAddressUtils(updatePhoneFragment, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public final void injectVerifyPasswordFragment(VerifyPasswordFragment verifyPasswordFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(verifyPasswordFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Navigation is set before the preference helper here. The reverse holds for the transport
      // fragment, for the same reason as above.
      VerifyPasswordFragment_MembersInjector.injectLorrorelNavigation(verifyPasswordFragment, activityCImpl.lorrorelNavigationImp());
      VerifyPasswordFragment_MembersInjector.injectPreferenceHelper(verifyPasswordFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment settingsFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(settingsFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectRedeemedDigitalOrdersFragment(
        RedeemedDigitalOrdersFragment redeemedDigitalOrdersFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(redeemedDigitalOrdersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      RedeemedDigitalOrdersFragment_MembersInjector.injectAppImageLoader(redeemedDigitalOrdersFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      RedeemedDigitalOrdersFragment_MembersInjector.injectLorrorelNavigation(redeemedDigitalOrdersFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectSoldDigitalOrdersFragment(
        SoldDigitalOrdersFragment soldDigitalOrdersFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(soldDigitalOrdersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      SoldDigitalOrdersFragment_MembersInjector.injectAppImageLoader(soldDigitalOrdersFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      SoldDigitalOrdersFragment_MembersInjector.injectLorrorelNavigation(soldDigitalOrdersFragment, activityCImpl.lorrorelNavigationImp());
      // The event manager goes directly on this fragment through its own injector. This differs
      // from the order-history fragments, which take it through BaseOrderFragment.
      SoldDigitalOrdersFragment_MembersInjector.injectEventManager(soldDigitalOrdersFragment, singletonCImpl.eventManagerImpProvider.get());
    }

    @Override
    public final void injectProductResultFragment(ProductResultFragment productResultFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(productResultFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      ProductResultFragment_MembersInjector.injectAppImageLoader(productResultFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrdersHistoryFragment(OrdersHistoryFragment ordersHistoryFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(ordersHistoryFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // The event manager belongs to the shared BaseOrderFragment layer. It is set between the
      // BaseFragment member and the fragment's own image loader. ScheduleOrdersFragment repeats
      // this three-step order. Any new BaseOrderFragment subclass needs this same middle call, or
      // its event manager stays unset.
      BaseOrderFragment_MembersInjector.injectEventManager(ordersHistoryFragment, singletonCImpl.eventManagerImpProvider.get());
      OrdersHistoryFragment_MembersInjector.injectAppImageLoader(ordersHistoryFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectScheduleOrdersFragment(ScheduleOrdersFragment scheduleOrdersFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(scheduleOrdersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseOrderFragment_MembersInjector.injectEventManager(scheduleOrdersFragment, singletonCImpl.eventManagerImpProvider.get());
      ScheduleOrdersFragment_MembersInjector.injectAppImageLoader(scheduleOrdersFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectShoppingFragment(ShoppingFragment shoppingFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(shoppingFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Like the other shopping and search screens, this fragment takes only the analytics adapter
      // and the image loader. It has no navigation or preferences.
      ShoppingFragment_MembersInjector.injectAppImageLoader(shoppingFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
