/*
 * Turns a running Android screen into a fixed, human-readable label string for analytics-style
 * reporting. One function takes a ComponentActivity and the other a Fragment, and each walks a
 * long chain of Kotlin `is` checks. The first type the instance matches decides the returned
 * literal. Neither function reads or writes any state, so calls don't depend on each other and can
 * happen in any order. Both fall back to the same literal, "FirebaseAnalyticHelper", when no
 * listed type matches. Some labels appear in both functions: "Home Screen", "Login Screen" and
 * "Referral Screen" come back for an activity and a fragment alike, so a label alone does not show
 * which kind of screen produced it.
 */
package com.lorrorel.user.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.addressHome.AddressesHomeFragment
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment
import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.invalidAddressLink.InvalidAddressLinkFragment
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.address.saveAddress.SaveAddressFragment
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.history.CourierHistoryFragment
import com.lorrorel.courier.home.CourierHomeFragment
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity
import com.lorrorel.gowin.benefits.GowinBenefitsFragment
import com.lorrorel.gowin.home.GowinHomeActivity
import com.lorrorel.gowin.home.GowinHomeFragment
import com.lorrorel.gowin.products.GowinProductsFragment
import com.lorrorel.gowin.transactions.GowinTransactionsFragment
import com.lorrorel.intercity.presentation.citysearch.DestinationSearchFragment
import com.lorrorel.intercity.presentation.home.IntercityHomeActivity
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.activity.PayActivity
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultFragment
import com.lorrorel.money.presentation.biometric.BiometricFragment
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.money.presentation.kycOptIn.KycOptInFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.money.presentation.merchantPayment.NearbyMerchantPayFragment
import com.lorrorel.money.presentation.offline.OfflineScanFragment
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment
import com.lorrorel.money.presentation.paymentTags.PaymentTagsFragment
import com.lorrorel.money.presentation.profilePreview.ProfilePreviewFragment
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.notification.settings.NotificationSettingsFragment
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.payment.chooseCorporateAccount.LorrorelBusinessPaymentFragment
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.promotion.details.PromoCodeDetailsActivity
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.promotion.referral.ReferralActivity
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripErrorFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripShimmerFragment
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.transport.tip.TipActivity
import com.lorrorel.user.CartActivity
import com.lorrorel.user.CurationSubCategoryActivity
import com.lorrorel.user.DeliveryLocationActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantOperationHourActivity
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.MerchantSubCategoryActivity
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.OrdersActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.ProductsListActivity
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.SubCategoryActivity
import com.lorrorel.user.TermsActivity
import com.lorrorel.user.TripHistoryActivity
import com.lorrorel.user.TripHistoryDetailActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.auth.login.LoginFragment
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.auth.referral.ReferralFragment
import com.lorrorel.user.auth.register.RegisterFragment
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.dvs.products.DvsProductPageActivity
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionFilterActivity
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity
import com.lorrorel.user.fragments.FavoriteMerchantProductsFragment
import com.lorrorel.user.fragments.OrdersFragment
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.fragments.carts.CartsFragment
import com.lorrorel.user.fragments.digitalOrders.DpPurchaseSuccessActivity
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.fragments.favoris.FavMerchantsFragment
import com.lorrorel.user.fragments.favoris.FavProductFragment
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.fragments.searchResult.ProductResultFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.HomeFragment
import com.lorrorel.user.home.account.AccountFragment
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment
import com.lorrorel.user.home.activities.ActivitiesHistoryFragment
import com.lorrorel.user.home.activities.ActivitiesHomeFragment
import com.lorrorel.user.home.activities.CurrentActivitiesFragment
import com.lorrorel.user.home.changePassword.ChangePasswordFragment
import com.lorrorel.user.home.changePin.ChangePinFragment
import com.lorrorel.user.home.help.HelpFragment
import com.lorrorel.user.home.language.LanguageFragment
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.home.settings.SettingsFragment
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.serviceOutage.ServiceOutageActivity

