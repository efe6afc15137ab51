package com.lorrorel.user.utils;
import com.google.common.collect.ImmutableMap;
import com.lorrorel.address.AddContactDetailsToAddressViewModel_HiltModules;
import com.lorrorel.address.AddContactDetailsToAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.address.AddressesHomeViewModel_HiltModules;
import com.lorrorel.address.AddressesHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.address.SearchLocationViewModel_HiltModules;
import com.lorrorel.address.SearchLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.address.requestAddress.AddressRequestViewModel_HiltModules;
import com.lorrorel.address.requestAddress.AddressRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.address.saveAddress.SaveAddressViewModel_HiltModules;
import com.lorrorel.address.saveAddress.SaveAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.communication.chat.LocationSelectionViewModel_HiltModules;
import com.lorrorel.communication.chat.LocationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.core.base.BaseViewModel_HiltModules;
import com.lorrorel.core.base.BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.courier.CourierViewModel_HiltModules;
import com.lorrorel.courier.CourierViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel_HiltModules;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel_HiltModules;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.invoice.activity.InvoiceViewModel_HiltModules;
import com.lorrorel.invoice.activity.InvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_HiltModules;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.addCard.AddCardViewModel_HiltModules;
import com.lorrorel.payment.addCard.AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.card.CardManagementViewModel_HiltModules;
import com.lorrorel.payment.card.CardManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel_HiltModules;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.topup.TopUpViewModel_HiltModules;
import com.lorrorel.payment.topup.TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.topup.country.CountryListViewModel_HiltModules;
import com.lorrorel.payment.topup.country.CountryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_HiltModules;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.payment.topup.token.TokenListViewModel_HiltModules;
import com.lorrorel.payment.topup.token.TokenListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel_HiltModules;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.promotion.discount.DiscountViewModel_HiltModules;
import com.lorrorel.promotion.discount.DiscountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.transport.createTrip.CreateTripViewModel_HiltModules;
import com.lorrorel.transport.createTrip.CreateTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel_HiltModules;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel_HiltModules;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel_HiltModules;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.transport.tip.TipViewModel_HiltModules;
import com.lorrorel.transport.tip.TipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.LoginViewModel_HiltModules;
import com.lorrorel.user.auth.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel_HiltModules;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel_HiltModules;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel_HiltModules;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.referral.ReferralViewModel_HiltModules;
import com.lorrorel.user.auth.referral.ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.register.RegisterViewModel_HiltModules;
import com.lorrorel.user.auth.register.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel_HiltModules;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel_HiltModules;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel_HiltModules;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel_HiltModules;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.products.DvsProductsViewModel_HiltModules;
import com.lorrorel.user.dvs.products.DvsProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel_HiltModules;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel_HiltModules;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel_HiltModules;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel_HiltModules;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel_HiltModules;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel_HiltModules;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel_HiltModules;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_HiltModules;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel_HiltModules;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.home.help.HelpViewModel_HiltModules;
import com.lorrorel.user.home.help.HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.ActivitiesViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.CartViewModel_HiltModules;
import com.lorrorel.user.viewmodel.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel_HiltModules;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel_HiltModules;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.HomeViewModel_HiltModules;
import com.lorrorel.user.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.ProductListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.ProfileViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.SplashScreenViewModel_HiltModules;
import com.lorrorel.user.viewmodel.SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel_HiltModules;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lorrorel.user.viewmodel.WalletHistoryViewModel_HiltModules;
import com.lorrorel.user.viewmodel.WalletHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Generated Dagger component. The nested activity component implementation builds the map of
 * view model keys and their enabled flags used for view model creation.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component implementation. It is a public, static, final nested class, so it
   * holds no reference to an enclosing instance and cannot be subclassed. The view model key map
   * it supplies is shared by every view model lookup made through this component.
   */
  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    /**
     * Returns the set of view model classes this activity-level component knows about, each paired
     * with the Boolean from its KeyModule. Nothing is cached: every call builds a new immutable
     * map and calls all 76 provide() methods again. Callers that query it often pay that cost each
     * time. The returned map cannot be modified, so any attempt to put or remove entries throws.
     * Its size is always 76 as long as build() succeeds.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(76)
          .put(AccountOtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountOtpValidationViewModel_HiltModules.KeyModule.provide())
          .put(ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivitiesViewModel_HiltModules.KeyModule.provide())
          .put(AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddCardViewModel_HiltModules.KeyModule.provide())
          .put(AddContactDetailsToAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddContactDetailsToAddressViewModel_HiltModules.KeyModule.provide())
          .put(AddressRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressRequestViewModel_HiltModules.KeyModule.provide())
          .put(AddressesHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressesHomeViewModel_HiltModules.KeyModule.provide())
          .put(BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseViewModel_HiltModules.KeyModule.provide())
          .put(CardManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardManagementViewModel_HiltModules.KeyModule.provide())
          .put(CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CartViewModel_HiltModules.KeyModule.provide())
          .put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide())
          .put(ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatViewModel_HiltModules.KeyModule.provide())
          .put(ChoosePaymentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChoosePaymentModeViewModel_HiltModules.KeyModule.provide())
          .put(CountryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CountryListViewModel_HiltModules.KeyModule.provide())
          .put(CourierConfirmTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CourierConfirmTripViewModel_HiltModules.KeyModule.provide())
          .put(CourierViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CourierViewModel_HiltModules.KeyModule.provide())
          .put(CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePasswordViewModel_HiltModules.KeyModule.provide())
          .put(CreateTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateTripViewModel_HiltModules.KeyModule.provide())
          .put(DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DPSoldOrRedeemDetailScreenModel_HiltModules.KeyModule.provide())
          .put(DestinationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DestinationSelectionViewModel_HiltModules.KeyModule.provide())
          .put(DigitalOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DigitalOrdersViewModel_HiltModules.KeyModule.provide())
          .put(DiscountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscountViewModel_HiltModules.KeyModule.provide())
          .put(DispatcherTransportHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DispatcherTransportHomeViewModel_HiltModules.KeyModule.provide())
          .put(DvsCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsCheckoutViewModel_HiltModules.KeyModule.provide())
          .put(DvsContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsContactsViewModel_HiltModules.KeyModule.provide())
          .put(DvsHomePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsHomePageViewModel_HiltModules.KeyModule.provide())
          .put(DvsPaymentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsPaymentHistoryViewModel_HiltModules.KeyModule.provide())
          .put(DvsProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsProductsViewModel_HiltModules.KeyModule.provide())
          .put(DvsTransactionDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DvsTransactionDetailScreenModel_HiltModules.KeyModule.provide())
          .put(EcommerceHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EcommerceHomeViewModel_HiltModules.KeyModule.provide())
          .put(EcommerceSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EcommerceSearchViewModel_HiltModules.KeyModule.provide())
          .put(EnterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterPasswordViewModel_HiltModules.KeyModule.provide())
          .put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide())
          .put(HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpViewModel_HiltModules.KeyModule.provide())
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
          .put(InvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceViewModel_HiltModules.KeyModule.provide())
          .put(LocationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationSelectionViewModel_HiltModules.KeyModule.provide())
          .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
          .put(MerchantDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MerchantDetailsViewModel_HiltModules.KeyModule.provide())
          .put(MerchantListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MerchantListViewModel_HiltModules.KeyModule.provide())
          .put(MerchantProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MerchantProductListViewModel_HiltModules.KeyModule.provide())
          .put(MerchantProductSectionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MerchantProductSectionDetailViewModel_HiltModules.KeyModule.provide())
          .put(NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterViewModel_HiltModules.KeyModule.provide())
          .put(NotificationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationDetailsViewModel_HiltModules.KeyModule.provide())
          .put(NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationSettingsViewModel_HiltModules.KeyModule.provide())
          .put(OnGoingTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnGoingTripViewModel_HiltModules.KeyModule.provide())
          .put(OrderCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderCheckoutViewModel_HiltModules.KeyModule.provide())
          .put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules.KeyModule.provide())
          .put(OrderFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderFeedbackViewModel_HiltModules.KeyModule.provide())
          .put(OrderInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderInvoiceViewModel_HiltModules.KeyModule.provide())
          .put(OrderTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderTrackingViewModel_HiltModules.KeyModule.provide())
          .put(OrdersHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrdersHistoryViewModel_HiltModules.KeyModule.provide())
          .put(OtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OtpValidationViewModel_HiltModules.KeyModule.provide())
          .put(ProcessorListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProcessorListViewModel_HiltModules.KeyModule.provide())
          .put(ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductDetailsViewModel_HiltModules.KeyModule.provide())
          .put(ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductListViewModel_HiltModules.KeyModule.provide())
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
          .put(PromoCodeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromoCodeDetailsViewModel_HiltModules.KeyModule.provide())
          .put(ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReferralViewModel_HiltModules.KeyModule.provide())
          .put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterViewModel_HiltModules.KeyModule.provide())
          .put(SaveAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveAddressViewModel_HiltModules.KeyModule.provide())
          .put(SaveSharedAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveSharedAddressViewModel_HiltModules.KeyModule.provide())
          .put(SearchLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchLocationViewModel_HiltModules.KeyModule.provide())
          .put(SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashScreenViewModel_HiltModules.KeyModule.provide())
          .put(SurveyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyDialogViewModel_HiltModules.KeyModule.provide())
          .put(TipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TipViewModel_HiltModules.KeyModule.provide())
          .put(TokenListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TokenListViewModel_HiltModules.KeyModule.provide())
          .put(TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopUpViewModel_HiltModules.KeyModule.provide())
          .put(TransportAddressSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransportAddressSelectionViewModel_HiltModules.KeyModule.provide())
          .put(TripHistoryDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TripHistoryDetailsViewModel_HiltModules.KeyModule.provide())
          .put(TripsHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TripsHistoryViewModel_HiltModules.KeyModule.provide())
          .put(UpdateEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateEmailViewModel_HiltModules.KeyModule.provide())
          .put(UpdatePhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdatePhoneViewModel_HiltModules.KeyModule.provide())
          .put(ValidateEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ValidateEmailViewModel_HiltModules.KeyModule.provide())
          .put(VerifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyPasswordViewModel_HiltModules.KeyModule.provide())
          .put(VoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoiceViewModel_HiltModules.KeyModule.provide())
          .put(WalletHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletHistoryViewModel_HiltModules.KeyModule.provide())
          .build());
    }
  }
}
