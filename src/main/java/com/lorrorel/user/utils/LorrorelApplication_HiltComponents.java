/*
 * Declares the Dagger component tree the app's Hilt setup builds from, with one root component and
 * six subcomponents, each tied to a lifetime by its scope annotation. The nested builder modules
 * at the bottom decide who is parent of whom: a component that lists one of them in its modules
 * becomes the parent of the subcomponent that module names. The resulting chain is SingletonC to
 * ActivityRetainedC and ServiceC; ActivityRetainedC to ActivityC and ViewModelC; ActivityC to
 * FragmentC and ViewC; FragmentC to ViewWithFragmentC. Each component can use its own bindings and
 * those of every ancestor, never those of a child or sibling.
 */
package com.lorrorel.user.utils;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lorrorel.address.AddressHomeActivity_GeneratedInjector;
import com.lorrorel.address.AddressesHomeViewModel_HiltModules;
import com.lorrorel.address.SearchLocationViewModel_HiltModules;
import com.lorrorel.address.addressHome.AddressesHomeFragment_GeneratedInjector;
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment_GeneratedInjector;
import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment_GeneratedInjector;
import com.lorrorel.address.addressSelection.AddressSelectionFragment_GeneratedInjector;
import com.lorrorel.address.component.AddContactDetailsToAddressDialog_GeneratedInjector;
import com.lorrorel.address.component.AddressActionBottomSheetDialog_GeneratedInjector;
import com.lorrorel.address.component.ShareRequestedAddressDialog_GeneratedInjector;
import com.lorrorel.address.di.AddressRepositoryModule;
import com.lorrorel.address.di.HiltWrapper_AddressModule;
import com.lorrorel.address.invalidAddressLink.InvalidAddressLinkFragment_GeneratedInjector;
import com.lorrorel.address.requestAddress.AddressRequestFragment_GeneratedInjector;
import com.lorrorel.address.requestAddress.AddressRequestViewModel_HiltModules;
import com.lorrorel.address.saveAddress.SaveAddressFragment_GeneratedInjector;
import com.lorrorel.address.saveAddress.SaveAddressViewModel_HiltModules;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment_GeneratedInjector;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules;
import com.lorrorel.communication.call.QuickCallReplyDialog_GeneratedInjector;
import com.lorrorel.communication.call.VoiceActivity_GeneratedInjector;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver_GeneratedInjector;
import com.lorrorel.communication.call.service.VoiceCallingService_GeneratedInjector;
import com.lorrorel.communication.chat.ChatActivity_GeneratedInjector;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules;
import com.lorrorel.communication.chat.LocationSelectionActivity_GeneratedInjector;
import com.lorrorel.communication.chat.LocationSelectionViewModel_HiltModules;
import com.lorrorel.communication.di.HiltWrapper_CommunicationModule;
import com.lorrorel.core.base.BaseActivity_GeneratedInjector;
import com.lorrorel.core.base.BaseViewModel_HiltModules;
import com.lorrorel.core.components.AccountBlockedDialog_GeneratedInjector;
import com.lorrorel.core.components.AppUpdateDialog_GeneratedInjector;
import com.lorrorel.core.components.ChooseOtpOptionDialog_GeneratedInjector;
import com.lorrorel.core.components.CountryDialog_GeneratedInjector;
import com.lorrorel.core.components.DialogBottomSheetInfo_GeneratedInjector;
import com.lorrorel.core.components.DialogBottomSheetReverse_GeneratedInjector;
import com.lorrorel.core.components.DialogBottomSheet_GeneratedInjector;
import com.lorrorel.core.components.DialogDateFilter_GeneratedInjector;
import com.lorrorel.core.components.DialogErrorBottomSheet_GeneratedInjector;
import com.lorrorel.core.components.FullPopUpDialog_GeneratedInjector;
import com.lorrorel.core.components.PhoneView_GeneratedInjector;
import com.lorrorel.core.components.ServiceIntroDialog_GeneratedInjector;
import com.lorrorel.core.components.ToolbarView_GeneratedInjector;
import com.lorrorel.core.components.carouselView.CarouselView_GeneratedInjector;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.DataRepositoryModule;
import com.lorrorel.core.di.PreferenceHelperFactory;
import com.lorrorel.courier.CourierHomeActivity_GeneratedInjector;
import com.lorrorel.courier.CourierViewModel_HiltModules;
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment_GeneratedInjector;
import com.lorrorel.courier.components.AddressUsagesChoiceBottomSheetDialog_GeneratedInjector;
import com.lorrorel.courier.components.CourierInvoiceDialog_GeneratedInjector;
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment_GeneratedInjector;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment_GeneratedInjector;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel_HiltModules;
import com.lorrorel.courier.courierConfirmTrip.CourierPackageSizeInfoDialog_GeneratedInjector;
import com.lorrorel.courier.di.HiltWrapper_CourierModule;
import com.lorrorel.courier.history.CourierHistoryFragment_GeneratedInjector;
import com.lorrorel.courier.home.CourierHomeFragment_GeneratedInjector;
import com.lorrorel.courier.home.CourierHomePromotionDetailsDialog_GeneratedInjector;
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity_GeneratedInjector;
import com.lorrorel.dispatcher.di.HiltWrapper_DispatcherModule;
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity_GeneratedInjector;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity_GeneratedInjector;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel_HiltModules;
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity_GeneratedInjector;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup_GeneratedInjector;
import com.lorrorel.feedback.comment.ReasonSelectionPopup_GeneratedInjector;
import com.lorrorel.feedback.component.FaceRatingView_GeneratedInjector;
import com.lorrorel.feedback.di.HiltWrapper_FeedbackModule;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog_GeneratedInjector;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules;
import com.lorrorel.gowin.benefits.GowinBenefitsFragment_GeneratedInjector;
import com.lorrorel.gowin.components.GowinEarningPointsView_GeneratedInjector;
import com.lorrorel.gowin.components.GowinLevelChangeDialog_GeneratedInjector;
import com.lorrorel.gowin.components.GowinPointsView_GeneratedInjector;
import com.lorrorel.gowin.components.GowinStatusView_GeneratedInjector;
import com.lorrorel.gowin.di.HiltWrapper_GowinModule;
import com.lorrorel.gowin.home.GowinHomeActivity_GeneratedInjector;
import com.lorrorel.gowin.home.GowinHomeFragment_GeneratedInjector;
import com.lorrorel.gowin.home.GowinHomeViewModel_HiltModules;
import com.lorrorel.gowin.products.GowinProductsFragment_GeneratedInjector;
import com.lorrorel.gowin.products.GowinProductsViewModel_HiltModules;
import com.lorrorel.gowin.transactions.GowinTransactionsFragment_GeneratedInjector;
import com.lorrorel.gowin.transactions.GowinTransactionsViewModel_HiltModules;
import com.lorrorel.intercity.data.di.HiltWrapper_IntercityModule;
import com.lorrorel.intercity.presentation.citysearch.DestinationSearchFragment_GeneratedInjector;
import com.lorrorel.intercity.presentation.home.IntercityHomeActivity_GeneratedInjector;
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment_GeneratedInjector;
import com.lorrorel.intercity.presentation.home.IntercityHomeViewModel_HiltModules;
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment_GeneratedInjector;
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment_GeneratedInjector;
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment_GeneratedInjector;
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryViewModel_HiltModules;
import com.lorrorel.invoice.activity.InvoiceDetailsActivity_GeneratedInjector;
import com.lorrorel.invoice.activity.InvoiceViewModel_HiltModules;
import com.lorrorel.invoice.component.VehicleDetailsDialog_GeneratedInjector;
import com.lorrorel.invoice.di.HiltWrapper_InvoiceModule;
import com.lorrorel.money.data.di.HiltWrapper_MoneyModule;
import com.lorrorel.money.presentation.activity.GMoneyActivity_GeneratedInjector;
import com.lorrorel.money.presentation.activity.PayActivity_GeneratedInjector;
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment_GeneratedInjector;
import com.lorrorel.money.presentation.beneficiary.BeneficiaryViewModel_HiltModules;
import com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultFragment_GeneratedInjector;
import com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultViewModel_HiltModules;
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog_GeneratedInjector;
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberViewModel_HiltModules;
import com.lorrorel.money.presentation.beneficiary.sync.SyncContactsWorker_HiltModule;
import com.lorrorel.money.presentation.biometric.BiometricFragment_GeneratedInjector;
import com.lorrorel.money.presentation.biometric.BiometricsViewModel_HiltModules;
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog_GeneratedInjector;
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordViewModel_HiltModules;
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog_GeneratedInjector;
import com.lorrorel.money.presentation.component.ChooseAccountDialog_GeneratedInjector;
import com.lorrorel.money.presentation.component.ChooseMethodDialog_GeneratedInjector;
import com.lorrorel.money.presentation.component.ContactSupportBottomSheet_GeneratedInjector;
import com.lorrorel.money.presentation.component.DialogAccountInfo_GeneratedInjector;
import com.lorrorel.money.presentation.component.DocumentTypeDialog_GeneratedInjector;
import com.lorrorel.money.presentation.component.SimCardSelectionDialog_GeneratedInjector;
import com.lorrorel.money.presentation.createToken.CreatePaymentTokenDialog_GeneratedInjector;
import com.lorrorel.money.presentation.createToken.CreateTokenViewModel_HiltModules;
import com.lorrorel.money.presentation.home.MoneyHomeFragment_GeneratedInjector;
import com.lorrorel.money.presentation.home.MoneyServicesDialog_GeneratedInjector;
import com.lorrorel.money.presentation.home.MoneyViewModel_HiltModules;
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment_GeneratedInjector;
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment_GeneratedInjector;
import com.lorrorel.money.presentation.kiosk.KioskViewModel_HiltModules;
import com.lorrorel.money.presentation.kycForm.KycFormFragment_GeneratedInjector;
import com.lorrorel.money.presentation.kycForm.KycFormViewModel_HiltModules;
import com.lorrorel.money.presentation.kycOptIn.KycOptInFragment_GeneratedInjector;
import com.lorrorel.money.presentation.merchantPayment.MerchantPayActionDialog_GeneratedInjector;
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment_GeneratedInjector;
import com.lorrorel.money.presentation.merchantPayment.MerchantPaymentViewModel_HiltModules;
import com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment_GeneratedInjector;
import com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog_GeneratedInjector;
import com.lorrorel.money.presentation.offline.OfflineScanFragment_GeneratedInjector;
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment_GeneratedInjector;
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineViewModel_HiltModules;
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog_GeneratedInjector;
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceViewModel_HiltModules;
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceView_GeneratedInjector;
import com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog_GeneratedInjector;
import com.lorrorel.money.presentation.paymentTags.CreatePaymentTagsDialog_GeneratedInjector;
import com.lorrorel.money.presentation.paymentTags.PaymentTagsFragment_GeneratedInjector;
import com.lorrorel.money.presentation.paymentTags.PaymentTagsViewModel_HiltModules;
import com.lorrorel.money.presentation.profilePreview.ProfilePreviewFragment_GeneratedInjector;
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment_GeneratedInjector;
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerViewModel_HiltModules;
import com.lorrorel.money.presentation.qrScan.ScanQrCodeActionDialog_GeneratedInjector;
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment_GeneratedInjector;
import com.lorrorel.money.presentation.setUpPin.SetUpPinViewModel_HiltModules;
import com.lorrorel.money.presentation.token.TokenListFragment_GeneratedInjector;
import com.lorrorel.money.presentation.token.TokenListViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment_GeneratedInjector;
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionHistory.ChoosePaymentFilterDialog_GeneratedInjector;
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog_GeneratedInjector;
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment_GeneratedInjector;
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionSummary.DialogCategory_GeneratedInjector;
import com.lorrorel.money.presentation.transactionSummary.EditAmountDialog_GeneratedInjector;
import com.lorrorel.money.presentation.transactionSummary.EditAmountViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet_GeneratedInjector;
import com.lorrorel.money.presentation.transactionSummary.SecurityPinViewModel_HiltModules;
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment_GeneratedInjector;
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryViewModel_HiltModules;
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment_GeneratedInjector;
import com.lorrorel.money.presentation.validateAmount.ValidateAmountViewModel_HiltModules;
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment_GeneratedInjector;
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeViewModel_HiltModules;
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog_GeneratedInjector;
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment_GeneratedInjector;
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationViewModel_HiltModules;
import com.lorrorel.notification.components.LorrorelAlertDialog_GeneratedInjector;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules;
import com.lorrorel.notification.details.NotificationItemActivity_GeneratedInjector;
import com.lorrorel.notification.di.HiltWrapper_NotificationModule;
import com.lorrorel.notification.home.NotificationCenterActivity_GeneratedInjector;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules;
import com.lorrorel.notification.picture.NotificationImageActivity_GeneratedInjector;
import com.lorrorel.notification.settings.NotificationSettingsFragment_GeneratedInjector;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_HiltModules;
import com.lorrorel.payment.addCard.AddCardActivity_GeneratedInjector;
import com.lorrorel.payment.addCard.AddCardViewModel_HiltModules;
import com.lorrorel.payment.card.CardManagementActivity_GeneratedInjector;
import com.lorrorel.payment.card.CardManagementViewModel_HiltModules;
import com.lorrorel.payment.chooseCorporateAccount.LorrorelBusinessPaymentFragment_GeneratedInjector;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment_GeneratedInjector;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity_GeneratedInjector;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel_HiltModules;
import com.lorrorel.payment.components.PaymentMethodSectionView_GeneratedInjector;
import com.lorrorel.payment.di.HiltWrapper_PaymentModule;
import com.lorrorel.payment.di.PaymentRepositoryModule;
import com.lorrorel.promotion.components.DialogApplyPromoCode_GeneratedInjector;
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog_GeneratedInjector;
import com.lorrorel.promotion.components.PromoCodeDetailsDialog_GeneratedInjector;
import com.lorrorel.promotion.details.PromoCodeDetailsActivity_GeneratedInjector;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel_HiltModules;
import com.lorrorel.promotion.di.HiltWrapper_PromotionModule;
import com.lorrorel.promotion.discount.DiscountViewModel_HiltModules;
import com.lorrorel.promotion.discount.DiscountsActivity_GeneratedInjector;
import com.lorrorel.promotion.referral.ReferralActivity_GeneratedInjector;
import com.lorrorel.survey.LorrorelSurveyAlertDialog_GeneratedInjector;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules;
import com.lorrorel.survey.di.HiltWrapper_SurveyModule;
import com.lorrorel.transport.BaseTransportActivity_GeneratedInjector;
import com.lorrorel.transport.component.ChooseHourlyTimeDialog_GeneratedInjector;
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog_GeneratedInjector;
import com.lorrorel.transport.createTrip.CreateTripActivity_GeneratedInjector;
import com.lorrorel.transport.createTrip.CreateTripViewModel_HiltModules;
import com.lorrorel.transport.createTrip.PaymentTimeSelectionDialog_GeneratedInjector;
import com.lorrorel.transport.di.HiltWrapper_TransportModule;
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel_HiltModules;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel_HiltModules;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripErrorFragment_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripShimmerFragment_GeneratedInjector;
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment_GeneratedInjector;
import com.lorrorel.transport.selectAddress.PickupPointInfoDialog_GeneratedInjector;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity_GeneratedInjector;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment_GeneratedInjector;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel_HiltModules;
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment_GeneratedInjector;
import com.lorrorel.transport.service.TripStatusTrackingService_GeneratedInjector;
import com.lorrorel.transport.tip.TipActivity_GeneratedInjector;
import com.lorrorel.transport.tip.TipViewModel_HiltModules;
import com.lorrorel.user.BaseAppCompatActivity_GeneratedInjector;
import com.lorrorel.user.CartActivity_GeneratedInjector;
import com.lorrorel.user.CurationSubCategoryActivity_GeneratedInjector;
import com.lorrorel.user.DeliveryLocationActivity_GeneratedInjector;
import com.lorrorel.user.EcommerceHomeActivity_GeneratedInjector;
import com.lorrorel.user.EcommerceSearchActivity_GeneratedInjector;
import com.lorrorel.user.MerchantDetailsActivity_GeneratedInjector;
import com.lorrorel.user.MerchantOperationHourActivity_GeneratedInjector;
import com.lorrorel.user.MerchantProductListActivity_GeneratedInjector;
import com.lorrorel.user.MerchantProductSectionDetailActivity_GeneratedInjector;
import com.lorrorel.user.MerchantSubCategoryActivity_GeneratedInjector;
import com.lorrorel.user.MerchantsListActivity_GeneratedInjector;
import com.lorrorel.user.OrderCheckoutActivity_GeneratedInjector;
import com.lorrorel.user.OrderDetailsActivity_GeneratedInjector;
import com.lorrorel.user.OrderFeedbackActivity_GeneratedInjector;
import com.lorrorel.user.OrderTrackingActivity_GeneratedInjector;
import com.lorrorel.user.OrdersActivity_GeneratedInjector;
import com.lorrorel.user.ProductDetailsActivity_GeneratedInjector;
import com.lorrorel.user.ProductsListActivity_GeneratedInjector;
import com.lorrorel.user.SplashScreenActivity_GeneratedInjector;
import com.lorrorel.user.SubCategoryActivity_GeneratedInjector;
import com.lorrorel.user.TripHistoryActivity_GeneratedInjector;
import com.lorrorel.user.TripHistoryDetailActivity_GeneratedInjector;
import com.lorrorel.user.auth.LoginActivity_GeneratedInjector;
import com.lorrorel.user.auth.LoginViewModel_HiltModules;
import com.lorrorel.user.auth.components.NewDeviceOtpVerificationDialog_GeneratedInjector;
import com.lorrorel.user.auth.components.NewLoggedInDeviceInfoDialog_GeneratedInjector;
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment_GeneratedInjector;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel_HiltModules;
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment_GeneratedInjector;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel_HiltModules;
import com.lorrorel.user.auth.login.LoginFragment_GeneratedInjector;
import com.lorrorel.user.auth.otpVerification.OtpCodeReceiver_GeneratedInjector;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel_HiltModules;
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment_GeneratedInjector;
import com.lorrorel.user.auth.referral.ReferralFragment_GeneratedInjector;
import com.lorrorel.user.auth.referral.ReferralViewModel_HiltModules;
import com.lorrorel.user.auth.register.RegisterFragment_GeneratedInjector;
import com.lorrorel.user.auth.register.RegisterViewModel_HiltModules;
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment_GeneratedInjector;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel_HiltModules;
import com.lorrorel.user.auth.welcome.WelcomeFragment_GeneratedInjector;
import com.lorrorel.user.components.AddDvsContactDialog_GeneratedInjector;
import com.lorrorel.user.components.AddPromoCodeDialog_GeneratedInjector;
import com.lorrorel.user.components.CartProductUpdateDialog_GeneratedInjector;
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet_GeneratedInjector;
import com.lorrorel.user.components.DialogEcommerceDelayTimer_GeneratedInjector;
import com.lorrorel.user.components.DisclaimerDialog_GeneratedInjector;
import com.lorrorel.user.components.HomeServicesDialog_GeneratedInjector;
import com.lorrorel.user.components.MerchantProductSearchDialog_GeneratedInjector;
import com.lorrorel.user.components.PermissionDialog_GeneratedInjector;
import com.lorrorel.user.components.PhoneDisclaimerDialog_GeneratedInjector;
import com.lorrorel.user.components.ProductDetailsDialog_GeneratedInjector;
import com.lorrorel.user.components.ServiceFeeDescriptionDialog_GeneratedInjector;
import com.lorrorel.user.components.ServiceOutOfAreaDialog_GeneratedInjector;
import com.lorrorel.user.components.UnavailableProductsDialog_GeneratedInjector;
import com.lorrorel.user.di.ActivityModule;
import com.lorrorel.user.di.AnalyticsModule;
import com.lorrorel.user.di.HiltWrapper_AppModule;
import com.lorrorel.user.di.HiltWrapper_AuthModule;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity_GeneratedInjector;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel_HiltModules;
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity_GeneratedInjector;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel_HiltModules;
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity_GeneratedInjector;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel_HiltModules;
import com.lorrorel.user.dvs.products.DvsProductsViewModel_HiltModules;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel_HiltModules;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity_GeneratedInjector;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel_HiltModules;
import com.lorrorel.user.fragments.FavoriteMerchantProductsFragment_GeneratedInjector;
import com.lorrorel.user.fragments.OrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.ShoppingFragment_GeneratedInjector;
import com.lorrorel.user.fragments.carts.CartsFragment_GeneratedInjector;
import com.lorrorel.user.fragments.carts.CartsViewModel_HiltModules;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity_GeneratedInjector;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel_HiltModules;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel_HiltModules;
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.favoris.FavMerchantsFragment_GeneratedInjector;
import com.lorrorel.user.fragments.favoris.FavProductFragment_GeneratedInjector;
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment_GeneratedInjector;
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment_GeneratedInjector;
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment_GeneratedInjector;
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment_GeneratedInjector;
import com.lorrorel.user.fragments.searchResult.ProductResultFragment_GeneratedInjector;
import com.lorrorel.user.home.HomeActivity_GeneratedInjector;
import com.lorrorel.user.home.HomeFragment_GeneratedInjector;
import com.lorrorel.user.home.ViewAllHomeServicesDialog_GeneratedInjector;
import com.lorrorel.user.home.account.AccountFragment_GeneratedInjector;
import com.lorrorel.user.home.account.AccountViewModel_HiltModules;
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment_GeneratedInjector;
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog_GeneratedInjector;
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationViewModel_HiltModules;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel_HiltModules;
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment_GeneratedInjector;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment_GeneratedInjector;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel_HiltModules;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment_GeneratedInjector;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel_HiltModules;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment_GeneratedInjector;
import com.lorrorel.user.home.activities.ActivitiesHistoryFragment_GeneratedInjector;
import com.lorrorel.user.home.activities.ActivitiesHomeFragment_GeneratedInjector;
import com.lorrorel.user.home.activities.CurrentActivitiesFragment_GeneratedInjector;
import com.lorrorel.user.home.changePassword.ChangePasswordFragment_GeneratedInjector;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel_HiltModules;
import com.lorrorel.user.home.changePin.ChangePinFragment_GeneratedInjector;
import com.lorrorel.user.home.changePin.ChangePinViewModel_HiltModules;
import com.lorrorel.user.home.help.HelpFragment_GeneratedInjector;
import com.lorrorel.user.home.help.HelpViewModel_HiltModules;
import com.lorrorel.user.home.language.LanguageFragment_GeneratedInjector;
import com.lorrorel.user.home.profile.EditAccountFragment_GeneratedInjector;
import com.lorrorel.user.home.settings.SettingsFragment_GeneratedInjector;
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity_GeneratedInjector;
import com.lorrorel.user.notification.FcmMessagingService_GeneratedInjector;
import com.lorrorel.user.serviceOutage.ServiceOutageActivity_GeneratedInjector;
import com.lorrorel.user.viewmodel.ActivitiesViewModel_HiltModules;
import com.lorrorel.user.viewmodel.CartViewModel_HiltModules;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel_HiltModules;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel_HiltModules;
import com.lorrorel.user.viewmodel.HomeViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantProductSearchViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel_HiltModules;
import com.lorrorel.user.viewmodel.MerchantSubCategoryViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel_HiltModules;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProductListViewModel_HiltModules;
import com.lorrorel.user.viewmodel.ProfileViewModel_HiltModules;
import com.lorrorel.user.viewmodel.SplashScreenViewModel_HiltModules;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel_HiltModules;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

