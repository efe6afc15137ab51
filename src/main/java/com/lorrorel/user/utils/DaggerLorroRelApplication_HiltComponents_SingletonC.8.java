package com.lorrorel.user.utils;

import com.lorrorel.address.invalidAddressLink.InvalidAddressLinkFragment;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.components.DialogBottomSheet;
import com.lorrorel.core.components.DialogBottomSheetInfo;
import com.lorrorel.core.components.DialogBottomSheetInfo_MembersInjector;
import com.lorrorel.core.components.DialogBottomSheetReverse;
import com.lorrorel.core.components.DialogBottomSheetReverse_MembersInjector;
import com.lorrorel.core.components.DialogBottomSheet_MembersInjector;
import com.lorrorel.core.components.DialogDateFilter;
import com.lorrorel.core.components.DialogErrorBottomSheet;
import com.lorrorel.core.components.DialogErrorBottomSheet_MembersInjector;
import com.lorrorel.core.components.FullPopUpDialog;
import com.lorrorel.core.components.FullPopUpDialog_MembersInjector;
import com.lorrorel.core.components.NoInternetConnectionDialog;
import com.lorrorel.courier.courierConfirmTrip.CourierPackageSizeInfoDialog;
import com.lorrorel.courier.courierConfirmTrip.CourierPackageSizeInfoDialog_MembersInjector;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog_MembersInjector;
import com.lorrorel.notification.components.LorrorelAlertDialog;
import com.lorrorel.notification.components.LorrorelAlertDialog_MembersInjector;
import com.lorrorel.notification.settings.NotificationSettingsFragment;
import com.lorrorel.payment.chooseCorporateAccount.LorrorelBusinessPaymentFragment;
import com.lorrorel.promotion.components.DialogApplyPromoCode;
import com.lorrorel.promotion.components.DialogApplyPromoCode_MembersInjector;
import com.lorrorel.survey.LorrorelSurveyAlertDialog;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment_MembersInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment_MembersInjector;
import com.lorrorel.user.auth.components.NewDeviceOtpVerificationDialog;
import com.lorrorel.user.auth.components.NewLoggedInDeviceInfoDialog;
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment;
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment_MembersInjector;
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment;
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment_MembersInjector;
import com.lorrorel.user.auth.login.LoginFragment;
import com.lorrorel.user.auth.login.LoginFragment_MembersInjector;
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet;
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet_MembersInjector;
import com.lorrorel.user.components.DialogEcommerceDelayTimer;
import com.lorrorel.user.components.DialogEcommerceDelayTimer_MembersInjector;
import com.lorrorel.user.components.DisclaimerDialog;
import com.lorrorel.user.components.DisclaimerDialog_MembersInjector;
import com.lorrorel.user.components.HomeServicesDialog;
import com.lorrorel.user.components.HomeServicesDialog_MembersInjector;
import com.lorrorel.user.components.MerchantProductSearchDialog;
import com.lorrorel.user.components.MerchantProductSearchDialog_MembersInjector;
import com.lorrorel.user.fragments.FavMerchantsFragment;
import com.lorrorel.user.fragments.FavMerchantsFragment_MembersInjector;
import com.lorrorel.user.fragments.OrdersFragment;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment;
import com.lorrorel.user.fragments.ordersHistory.BaseOrderFragment_MembersInjector;
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment;
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment_MembersInjector;
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment;
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment_MembersInjector;
import com.lorrorel.user.home.HomeFragment;
import com.lorrorel.user.home.HomeFragment_MembersInjector;
import com.lorrorel.user.home.activities.CurrentActivitiesFragment;
import com.lorrorel.user.home.help.HelpFragment;
import com.lorrorel.user.home.help.HelpFragment_MembersInjector;
import com.lorrorel.user.home.language.LanguageFragment;
import com.lorrorel.user.home.language.LanguageFragment_MembersInjector;
import com.lorrorel.user.home.profile.EditAccountFragment;
import com.lorrorel.user.home.profile.EditAccountFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Fragments and dialogs are created by the Android framework, not by this class, so each inject
 * method sets fields on an instance that already exists instead of building it.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  // Member injection of singleton and activity dependencies into fragments and dialogs.
  public static final class FragmentCImpl extends LorroRelApplication_HiltComponents.FragmentC {
    /**
     * The parent component that every singleton-wide provider below is read from. It must be set
     * before any inject method runs, or the first provider lookup throws a NullPointerException.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The enclosing activity's component, used only for bindings that belong to the hosting
     * activity, such as navigation. A fragment injected here therefore gets the navigation of the
     * activity it is attached to.
     */
    public final ActivityCImpl activityCImpl;

    @Override
    public final void injectCourierPackageSizeInfoDialog(
        CourierPackageSizeInfoDialog courierPackageSizeInfoDialog) {
      CourierPackageSizeInfoDialog_MembersInjector.injectImageLoader(courierPackageSizeInfoDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment) {
      // The analytics provider's value is cast to the type that BaseFragment's injector takes. If
      // the bound object ever stopped implementing FirebaseAnalyticsAdapter, this would fail with
      // a ClassCastException at injection time, not at build time. The same cast appears in every
      // fragment method below.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(createPasswordFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Superclass members are set before the subclass's own members, so by the time any subclass
      // field is assigned, the BaseFragment analytics field is already in place.
      CreatePasswordFragment_MembersInjector.injectPreferenceHelper(createPasswordFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectCurrentActivitiesFragment(
        CurrentActivitiesFragment currentActivitiesFragment) {
      // Only the BaseFragment analytics field is set, so this fragment declares no injected
      // members of its own.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(currentActivitiesFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectDestinationSelectionFragment(
        DestinationSelectionFragment destinationSelectionFragment) {
      // This fragment takes the most dependencies in the class. Five come from the singleton
      // component and one comes from the activity. Each must be bound exactly once, or injecting
      // this fragment cannot be wired.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(destinationSelectionFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      DestinationSelectionFragment_MembersInjector.injectAddressUtils(destinationSelectionFragment, singletonCImpl.addressUtilsProvider.get());
      DestinationSelectionFragment_MembersInjector.injectAppImageLoader(destinationSelectionFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      DestinationSelectionFragment_MembersInjector.injectNearByLocationRepository(destinationSelectionFragment, singletonCImpl.nearByLocationRepositoryImpProvider.get());
      DestinationSelectionFragment_MembersInjector.injectPreferenceHelper(destinationSelectionFragment, singletonCImpl.preferenceHelperProvider.get());
      // Navigation is taken from the activity component through a method call, not a singleton
      // provider, so it depends on the activity that hosts this fragment.
      DestinationSelectionFragment_MembersInjector.injectLorrorelNavigation(destinationSelectionFragment, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectDialogApplyPromoCode(DialogApplyPromoCode dialogApplyPromoCode) {
      DialogApplyPromoCode_MembersInjector.injectAppImageLoader(dialogApplyPromoCode, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogBottomSheet(DialogBottomSheet dialogBottomSheet) {
      DialogBottomSheet_MembersInjector.injectAppImageLoader(dialogBottomSheet, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogBottomSheetInfo(DialogBottomSheetInfo dialogBottomSheetInfo) {
      DialogBottomSheetInfo_MembersInjector.injectAppImageLoader(dialogBottomSheetInfo, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogBottomSheetReverse(
        DialogBottomSheetReverse dialogBottomSheetReverse) {
      DialogBottomSheetReverse_MembersInjector.injectAppImageLoader(dialogBottomSheetReverse, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogDPQRCodeShareBottomSheet(
        DialogDPQRCodeShareBottomSheet dialogDPQRCodeShareBottomSheet) {
      DialogDPQRCodeShareBottomSheet_MembersInjector.injectAppImageLoader(dialogDPQRCodeShareBottomSheet, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * The override exists only to satisfy FragmentC and does nothing, because this dialog has no
     * injected members. Adding an injected field to the dialog means this body has to set it.
     */
    @Override
    public final void injectDialogDateFilter(DialogDateFilter dialogDateFilter) {
    }

    @Override
    public final void injectDialogEcommerceDelayTimer(
        DialogEcommerceDelayTimer dialogEcommerceDelayTimer) {
      DialogEcommerceDelayTimer_MembersInjector.injectAppImageLoader(dialogEcommerceDelayTimer, singletonCImpl.provideAppImageLoaderProvider.get());
      // The session and cart helpers are read from the singleton providers alongside the image
      // loader. Each get() call happens at injection time, not when the dialog first uses the
      // value.
      DialogEcommerceDelayTimer_MembersInjector.injectSessionManager(dialogEcommerceDelayTimer, singletonCImpl.sessionManagerProvider.get());
      DialogEcommerceDelayTimer_MembersInjector.injectCartUtils(dialogEcommerceDelayTimer, singletonCImpl.cartUtilsProvider.get());
    }

    @Override
    public final void injectDialogErrorBottomSheet(DialogErrorBottomSheet dialogErrorBottomSheet) {
      DialogErrorBottomSheet_MembersInjector.injectAppImageLoader(dialogErrorBottomSheet, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDigitalOrdersFragment(DigitalOrdersFragment digitalOrdersFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(digitalOrdersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectDisclaimerDialog(DisclaimerDialog disclaimerDialog) {
      DisclaimerDialog_MembersInjector.injectAppImageLoader(disclaimerDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectEditAccountFragment(EditAccountFragment editAccountFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(editAccountFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      EditAccountFragment_MembersInjector.injectAppImageLoader(editAccountFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      EditAccountFragment_MembersInjector.injectPreferenceHelper(editAccountFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectEnterPasswordFragment(EnterPasswordFragment enterPasswordFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(enterPasswordFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      EnterPasswordFragment_MembersInjector.injectPreferenceHelper(enterPasswordFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectFavMerchantsFragment(FavMerchantsFragment favMerchantsFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(favMerchantsFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      FavMerchantsFragment_MembersInjector.injectAppImageLoader(favMerchantsFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectFeedBackBottomSheetDialog(
        FeedBackBottomSheetDialog feedBackBottomSheetDialog) {
      FeedBackBottomSheetDialog_MembersInjector.injectAppImageLoader(feedBackBottomSheetDialog, singletonCImpl.provideAppImageLoaderProvider.get());
      FeedBackBottomSheetDialog_MembersInjector.injectPreferenceHelper(feedBackBottomSheetDialog, singletonCImpl.preferenceHelperProvider.get());
      FeedBackBottomSheetDialog_MembersInjector.injectReasonsUtils(feedBackBottomSheetDialog, singletonCImpl.reasonsUtilsProvider.get());
      // This is the only dialog besides LorrorelAlertDialog that takes activity-scoped navigation.
      // Showing it outside an activity that has this component would leave no navigation to
      // inject.
      FeedBackBottomSheetDialog_MembersInjector.injectLorrorelNavigation(feedBackBottomSheetDialog, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectFullPopUpDialog(FullPopUpDialog fullPopUpDialog) {
      FullPopUpDialog_MembersInjector.injectAppImageLoader(fullPopUpDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectLorrorelAlertDialog(LorrorelAlertDialog lorrorelAlertDialog) {
      LorrorelAlertDialog_MembersInjector.injectAppImageLoader(lorrorelAlertDialog, singletonCImpl.provideAppImageLoaderProvider.get());
      LorrorelAlertDialog_MembersInjector.injectPreferenceHelper(lorrorelAlertDialog, singletonCImpl.preferenceHelperProvider.get());
      // Navigation is set last, after the singleton-backed fields. The order matches the
      // injector's declaration and has no dependency between the calls.
      LorrorelAlertDialog_MembersInjector.injectLorrorelNavigation(lorrorelAlertDialog, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectLorrorelBusinessPaymentFragment(
        LorrorelBusinessPaymentFragment lorrorelBusinessPaymentFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(lorrorelBusinessPaymentFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    /**
     * This body is empty because the survey dialog has no injected members, even though it is a
     * dialog like the others that do.
     */
    @Override
    public final void injectLorrorelSurveyAlertDialog(LorrorelSurveyAlertDialog lorrorelSurveyAlertDialog) {
    }

    @Override
    public final void injectHelpFragment(HelpFragment helpFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(helpFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      HelpFragment_MembersInjector.injectPreferenceHelper(helpFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(homeFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      HomeFragment_MembersInjector.injectPreferenceHelper(homeFragment, singletonCImpl.preferenceHelperProvider.get());
      HomeFragment_MembersInjector.injectAppImageLoader(homeFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectHomeServicesDialog(HomeServicesDialog homeServicesDialog) {
      HomeServicesDialog_MembersInjector.injectAppImageLoader(homeServicesDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectInvalidAddressLinkFragment(
        InvalidAddressLinkFragment invalidAddressLinkFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(invalidAddressLinkFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(invoiceFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      InvoiceFragment_MembersInjector.injectAppImageLoader(invoiceFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      InvoiceFragment_MembersInjector.injectPreferenceHelper(invoiceFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectLanguageFragment(LanguageFragment languageFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(languageFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      LanguageFragment_MembersInjector.injectPreferenceHelper(languageFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectLoginFragment(LoginFragment loginFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(loginFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      LoginFragment_MembersInjector.injectAddressUtils(loginFragment, singletonCImpl.addressUtilsProvider.get());
    }

    @Override
    public final void injectMerchantProductSearchDialog(
        MerchantProductSearchDialog merchantProductSearchDialog) {
      MerchantProductSearchDialog_MembersInjector.injectPreferenceHelper(merchantProductSearchDialog, singletonCImpl.preferenceHelperProvider.get());
      MerchantProductSearchDialog_MembersInjector.injectAppImageLoader(merchantProductSearchDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectMerchantResultFragment(MerchantResultFragment merchantResultFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(merchantResultFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      MerchantResultFragment_MembersInjector.injectAppImageLoader(merchantResultFragment, singletonCImpl.provideAppImageLoaderProvider.get());
      MerchantResultFragment_MembersInjector.injectEventManager(merchantResultFragment, singletonCImpl.eventManagerImpProvider.get());
    }

    /**
     * This body is empty because the OTP dialog has no injected members. The override is kept so
     * that FragmentC's contract is met.
     */
    @Override
    public final void injectNewDeviceOtpVerificationDialog(
        NewDeviceOtpVerificationDialog newDeviceOtpVerificationDialog) {
    }

    /**
     * This body is empty because there are no injected members to set on this dialog.
     */
    @Override
    public final void injectNewLoggedInDeviceInfoDialog(
        NewLoggedInDeviceInfoDialog newLoggedInDeviceInfoDialog) {
    }

    /**
     * This body is empty because the dialog needs nothing from either component.
     */
    @Override
    public final void injectNoInternetConnectionDialog(
        NoInternetConnectionDialog noInternetConnectionDialog) {
    }

    @Override
    public final void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(notificationSettingsFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectOnGoingOrdersFragment(OnGoingOrdersFragment onGoingOrdersFragment) {
      // Three levels are set in superclass-first order: BaseFragment, then BaseOrderFragment, then
      // OnGoingOrdersFragment's own image loader.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(onGoingOrdersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // The event manager belongs to BaseOrderFragment, so any other subclass of it needs this
      // same call in its own inject method.
      BaseOrderFragment_MembersInjector.injectEventManager(onGoingOrdersFragment, singletonCImpl.eventManagerImpProvider.get());
      OnGoingOrdersFragment_MembersInjector.injectAppImageLoader(onGoingOrdersFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOrdersFragment(OrdersFragment ordersFragment) {
      // Unlike OnGoingOrdersFragment, this fragment gets only the BaseFragment analytics field and
      // no event manager.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(ordersFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }
  }
}
