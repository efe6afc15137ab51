package com.lorrorel.user.utils;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.lorrorel.address.AddContactDetailsToAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.address.AddressesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.address.SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.address.requestAddress.AddressRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.address.saveAddress.SaveAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.chat.LocationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.core.base.BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.courier.CourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.invoice.activity.InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.addCard.AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.card.CardManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.country.CountryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.token.TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.promotion.discount.DiscountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.transport.createTrip.CreateTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.transport.tip.TipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.referral.ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.register.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.products.DvsProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.home.help.HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.ActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.user.viewmodel.WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Final outer holder for the singleton component's nested classes. It declares no state of its own
 * here; everything shown lives in the static nested ViewModelCImpl.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

    /**
     * Holds the ViewModel providers and overrides getHiltViewModelMap from
     * LorroRelApplication_HiltComponents.ViewModelC. Callers can then look a provider up by class,
     * and this file never names any ViewModel type directly, only the key holders. Being a static
     * nested class, it keeps no implicit reference to an instance of the enclosing class.
     */
    public static final class ViewModelCImpl extends LorroRelApplication_HiltComponents.ViewModelC {
        /**
         * One provider per entry in getHiltViewModelMap. The fields are final, so each is assigned
         * exactly once while this object is constructed and is never replaced afterwards. Every
         * one must be non-null by the time the map is built, because the builder rejects null
         * values. The fields are listed in the same alphabetical order as the map entries, so
         * comparing the two lists side by side shows a missing or extra provider.
         */
        public final SwitchingProvider accountOtpValidationViewModelProvider;
        public final SwitchingProvider activitiesViewModelProvider;
        public final SwitchingProvider addCardViewModelProvider;
        public final SwitchingProvider addContactDetailsToAddressViewModelProvider;
        public final SwitchingProvider addressRequestViewModelProvider;
        public final SwitchingProvider addressesHomeViewModelProvider;
        public final SwitchingProvider baseViewModelProvider;
        public final SwitchingProvider cardManagementViewModelProvider;
        public final SwitchingProvider cartViewModelProvider;
        public final SwitchingProvider changePasswordViewModelProvider;
        public final SwitchingProvider chatViewModelProvider;
        public final SwitchingProvider choosePaymentModeViewModelProvider;
        public final SwitchingProvider countryListViewModelProvider;
        public final SwitchingProvider courierConfirmTripViewModelProvider;
        public final SwitchingProvider courierViewModelProvider;
        public final SwitchingProvider createPasswordViewModelProvider;
        public final SwitchingProvider createTripViewModelProvider;
        /**
         * The name starts with a lower-case "d" followed by "P" because only the first letter of
         * DPSoldOrRedeemDetailScreenModel is lowered. The map pairs it with the
         * DPSoldOrRedeemDetailScreenModel key holder. Like the DvsTransactionDetailScreenModel
         * field, it is a ScreenModel registered the same way as the ViewModels. It is handed out
         * as a Provider<ViewModel> under its class-name key.
         */
        public final SwitchingProvider dPSoldOrRedeemDetailScreenModelProvider;
        public final SwitchingProvider destinationSelectionViewModelProvider;
        public final SwitchingProvider digitalOrdersViewModelProvider;
        public final SwitchingProvider discountViewModelProvider;
        public final SwitchingProvider dispatcherTransportHomeViewModelProvider;
        public final SwitchingProvider dvsCheckoutViewModelProvider;
        public final SwitchingProvider dvsContactsViewModelProvider;
        public final SwitchingProvider dvsHomePageViewModelProvider;
        public final SwitchingProvider dvsPaymentHistoryViewModelProvider;
        public final SwitchingProvider dvsProductsViewModelProvider;
        public final SwitchingProvider dvsTransactionDetailScreenModelProvider;
        public final SwitchingProvider ecommerceHomeViewModelProvider;
        public final SwitchingProvider ecommerceSearchViewModelProvider;
        public final SwitchingProvider enterPasswordViewModelProvider;
        public final SwitchingProvider feedbackViewModelProvider;
        public final SwitchingProvider helpViewModelProvider;
        public final SwitchingProvider homeViewModelProvider;
        public final SwitchingProvider invoiceViewModelProvider;
        public final SwitchingProvider locationSelectionViewModelProvider;
        public final SwitchingProvider loginViewModelProvider;
        public final SwitchingProvider merchantDetailsViewModelProvider;
        public final SwitchingProvider merchantListViewModelProvider;
        public final SwitchingProvider merchantProductListViewModelProvider;
        public final SwitchingProvider merchantProductSectionDetailViewModelProvider;
        public final SwitchingProvider notificationCenterViewModelProvider;
        public final SwitchingProvider notificationDetailsViewModelProvider;
        public final SwitchingProvider notificationSettingsViewModelProvider;
        public final SwitchingProvider onGoingTripViewModelProvider;
        public final SwitchingProvider orderCheckoutViewModelProvider;
        public final SwitchingProvider orderDetailsViewModelProvider;
        public final SwitchingProvider orderFeedbackViewModelProvider;
        public final SwitchingProvider orderInvoiceViewModelProvider;
        public final SwitchingProvider orderTrackingViewModelProvider;
        public final SwitchingProvider ordersHistoryViewModelProvider;
        public final SwitchingProvider otpValidationViewModelProvider;
        public final SwitchingProvider processorListViewModelProvider;
        public final SwitchingProvider productDetailsViewModelProvider;
        public final SwitchingProvider productListViewModelProvider;
        public final SwitchingProvider profileViewModelProvider;
        public final SwitchingProvider promoCodeDetailsViewModelProvider;
        public final SwitchingProvider referralViewModelProvider;
        public final SwitchingProvider registerViewModelProvider;
        public final SwitchingProvider saveAddressViewModelProvider;
        public final SwitchingProvider saveSharedAddressViewModelProvider;
        public final SwitchingProvider searchLocationViewModelProvider;
        public final SwitchingProvider splashScreenViewModelProvider;
        public final SwitchingProvider surveyDialogViewModelProvider;
        public final SwitchingProvider tipViewModelProvider;
        public final SwitchingProvider tokenListViewModelProvider;
        public final SwitchingProvider topUpViewModelProvider;
        public final SwitchingProvider transportAddressSelectionViewModelProvider;
        public final SwitchingProvider tripHistoryDetailsViewModelProvider;
        public final SwitchingProvider tripsHistoryViewModelProvider;
        public final SwitchingProvider updateEmailViewModelProvider;
        public final SwitchingProvider updatePhoneViewModelProvider;
        public final SwitchingProvider validateEmailViewModelProvider;
        public final SwitchingProvider verifyPasswordViewModelProvider;
        public final SwitchingProvider voiceViewModelProvider;
        public final SwitchingProvider walletHistoryViewModelProvider;

        /**
         * Builds a fresh map on every call and invokes no provider. No ViewModel is constructed
         * until a caller takes a provider from the map and calls get on it. A class with no entry
         * gets null from the map's get, per the Map contract. Adding a ViewModel therefore needs
         * both a field and a put line; either one alone leaves the class unresolvable or the field
         * unused.
         */
        @Override
        public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(76)
                    .put(AccountOtpValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    accountOtpValidationViewModelProvider)
                    .put(ActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    activitiesViewModelProvider)
                    .put(AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    addCardViewModelProvider)
                    .put(AddContactDetailsToAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    addContactDetailsToAddressViewModelProvider)
                    .put(AddressRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    addressRequestViewModelProvider)
                    .put(AddressesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    addressesHomeViewModelProvider)
                    .put(BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, baseViewModelProvider)
                    .put(CardManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    cardManagementViewModelProvider)
                    .put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartViewModelProvider)
                    .put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    changePasswordViewModelProvider)
                    .put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatViewModelProvider)
                    .put(ChoosePaymentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    choosePaymentModeViewModelProvider)
                    .put(CountryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    countryListViewModelProvider)
                    .put(CourierConfirmTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    courierConfirmTripViewModelProvider)
                    .put(CourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    courierViewModelProvider)
                    .put(CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    createPasswordViewModelProvider)
                    .put(CreateTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    createTripViewModelProvider)
                    .put(DPSoldOrRedeemDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dPSoldOrRedeemDetailScreenModelProvider)
                    .put(DestinationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    destinationSelectionViewModelProvider)
                    .put(DigitalOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    digitalOrdersViewModelProvider)
                    .put(DiscountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    discountViewModelProvider)
                    .put(DispatcherTransportHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dispatcherTransportHomeViewModelProvider)
                    .put(DvsCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsCheckoutViewModelProvider)
                    .put(DvsContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsContactsViewModelProvider)
                    .put(DvsHomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsHomePageViewModelProvider)
                    .put(DvsPaymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsPaymentHistoryViewModelProvider)
                    .put(DvsProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsProductsViewModelProvider)
                    .put(DvsTransactionDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    dvsTransactionDetailScreenModelProvider)
                    .put(EcommerceHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    ecommerceHomeViewModelProvider)
                    .put(EcommerceSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    ecommerceSearchViewModelProvider)
                    .put(EnterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    enterPasswordViewModelProvider)
                    .put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    feedbackViewModelProvider)
                    .put(HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, helpViewModelProvider)
                    .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
                    .put(InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    invoiceViewModelProvider)
                    .put(LocationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    locationSelectionViewModelProvider)
                    .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    loginViewModelProvider)
                    .put(MerchantDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    merchantDetailsViewModelProvider)
                    .put(MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    merchantListViewModelProvider)
                    .put(MerchantProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    merchantProductListViewModelProvider)
                    .put(MerchantProductSectionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    merchantProductSectionDetailViewModelProvider)
                    .put(NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    notificationCenterViewModelProvider)
                    .put(NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    notificationDetailsViewModelProvider)
                    .put(NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    notificationSettingsViewModelProvider)
                    .put(OnGoingTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    onGoingTripViewModelProvider)
                    .put(OrderCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    orderCheckoutViewModelProvider)
                    .put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    orderDetailsViewModelProvider)
                    .put(OrderFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    orderFeedbackViewModelProvider)
                    .put(OrderInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    orderInvoiceViewModelProvider)
                    .put(OrderTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    orderTrackingViewModelProvider)
                    .put(OrdersHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    ordersHistoryViewModelProvider)
                    .put(OtpValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    otpValidationViewModelProvider)
                    .put(ProcessorListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    processorListViewModelProvider)
                    .put(ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    productDetailsViewModelProvider)
                    .put(ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    productListViewModelProvider)
                    .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    profileViewModelProvider)
                    .put(PromoCodeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    promoCodeDetailsViewModelProvider)
                    .put(ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    referralViewModelProvider)
                    .put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    registerViewModelProvider)
                    .put(SaveAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    saveAddressViewModelProvider)
                    .put(SaveSharedAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    saveSharedAddressViewModelProvider)
                    .put(SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    searchLocationViewModelProvider)
                    .put(SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    splashScreenViewModelProvider)
                    .put(SurveyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    surveyDialogViewModelProvider)
                    .put(TipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tipViewModelProvider)
                    .put(TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    tokenListViewModelProvider)
                    .put(TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    topUpViewModelProvider)
                    .put(TransportAddressSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    transportAddressSelectionViewModelProvider)
                    .put(TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    tripHistoryDetailsViewModelProvider)
                    .put(TripsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    tripsHistoryViewModelProvider)
                    .put(UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    updateEmailViewModelProvider)
                    .put(UpdatePhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    updatePhoneViewModelProvider)
                    .put(ValidateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    validateEmailViewModelProvider)
                    .put(VerifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    verifyPasswordViewModelProvider)
                    .put(VoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    voiceViewModelProvider)
                    .put(WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    walletHistoryViewModelProvider).build());
        }
    }
}