public final class LorrorelApplication_HiltComponents {
  /**
   * Lives once per retained activity, across configuration changes, and is the parent of both
   * ActivityC and ViewModelC. Its modules array holds one KeyModule for each view model. Those are
   * the same view models whose BindsModule appears on ViewModelC, so adding or removing a view
   * model means editing both lists. Two VerifyPasswordViewModel_HiltModules from different
   * packages are both needed; the one in the account package is written fully qualified because
   * the other owns the imported simple name. The lifecycle and SavedStateHandle wrapper modules
   * put those bindings here, so both ActivityC and ViewModelC can see them.
   */
  @Subcomponent(
      modules = {
          AccountDeleteVerificationViewModel_HiltModules.KeyModule.class,
          AccountOtpValidationViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ActivitiesViewModel_HiltModules.KeyModule.class,
          AddCardViewModel_HiltModules.KeyModule.class,
          AddressRequestViewModel_HiltModules.KeyModule.class,
          AddressesHomeViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BeneficiarySearchResultViewModel_HiltModules.KeyModule.class,
          BeneficiaryViewModel_HiltModules.KeyModule.class,
          BiometricsViewModel_HiltModules.KeyModule.class,
          CardManagementViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CartsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePinViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChoosePaymentModeViewModel_HiltModules.KeyModule.class,
          CourierConfirmTripViewModel_HiltModules.KeyModule.class,
          CourierViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          CreateTokenViewModel_HiltModules.KeyModule.class,
          CreateTripViewModel_HiltModules.KeyModule.class,
          DPSoldOrRedeemDetailScreenModel_HiltModules.KeyModule.class,
          DestinationSelectionViewModel_HiltModules.KeyModule.class,
          DigitalOrdersViewModel_HiltModules.KeyModule.class,
          DiscountViewModel_HiltModules.KeyModule.class,
          DispatcherTransportHomeViewModel_HiltModules.KeyModule.class,
          DvsCheckoutViewModel_HiltModules.KeyModule.class,
          DvsContactsViewModel_HiltModules.KeyModule.class,
          DvsHomePageViewModel_HiltModules.KeyModule.class,
          DvsPaymentHistoryViewModel_HiltModules.KeyModule.class,
          DvsProductsViewModel_HiltModules.KeyModule.class,
          DvsTransactionDetailScreenModel_HiltModules.KeyModule.class,
          EcommerceHomeViewModel_HiltModules.KeyModule.class,
          EcommerceSearchViewModel_HiltModules.KeyModule.class,
          EditAmountViewModel_HiltModules.KeyModule.class,
          EnterPasswordViewModel_HiltModules.KeyModule.class,
          ExportTransactionViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GMoneyWelcomeViewModel_HiltModules.KeyModule.class,
          GowinHomeViewModel_HiltModules.KeyModule.class,
          GowinProductsViewModel_HiltModules.KeyModule.class,
          GowinTransactionsViewModel_HiltModules.KeyModule.class,
          LorrorelApplication_HiltComponents.ActivityCBuilderModule.class,
          LorrorelApplication_HiltComponents.ViewModelCBuilderModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntercityHomeViewModel_HiltModules.KeyModule.class,
          IntercityTripSummaryViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          KioskViewModel_HiltModules.KeyModule.class,
          KycFormViewModel_HiltModules.KeyModule.class,
          LocationSelectionViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MerchantDetailsViewModel_HiltModules.KeyModule.class,
          MerchantListViewModel_HiltModules.KeyModule.class,
          MerchantPaymentViewModel_HiltModules.KeyModule.class,
          MerchantProductListViewModel_HiltModules.KeyModule.class,
          MerchantProductSearchViewModel_HiltModules.KeyModule.class,
          MerchantProductSectionDetailViewModel_HiltModules.KeyModule.class,
          MerchantSubCategoryViewModel_HiltModules.KeyModule.class,
          MoneyHomeOfflineViewModel_HiltModules.KeyModule.class,
          MoneyQrCodeScannerViewModel_HiltModules.KeyModule.class,
          MoneyViewModel_HiltModules.KeyModule.class,
          NewPhoneNumberViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          NotificationDetailsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OnGoingTripViewModel_HiltModules.KeyModule.class,
          OrderCheckoutViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderFeedbackViewModel_HiltModules.KeyModule.class,
          OrderInvoiceViewModel_HiltModules.KeyModule.class,
          OrderTrackingViewModel_HiltModules.KeyModule.class,
          OrdersHistoryViewModel_HiltModules.KeyModule.class,
          OtpValidationViewModel_HiltModules.KeyModule.class,
          PaymentReferenceViewModel_HiltModules.KeyModule.class,
          PaymentTagsViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodeDetailsViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SaveAddressViewModel_HiltModules.KeyModule.class,
          SaveSharedAddressViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          SecurityPinViewModel_HiltModules.KeyModule.class,
          SetUpPinViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SurveyDialogViewModel_HiltModules.KeyModule.class,
          TipViewModel_HiltModules.KeyModule.class,
          TokenListViewModel_HiltModules.KeyModule.class,
          TransactionDetailsViewModel_HiltModules.KeyModule.class,
          TransactionHistoryViewModel_HiltModules.KeyModule.class,
          TransactionSummaryViewModel_HiltModules.KeyModule.class,
          TransportAddressSelectionViewModel_HiltModules.KeyModule.class,
          TripHistoryDetailsViewModel_HiltModules.KeyModule.class,
          TripsHistoryViewModel_HiltModules.KeyModule.class,
          UpdateEmailViewModel_HiltModules.KeyModule.class,
          UpdatePhoneViewModel_HiltModules.KeyModule.class,
          ValidateAmountViewModel_HiltModules.KeyModule.class,
          ValidateEmailViewModel_HiltModules.KeyModule.class,
          VerifyPasswordViewModel_HiltModules.KeyModule.class,
          com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_HiltModules.KeyModule.class,
          VoiceViewModel_HiltModules.KeyModule.class,
          WithdrawalRequestValidationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
  }

  /**
   * Lives once per fragment and is a child of ActivityC, so fragment injection can use singleton,
   * activity-retained, activity and fragment bindings, plus the bindings of this component's only
   * module. Every fragment and dialog listed must be injected through this component. A binding
   * they need that lives only in ViewModelC or ViewC cannot be reached here, since those are
   * siblings or cousins. Extending the ViewWithFragmentComponentBuilderEntryPoint interface is how
   * views attached to a fragment obtain the builder for ViewWithFragmentC. FragmentEntryPoint is
   * how a fragment reaches the default view model factories.
   */
  @Subcomponent(
      modules = {
          LorrorelApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, FragmentComponent, AddressesHomeFragment_GeneratedInjector, ActiveAddressesFragment_GeneratedInjector, RequestedAddressesFragment_GeneratedInjector, AddressSelectionFragment_GeneratedInjector, AddContactDetailsToAddressDialog_GeneratedInjector, AddressActionBottomSheetDialog_GeneratedInjector, ShareRequestedAddressDialog_GeneratedInjector, InvalidAddressLinkFragment_GeneratedInjector, AddressRequestFragment_GeneratedInjector, SaveAddressFragment_GeneratedInjector, SaveSharedAddressFragment_GeneratedInjector, QuickCallReplyDialog_GeneratedInjector, AccountBlockedDialog_GeneratedInjector, AppUpdateDialog_GeneratedInjector, ChooseOtpOptionDialog_GeneratedInjector, CountryDialog_GeneratedInjector, DialogBottomSheetInfo_GeneratedInjector, DialogBottomSheetReverse_GeneratedInjector, DialogBottomSheet_GeneratedInjector, DialogDateFilter_GeneratedInjector, DialogErrorBottomSheet_GeneratedInjector, FullPopUpDialog_GeneratedInjector, ServiceIntroDialog_GeneratedInjector, CourierAddressSelectionFragment_GeneratedInjector, AddressUsagesChoiceBottomSheetDialog_GeneratedInjector, CourierInvoiceDialog_GeneratedInjector, CourierConfirmMultipleAddressesFragment_GeneratedInjector, CourierConfirmTripFragment_GeneratedInjector, CourierPackageSizeInfoDialog_GeneratedInjector, CourierHistoryFragment_GeneratedInjector, CourierHomeFragment_GeneratedInjector, CourierHomePromotionDetailsDialog_GeneratedInjector, ReasonCategorySelectionPopup_GeneratedInjector, ReasonSelectionPopup_GeneratedInjector, FeedBackBottomSheetDialog_GeneratedInjector, GowinBenefitsFragment_GeneratedInjector, GowinLevelChangeDialog_GeneratedInjector, GowinHomeFragment_GeneratedInjector, GowinProductsFragment_GeneratedInjector, GowinTransactionsFragment_GeneratedInjector, DestinationSearchFragment_GeneratedInjector, IntercityHomeFragment_GeneratedInjector, IntercityAddressSelectionFragment_GeneratedInjector, TripBookingFragment_GeneratedInjector, IntercityTripSummaryFragment_GeneratedInjector, VehicleDetailsDialog_GeneratedInjector, BeneficiaryFragment_GeneratedInjector, BeneficiarySearchResultFragment_GeneratedInjector, NewPhoneNumberDialog_GeneratedInjector, BiometricFragment_GeneratedInjector, VerifyPasswordDialog_GeneratedInjector, VerifySecurityPinDialog_GeneratedInjector, ChooseAccountDialog_GeneratedInjector, ChooseMethodDialog_GeneratedInjector, ContactSupportBottomSheet_GeneratedInjector, DialogAccountInfo_GeneratedInjector, DocumentTypeDialog_GeneratedInjector, SimCardSelectionDialog_GeneratedInjector, CreatePaymentTokenDialog_GeneratedInjector, MoneyHomeFragment_GeneratedInjector, MoneyServicesDialog_GeneratedInjector, KioskAddressSelectionFragment_GeneratedInjector, KioskHomeFragment_GeneratedInjector, KycFormFragment_GeneratedInjector, KycOptInFragment_GeneratedInjector, MerchantPayActionDialog_GeneratedInjector, MerchantPayFragment_GeneratedInjector, NearbyMerchantPayFragment_GeneratedInjector, CreateQrCodeForAgentDialog_GeneratedInjector, OfflineScanFragment_GeneratedInjector, MoneyHomeOfflineFragment_GeneratedInjector, PaymentReferenceDialog_GeneratedInjector, ChoosePaymentTagsDialog_GeneratedInjector, CreatePaymentTagsDialog_GeneratedInjector, PaymentTagsFragment_GeneratedInjector, ProfilePreviewFragment_GeneratedInjector, MoneyQrCodeScannerFragment_GeneratedInjector, ScanQrCodeActionDialog_GeneratedInjector, SetUpPinFragment_GeneratedInjector, TokenListFragment_GeneratedInjector, TransactionDetailsFragment_GeneratedInjector, ChoosePaymentFilterDialog_GeneratedInjector, ExportTransactionDialog_GeneratedInjector, TransactionHistoryFragment_GeneratedInjector, DialogCategory_GeneratedInjector, EditAmountDialog_GeneratedInjector, SecurityPinBottomSheet_GeneratedInjector, TransactionSummaryFragment_GeneratedInjector, ValidateAmountFragment_GeneratedInjector, GMoneyWelcomeFragment_GeneratedInjector, OfflinePinValidationDialog_GeneratedInjector, WithdrawalRequestValidationFragment_GeneratedInjector, LorrorelAlertDialog_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, LorrorelBusinessPaymentFragment_GeneratedInjector, ChoosePaymentFragment_GeneratedInjector, DialogApplyPromoCode_GeneratedInjector, PromoCodeDetailsBottomSheetDialog_GeneratedInjector, PromoCodeDetailsDialog_GeneratedInjector, LorrorelSurveyAlertDialog_GeneratedInjector, ChooseHourlyTimeDialog_GeneratedInjector, ActivityCancellationDialog_GeneratedInjector, PaymentTimeSelectionDialog_GeneratedInjector, DestinationSelectionFragment_GeneratedInjector, InvoiceFragment_GeneratedInjector, TripErrorFragment_GeneratedInjector, TripFragment_GeneratedInjector, TripShimmerFragment_GeneratedInjector, WaitingChampionTripFragment_GeneratedInjector, PickupPointInfoDialog_GeneratedInjector, TransportAddressSelectionFragment_GeneratedInjector, TransportMultipleAddressesFragment_GeneratedInjector, NewDeviceOtpVerificationDialog_GeneratedInjector, NewLoggedInDeviceInfoDialog_GeneratedInjector, CreatePasswordFragment_GeneratedInjector, EnterPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector, OtpVerificationFragment_GeneratedInjector, ReferralFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, ValidateEmailFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, AddDvsContactDialog_GeneratedInjector, AddPromoCodeDialog_GeneratedInjector, CartProductUpdateDialog_GeneratedInjector, DialogDPQRCodeShareBottomSheet_GeneratedInjector, DialogEcommerceDelayTimer_GeneratedInjector, DisclaimerDialog_GeneratedInjector, HomeServicesDialog_GeneratedInjector, MerchantProductSearchDialog_GeneratedInjector, PermissionDialog_GeneratedInjector, PhoneDisclaimerDialog_GeneratedInjector, ProductDetailsDialog_GeneratedInjector, ServiceFeeDescriptionDialog_GeneratedInjector, ServiceOutOfAreaDialog_GeneratedInjector, UnavailableProductsDialog_GeneratedInjector, FavoriteMerchantProductsFragment_GeneratedInjector, OrdersFragment_GeneratedInjector, ShoppingFragment_GeneratedInjector, CartsFragment_GeneratedInjector, DigitalOrdersFragment_GeneratedInjector, RedeemedDigitalOrdersFragment_GeneratedInjector, SoldDigitalOrdersFragment_GeneratedInjector, FavMerchantsFragment_GeneratedInjector, FavProductFragment_GeneratedInjector, SubCategoryProductsFragment_GeneratedInjector, OnGoingOrdersFragment_GeneratedInjector, OrdersHistoryFragment_GeneratedInjector, ScheduleOrdersFragment_GeneratedInjector, MerchantResultFragment_GeneratedInjector, ProductResultFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ViewAllHomeServicesDialog_GeneratedInjector, AccountFragment_GeneratedInjector, AccountDeleteConfirmationFragment_GeneratedInjector, AccountDeleteVerificationDialog_GeneratedInjector, AccountOtpVerificationFragment_GeneratedInjector, UpdateEmailFragment_GeneratedInjector, UpdatePhoneFragment_GeneratedInjector, VerifyPasswordFragment_GeneratedInjector, ActivitiesHistoryFragment_GeneratedInjector, ActivitiesHomeFragment_GeneratedInjector, CurrentActivitiesFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, ChangePinFragment_GeneratedInjector, HelpFragment_GeneratedInjector, LanguageFragment_GeneratedInjector, EditAccountFragment_GeneratedInjector, SettingsFragment_GeneratedInjector {
  }

  /**
   * Lives once per activity and is a child of ActivityRetainedC. Through its two builder modules
   * it is the parent of FragmentC and ViewC, so bindings from ActivityModule and the Hilt activity
   * wrappers can be injected into every fragment, dialog and view below it. Its entry point
   * interfaces hand out the fragment and view component builders and the default view model
   * factories to callers holding an activity. Each activity class listed extends this component
   * through its injector interface. A new activity that needs injection must be added both as an
   * import and to this implements list.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          LorrorelApplication_HiltComponents.FragmentCBuilderModule.class,
          LorrorelApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, AddressHomeActivity_GeneratedInjector, VoiceActivity_GeneratedInjector, ChatActivity_GeneratedInjector, LocationSelectionActivity_GeneratedInjector, BaseActivity_GeneratedInjector, CourierHomeActivity_GeneratedInjector, DispatcherTransportAddressSelectionActivity_GeneratedInjector, DispatcherTransportFormActivity_GeneratedInjector, DispatcherTransportHomeActivity_GeneratedInjector, DispatcherTransportInfoActivity_GeneratedInjector, GowinHomeActivity_GeneratedInjector, IntercityHomeActivity_GeneratedInjector, InvoiceDetailsActivity_GeneratedInjector, GMoneyActivity_GeneratedInjector, PayActivity_GeneratedInjector, NotificationItemActivity_GeneratedInjector, NotificationCenterActivity_GeneratedInjector, NotificationImageActivity_GeneratedInjector, AddCardActivity_GeneratedInjector, CardManagementActivity_GeneratedInjector, ChoosePaymentModeActivity_GeneratedInjector, PromoCodeDetailsActivity_GeneratedInjector, DiscountsActivity_GeneratedInjector, ReferralActivity_GeneratedInjector, BaseTransportActivity_GeneratedInjector, CreateTripActivity_GeneratedInjector, OnGoingTripActivity_GeneratedInjector, TransportAddressSelectionActivity_GeneratedInjector, TipActivity_GeneratedInjector, BaseAppCompatActivity_GeneratedInjector, CartActivity_GeneratedInjector, CurationSubCategoryActivity_GeneratedInjector, DeliveryLocationActivity_GeneratedInjector, EcommerceHomeActivity_GeneratedInjector, EcommerceSearchActivity_GeneratedInjector, MerchantDetailsActivity_GeneratedInjector, MerchantOperationHourActivity_GeneratedInjector, MerchantProductListActivity_GeneratedInjector, MerchantProductSectionDetailActivity_GeneratedInjector, MerchantSubCategoryActivity_GeneratedInjector, MerchantsListActivity_GeneratedInjector, OrderCheckoutActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector, OrderFeedbackActivity_GeneratedInjector, OrderTrackingActivity_GeneratedInjector, OrdersActivity_GeneratedInjector, ProductDetailsActivity_GeneratedInjector, ProductsListActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, SubCategoryActivity_GeneratedInjector, TripHistoryActivity_GeneratedInjector, TripHistoryDetailActivity_GeneratedInjector, LoginActivity_GeneratedInjector, DvsCheckoutActivity_GeneratedInjector, DvsContactsPageActivity_GeneratedInjector, DvsHomePageActivity_GeneratedInjector, DvsTransactionDetailsActivity_GeneratedInjector, DPSoldOrRedeemDetailActivity_GeneratedInjector, HomeActivity_GeneratedInjector, OrderInvoiceSubmitActivity_GeneratedInjector, ServiceOutageActivity_GeneratedInjector {
  }

  /**
   * Holds one short-lived component per view model, created as a child of ActivityRetainedC and
   * sibling of ActivityC. A view model can therefore receive singleton and activity-retained
   * bindings but nothing activity-, fragment- or view-scoped. Each BindsModule listed maps a view
   * model class into the set of factories that ViewModelFactoriesEntryPoint returns. Those
   * factories are built only for classes whose key appears through the KeyModules in
   * ActivityRetainedC. A view model with a BindsModule here but no KeyModule there, or the
   * reverse, would not match up.
   */
  @Subcomponent(
      modules = {
          AccountDeleteVerificationViewModel_HiltModules.BindsModule.class,
          AccountOtpValidationViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ActivitiesViewModel_HiltModules.BindsModule.class,
          AddCardViewModel_HiltModules.BindsModule.class,
          AddressRequestViewModel_HiltModules.BindsModule.class,
          AddressesHomeViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BeneficiarySearchResultViewModel_HiltModules.BindsModule.class,
          BeneficiaryViewModel_HiltModules.BindsModule.class,
          BiometricsViewModel_HiltModules.BindsModule.class,
          CardManagementViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CartsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePinViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChoosePaymentModeViewModel_HiltModules.BindsModule.class,
          CourierConfirmTripViewModel_HiltModules.BindsModule.class,
          CourierViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          CreateTokenViewModel_HiltModules.BindsModule.class,
          CreateTripViewModel_HiltModules.BindsModule.class,
          DPSoldOrRedeemDetailScreenModel_HiltModules.BindsModule.class,
          DestinationSelectionViewModel_HiltModules.BindsModule.class,
          DigitalOrdersViewModel_HiltModules.BindsModule.class,
          DiscountViewModel_HiltModules.BindsModule.class,
          DispatcherTransportHomeViewModel_HiltModules.BindsModule.class,
          DvsCheckoutViewModel_HiltModules.BindsModule.class,
          DvsContactsViewModel_HiltModules.BindsModule.class,
          DvsHomePageViewModel_HiltModules.BindsModule.class,
          DvsPaymentHistoryViewModel_HiltModules.BindsModule.class,
          DvsProductsViewModel_HiltModules.BindsModule.class,
          DvsTransactionDetailScreenModel_HiltModules.BindsModule.class,
          EcommerceHomeViewModel_HiltModules.BindsModule.class,
          EcommerceSearchViewModel_HiltModules.BindsModule.class,
          EditAmountViewModel_HiltModules.BindsModule.class,
          EnterPasswordViewModel_HiltModules.BindsModule.class,
          ExportTransactionViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GMoneyWelcomeViewModel_HiltModules.BindsModule.class,
          GowinHomeViewModel_HiltModules.BindsModule.class,
          GowinProductsViewModel_HiltModules.BindsModule.class,
          GowinTransactionsViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntercityHomeViewModel_HiltModules.BindsModule.class,
          IntercityTripSummaryViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          KioskViewModel_HiltModules.BindsModule.class,
          KycFormViewModel_HiltModules.BindsModule.class,
          LocationSelectionViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MerchantDetailsViewModel_HiltModules.BindsModule.class,
          MerchantListViewModel_HiltModules.BindsModule.class,
          MerchantPaymentViewModel_HiltModules.BindsModule.class,
          MerchantProductListViewModel_HiltModules.BindsModule.class,
          MerchantProductSearchViewModel_HiltModules.BindsModule.class,
          MerchantProductSectionDetailViewModel_HiltModules.BindsModule.class,
          MerchantSubCategoryViewModel_HiltModules.BindsModule.class,
          MoneyHomeOfflineViewModel_HiltModules.BindsModule.class,
          MoneyQrCodeScannerViewModel_HiltModules.BindsModule.class,
          MoneyViewModel_HiltModules.BindsModule.class,
          NewPhoneNumberViewModel_HiltModules.BindsModule.class,
          NotificationCenterViewModel_HiltModules.BindsModule.class,
          NotificationDetailsViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OnGoingTripViewModel_HiltModules.BindsModule.class,
          OrderCheckoutViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderFeedbackViewModel_HiltModules.BindsModule.class,
          OrderInvoiceViewModel_HiltModules.BindsModule.class,
          OrderTrackingViewModel_HiltModules.BindsModule.class,
          OrdersHistoryViewModel_HiltModules.BindsModule.class,
          OtpValidationViewModel_HiltModules.BindsModule.class,
          PaymentReferenceViewModel_HiltModules.BindsModule.class,
          PaymentTagsViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodeDetailsViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SaveAddressViewModel_HiltModules.BindsModule.class,
          SaveSharedAddressViewModel_HiltModules.BindsModule.class,
          SearchLocationViewModel_HiltModules.BindsModule.class,
          SecurityPinViewModel_HiltModules.BindsModule.class,
          SetUpPinViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SurveyDialogViewModel_HiltModules.BindsModule.class,
          TipViewModel_HiltModules.BindsModule.class,
          TokenListViewModel_HiltModules.BindsModule.class,
          TransactionDetailsViewModel_HiltModules.BindsModule.class,
          TransactionHistoryViewModel_HiltModules.BindsModule.class,
          TransactionSummaryViewModel_HiltModules.BindsModule.class,
          TransportAddressSelectionViewModel_HiltModules.BindsModule.class,
          TripHistoryDetailsViewModel_HiltModules.BindsModule.class,
          TripsHistoryViewModel_HiltModules.BindsModule.class,
          UpdateEmailViewModel_HiltModules.BindsModule.class,
          UpdatePhoneViewModel_HiltModules.BindsModule.class,
          ValidateAmountViewModel_HiltModules.BindsModule.class,
          ValidateEmailViewModel_HiltModules.BindsModule.class,
          VerifyPasswordViewModel_HiltModules.BindsModule.class,
          com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_HiltModules.BindsModule.class,
          VoiceViewModel_HiltModules.BindsModule.class,
          WithdrawalRequestValidationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements GeneratedComponent, ViewWithFragmentComponent {
  }

  /**
   * Serves views created directly under an activity, as the child of ActivityC, so these views can
   * use activity bindings but never fragment bindings. Two FaceRatingView_GeneratedInjector
   * interfaces come from different packages. The one from the transport package is written fully
   * qualified because the feedback one already holds the imported simple name. Moving any of these
   * views to a fragment-only context would need the view-with-fragment path instead.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GeneratedComponent, PhoneView_GeneratedInjector, ToolbarView_GeneratedInjector, CarouselView_GeneratedInjector, FaceRatingView_GeneratedInjector, GowinEarningPointsView_GeneratedInjector, GowinPointsView_GeneratedInjector, GowinStatusView_GeneratedInjector, PaymentReferenceView_GeneratedInjector, PaymentMethodSectionView_GeneratedInjector, com.lorrorel.transport.component.FaceRatingView_GeneratedInjector, ViewComponent {
  }

  /**
   * Lives once per Android service and is a child of SingletonC only. The three services listed
   * can therefore use singleton bindings and nothing scoped to an activity, fragment or view
   * model. It declares no modules, so a binding needed only by a service has to come from a module
   * installed in SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GeneratedComponent, VoiceCallingService_GeneratedInjector, TripStatusTrackingService_GeneratedInjector, FcmMessagingService_GeneratedInjector, ServiceComponent {
  }

  @Component(
      modules = {
          AddressRepositoryModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          DataRepositoryModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PaymentRepositoryModule.class,
          SyncContactsWorker_HiltModule.class,
          AnalyticsModule.class,
          LorrorelApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          LorrorelApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_AddressModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_AuthModule.class,
          HiltWrapper_CommunicationModule.class,
          HiltWrapper_CourierModule.class,
          HiltWrapper_DispatcherModule.class,
          HiltWrapper_FeedbackModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_GowinModule.class,
          HiltWrapper_IntercityModule.class,
          HiltWrapper_InvoiceModule.class,
          HiltWrapper_MoneyModule.class,
          HiltWrapper_NotificationModule.class,
          HiltWrapper_PaymentModule.class,
          HiltWrapper_PromotionModule.class,
          HiltWrapper_SurveyModule.class,
          HiltWrapper_TransportModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, PreferenceHelperFactory, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, OtpCodeReceiver_GeneratedInjector, HangUpCallReceiver_GeneratedInjector, LorrorelApplication_GeneratedInjector, SingletonComponent {
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC, the only component here that lists it. Removing
   * this module from FragmentC would leave no parent able to create ViewWithFragmentC. The
   * ViewWithFragmentComponentBuilderEntryPoint interface on FragmentC would then have no builder
   * to return.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC. That placement is why view models outlive
   * activity recreation but cannot see activity or fragment bindings. If it were listed on
   * ActivityC instead, view model injection would be tied to a single activity instance.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Attaches FragmentC under ActivityC, the only component that lists it. The
   * FragmentComponentBuilderEntryPoint on ActivityC is how a fragment obtains the builder for its
   * component from its host activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Attaches ActivityC under ActivityRetainedC. As a result, each new activity component is built
   * from the retained component's ActivityComponentBuilderEntryPoint. It shares whatever that
   * retained component already holds, such as the SavedStateHandle and lifecycle bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Attaches ActivityRetainedC under SingletonC. SingletonC exposes the builder for it through the
   * ActivityRetainedComponentBuilderEntryPoint wrapper it extends, so an activity-retained
   * component can only be created from the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Attaches ServiceC under SingletonC. SingletonC hands out its builder through
   * ServiceComponentBuilderEntryPoint, so each service gets its own ServiceC whose only ancestor
   * is the root component.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }
}