/**
 * Singleton with no fields, only two lookup functions. Callers use it as
 * FirebaseAnalyticHelper.getScreenNameByActivity(...) or
 * FirebaseAnalyticHelper.getScreenNameByFragments(...) without creating an instance. Because
 * nothing is cached or stored, the result for a given instance depends only on its runtime type
 * and on the order of the checks below. Adding a new screen means adding a branch to the matching
 * function and its import at the top of the file. The fallback literal is just the object's own
 * name, not a real screen, so a result of "FirebaseAnalyticHelper" means the screen type has not
 * been mapped yet.
 */
object FirebaseAnalyticHelper {

    /**
     * Returns the label for an activity by testing its runtime type against each listed activity
     * class in turn. The parameter is a non-null ComponentActivity, so Kotlin callers cannot pass
     * null. An activity whose class is not listed gets "FirebaseAnalyticHelper" rather than an
     * exception or null. For example, a TermsActivity instance yields "Terms Screen", provided it
     * is not also an instance of any class tested earlier in the chain. The labels have no fixed
     * casing or suffix: some end in "Screen", "Activity Screen" or "screen", and some have no
     * suffix at all, as with "Digital Sold or Redeem product details".
     */
    fun getScreenNameByActivity(compatActivity : ComponentActivity): String {
        // The whole if/else-if chain is one expression whose value is returned, and each branch
        // yields a string literal. `is` also matches subclasses, and evaluation stops at the first
        // true test. If one listed activity extends another, the subclass gets the label of
        // whichever of its types is tested first. A new branch placed below a check for one of its
        // supertypes would never be reached. Several labels in this chain also appear in the
        // fragment function: "Home Screen" (HomeActivity), "Login Screen" (LoginActivity) and
        // "Referral Screen" (ReferralActivity).
        return if (compatActivity is SplashScreenActivity) {
            "Splash Screen"
        } else if (compatActivity is LoginActivity) {
            "Login Screen"
        } else if (compatActivity is TransportAddressSelectionActivity) {
            "Transport Address selection Screen"
        } else if (compatActivity is OnGoingTripActivity) {
            "OnGoing Trip Screen"
        } else if (compatActivity is ChoosePaymentModeActivity) {
            "Main choose payment mode Screen"
        } else if (compatActivity is TripHistoryActivity) {
            "Trip History List Screen"
        } else if (compatActivity is TripHistoryDetailActivity) {
            "Trip Details Screen"
        } else if (compatActivity is ChatActivity) {
            "Chat Screen"
        } else if (compatActivity is NotificationItemActivity) {
            "Notification detail Screen"
        } else if (compatActivity is NotificationCenterActivity) {
            "Notification List Screen"
        } else if (compatActivity is NotificationImageActivity) {
            "View image Screen"
        } else if (compatActivity is DeliveryLocationActivity) {
            "Choose Delivery Screen"
        } else if (compatActivity is TermsActivity) {
            "Terms Screen"
        } else if (compatActivity is HomeActivity) {
            "Home Screen"
        } else if (compatActivity is DiscountsActivity) {
            "Discount Screen"
        } else if (compatActivity is ReferralActivity) {
            "Referral Screen"
        } else if (compatActivity is InvoiceDetailsActivity) {
            "Invoice details Screen"
        } else if (compatActivity is ProductDetailsActivity) {
            "Product details Screen"
        } else if (compatActivity is CartActivity) {
            "Cart Screen"
        } else if (compatActivity is OrderDetailsActivity) {
            "Order details Screen"
        } else if (compatActivity is MerchantsListActivity) {
            "Merchant List Screen"
        } else if (compatActivity is MerchantDetailsActivity) {
            "Merchant details Screen"
        } else if (compatActivity is MerchantOperationHourActivity) {
            "Merchant profile Screen"
        } else if (compatActivity is SubCategoryActivity) {
            "Product Sub category Screen"
        } else if (compatActivity is OrderCheckoutActivity) {
            "Checkout Screen"
        } else if (compatActivity is OrdersActivity) {
            "Order List Screen"
        } else if (compatActivity is OrderTrackingActivity) {
            "Order tracking Screen"
        } else if (compatActivity is OrderFeedbackActivity) {
            "Order feedback Screen"
        } else if (compatActivity is VoiceActivity) {
            "Voice call Screen"
        } else if (compatActivity is TipActivity) {
            "Tip Screen"
        } else if (compatActivity is CreateTripActivity) {
            "Create trip Screen"
        }  else if (compatActivity is EcommerceHomeActivity) {
            "E-commerce Screen"
        }  else if (compatActivity is EcommerceSearchActivity) {
            "E-commerce search Screen"
        }  else if (compatActivity is AddCardActivity) {
            "Add card Screen"
        }  else if (compatActivity is PromoCodeDetailsActivity) {
            "PromoCode details Screen"
        } else if (compatActivity is CardManagementActivity) {
            "Card management Screen"
        } else if (compatActivity is DvsHomePageActivity) {
            "DVS Home Screen"
        } else if (compatActivity is DvsContactsPageActivity) {
            "DVS Contacts Screen"
        } else if (compatActivity is DvsProductPageActivity) {
            "DVS Products Screen"
        } else if (compatActivity is DvsTransactionDetailsActivity) {
            "Dvs Transaction details Screen"
        } else if (compatActivity is DvsTransactionListActivity) {
            "Dvs Transaction List Screen"
        } else if (compatActivity is DvsTransactionFilterActivity) {
            "Dvs Transaction Filter Screen"
        } else if (compatActivity is DvsCheckoutActivity) {
            "Dvs Checkout Screen"
        } else if (compatActivity is DPSoldOrRedeemDetailActivity) {
            "Digital Sold or Redeem product details"
        } else if (compatActivity is DpPurchaseSuccessActivity) {
            "Digital Purchase Success screen"
        } else if (compatActivity is DispatcherTransportHomeActivity) {
            "Dispatcher Transport home Screen"
        } else if (compatActivity is DispatcherTransportFormActivity) {
            "Dispatcher Transport form Screen"
        } else if (compatActivity is DispatcherTransportAddressSelectionActivity) {
            "Dispatcher Transport address selection Screen"
        } else if (compatActivity is DispatcherTransportInfoActivity) {
            "Dispatcher Transport info Screen"
        } else if (compatActivity is OrderInvoiceSubmitActivity) {
            "Delivery Invoice Detail Screen"
        } else if (compatActivity is AddressHomeActivity) {
            "Address Home Activity Screen"
        } else if (compatActivity is CourierHomeActivity) {
            "Courier Home Activity Screen"
        } else if (compatActivity is ServiceOutageActivity) {
            "Service outage Activity Screen"
        } else if (compatActivity is LocationSelectionActivity) {
            "Location selection Screen"
        } else if (compatActivity is ProductsListActivity) {
            "Product Section Details Activity Screen"
        } else if (compatActivity is MerchantProductSectionDetailActivity) {
            "Merchant Curation Product Section Details Activity Screen"
        } else if (compatActivity is MerchantProductListActivity) {
            "Merchant Category Product Screen"
        }else if (compatActivity is CurationSubCategoryActivity) {
            "Curation Subcategory Product Screen"
        } else if (compatActivity is GowinHomeActivity) {
            "Gowin Home Activity Screen"
        } else if (compatActivity is PayActivity) {
            "Pay Screen"
        } else if (compatActivity is MerchantSubCategoryActivity) {
            "Rayon Subcategory Product Activity Screen"
        } else if (compatActivity is IntercityHomeActivity) {
            "Intercity Home Activity Screen"
        } else if (compatActivity is GMoneyActivity) {
            "GMoney Activity Screen"
       } else {
            "FirebaseAnalyticHelper"
        }
    }

    /**
     * Returns the label for a fragment using the same first-match `is` chain as the activity
     * version, with its own list of fragment classes. The parameter is a non-null Fragment. An
     * unlisted fragment returns "FirebaseAnalyticHelper", the same fallback the activity function
     * uses, so the result does not show which function failed to match. For example, an
     * UpdateEmailFragment instance yields "Update Email Screen" as long as no type tested before
     * it also matches. The returned label depends only on the fragment's class, not on its
     * arguments, its state or the activity hosting it.
     */
    fun getScreenNameByFragments(fragment :Fragment): String {
        // Branch order decides the result whenever a fragment is an instance of more than one
        // listed class, since `is` accepts subclasses and the first true test wins. New fragment
        // types must be placed above any listed supertype of theirs to receive their own label.
        // HomeFragment, LoginFragment and ReferralFragment share "Home Screen", "Login Screen" and
        // "Referral Screen" with their activity counterparts. ChangePinFragment is labelled "Reset
        // Pin Screen", so labels need not follow class names. The uneven line breaks before some
        // `else if` keywords do not change the chain, which is still a single expression.
        return if (fragment is ShoppingFragment) {
            "E-commerce Home screen"
        } else if (fragment is FavMerchantsFragment) {
            "Favourite merchants list screen"
        } else if (fragment is CartsFragment) {
            "Carts screen"
        } else if (fragment is OnGoingOrdersFragment) {
            "Ongoing orders screen"
        } else if (fragment is ScheduleOrdersFragment) {
            "Schedule orders screen"
        } else if (fragment is OrdersHistoryFragment) {
            "Orders history screen"
        } else if (fragment is TransportAddressSelectionFragment) {
            "Transport Address screen"
        } else if (fragment is TransportMultipleAddressesFragment) {
            "Transport Home screen"
        } else if (fragment is TripFragment) {
            "Trip screen"
        } else if (fragment is InvoiceFragment) {
            "Trip invoice screen"
        } else if (fragment is WaitingChampionTripFragment) {
            "Waiting for champion screen"
        } else if (fragment is DestinationSelectionFragment) {
            "Destination change Screen"
        }  else if (fragment is TripErrorFragment) {
            "Trip Error Screen"
        } else if (fragment is AddressesHomeFragment) {
            "Address Home Screen"
        } else if (fragment is AddressSelectionFragment) {
            "Address Selection screen"
        } else if (fragment is AddressRequestFragment) {
            "Address request screen"
        } else if (fragment is SaveAddressFragment) {
            "Save Address screen"
        } else if (fragment is SaveSharedAddressFragment) {
            "Save shared Address screen"
        } else if (fragment is InvalidAddressLinkFragment) {
            "Invalid Address Link screen"
        } else if (fragment is ActiveAddressesFragment) {
            "Active Address screen"
        } else if (fragment is RequestedAddressesFragment) {
            "Requested Address screen"
        } else if (fragment is ChoosePaymentFragment) {
            "Choose payment mode screen"
        } else if (fragment is LorrorelBusinessPaymentFragment) {
            "Lorrorel business payment screen"
        } else if (fragment is CourierConfirmMultipleAddressesFragment) {
            "Courier Confirm Multiple Addresses screen"
        } else if (fragment is CourierConfirmTripFragment) {
            "Courier Confirm Trip screen"
        } else if (fragment is CourierAddressSelectionFragment) {
            "Courier Address Selection screen"
        } else if (fragment is CourierHistoryFragment) {
            "Courier History screen"
        } else if (fragment is CourierHomeFragment) {
            "Courier Home screen"
        } else if (fragment is ActivitiesHistoryFragment) {
            "Activities History Screen"
        } else if (fragment is AccountFragment) {
            "Account screen"
        } else if (fragment is ActivitiesHomeFragment) {
            "Activities Home screen"
        } else if (fragment is ChangePasswordFragment) {
            "Change password screen"
        } else if (fragment is CurrentActivitiesFragment) {
            "Current Activities screen"
        } else if (fragment is DigitalOrdersFragment) {
            "Digital Orders screen"
        } else if (fragment is EditAccountFragment) {
            "Edit account screen"
        } else if (fragment is HelpFragment) {
            "Help screen"
        } else if (fragment is LanguageFragment) {
            "Language screen"
        } else if (fragment is NotificationSettingsFragment) {
            "Notification Settings screen"
        } else if (fragment is OrdersFragment) {
            "Orders screen"
        } else if (fragment is SettingsFragment) {
            "Settings screen"
        } else if (fragment is TripShimmerFragment) {
            "Trip Shimmer screen"
        } else if (fragment is WelcomeFragment) {
            "Welcome Screen"
        } else if (fragment is LoginFragment) {
            "Login Screen"
        } else if (fragment is EnterPasswordFragment) {
            "Enter password Screen"
        } else if (fragment is OtpVerificationFragment) {
            "Otp verification Screen"
        } else if (fragment is CreatePasswordFragment) {
            "Create new password Screen"
        } else if (fragment is HomeFragment) {
            "Home Screen"
        } else if (fragment is ReferralFragment) {
            "Referral Screen"
        } else if (fragment is RegisterFragment) {
            "Register Screen"
        } else if (fragment is ValidateEmailFragment) {
            "Validate Email Screen"
        } else if (fragment is AccountOtpVerificationFragment) {
            "Account Otp Verification Screen"
        } else if (fragment is UpdateEmailFragment) {
            "Update Email Screen"
        } else if (fragment is UpdatePhoneFragment) {
            "Update Phone Screen"
        } else if (fragment is VerifyPasswordFragment) {
            "Verify Password Screen"
        } else if (fragment is GowinHomeFragment) {
            "Gowin Home Screen"
        } else if (fragment is GowinTransactionsFragment) {
            "Gowin Transaction Screen"
        } else if (fragment is GowinProductsFragment) {
            "Gowin Products Screen"
        } else if (fragment is GowinBenefitsFragment) {
            "Gowin Benefits Screen"
        } else if (fragment is KycOptInFragment) {
            "Kyc Opt Screen"
        } else if (fragment is KycFormFragment) {
            "Kyc Form Screen"
        } else if (fragment is ProfilePreviewFragment) {
            "Profile Preview Screen"
        } else if (fragment is MoneyHomeFragment) {
            "Lorrorel Money Home Screen"
        } else if (fragment is ValidateAmountFragment) {
            "Validate Amount Screen"
        } else if (fragment is TokenListFragment) {
            "Token List Screen"
        } else if (fragment is TransactionSummaryFragment) {
            "Transaction Summary Screen"
        } else if (fragment is TransactionDetailsFragment) {
            "Transaction Details Screen"
        } else if(fragment is WithdrawalRequestValidationFragment) {
            "Withdrawal Request Screen"
        } else if(fragment is BeneficiaryFragment) {
            "Beneficiary Screen"
        } else if(fragment is BeneficiarySearchResultFragment) {
            "Beneficiary Search Result Screen"
        } else if(fragment is MoneyQrCodeScannerFragment) {
            "Money QrCode Scanner Screen"
        } else if(fragment is TransactionHistoryFragment) {
            "Transaction History Screen"
        } else if(fragment is KioskHomeFragment) {
            "Kiosk Home Screen"
        } else if(fragment is KioskAddressSelectionFragment) {
            "Kiosk Address Selection Screen"
        } else if(fragment is GMoneyWelcomeFragment) {
            "Lorrorel money welcome Screen"
        }
        else if(fragment is SetUpPinFragment) {
            "Setup Pin Screen"
        }
        else if(fragment is ChangePinFragment) {
            "Reset Pin Screen"
        }
        else if(fragment is BiometricFragment) {
            "Biometric settings Screen"
        } else if(fragment is IntercityHomeFragment) {
            "Intercity Home Screen"
        } else if(fragment is DestinationSearchFragment) {
            "Intercity Destination Search Screen"
        } else if(fragment is IntercityAddressSelectionFragment) {
            "Intercity Address Selection Screen"
        } else if(fragment is IntercityTripSummaryFragment) {
            "Intercity Trip Summary Screen"
        }
        else if (fragment is FavoriteMerchantProductsFragment) {
            "Favourite ecommerce screen"
        } else if (fragment is FavProductFragment) {
            "Favourite products list screen"
        } else if (fragment is MerchantPayFragment) {
            "Merchant Pay screen"
        } else if (fragment is NearbyMerchantPayFragment) {
            "Near By Merchant Pay screen"
        } else if (fragment is MerchantResultFragment) {
            "Merchant results screen"
        } else if (fragment is ProductResultFragment) {
            "Product results screen"
        } else if (fragment is SubCategoryProductsFragment) {
            "Subcategory products screen"
        } else if (fragment is SoldDigitalOrdersFragment) {
            "Sold digital orders screen"
        } else if (fragment is RedeemedDigitalOrdersFragment) {
            "Redeemed digital orders screen"
        } else if (fragment is AccountDeleteConfirmationFragment) {
            "Account delete confirmation screen"
        } else if(fragment is TripBookingFragment) {
            "Intercity Trip booking screen"
        }
        else if(fragment is MoneyHomeOfflineFragment) {
            "Money home offline screen"
        }
        else if(fragment is OfflineScanFragment) {
            "Offline scan screen"
        }
        else if(fragment is PaymentTagsFragment) {
            "Payment tags screen"
        }
        else {
            "FirebaseAnalyticHelper"
        }
    }
}
