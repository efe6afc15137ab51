/*
 * Declares the contract through which shared code asks the hosting app to move between screens,
 * open dialogs and reach app-wide services such as the websocket, chat and notification counts,
 * analytics, support tickets and deep links. Callers hold only this interface, so an implementing
 * class decides how each request is carried out. Screens that return a result take an
 * ActivityResultLauncher, and several lookups hand their answer back through a callback lambda
 * rather than a return value.
 */
package com.lorrorel.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.models.TripType
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.gowin.models.GowinTransactionItem
import java.util.ArrayList
import retrofit2.HttpException

/**
 * This interface is to provide required method for Lorrorel Navigation
 * */

interface LorrorelNavigation {

    /**
     * Read-only and nullable, so callers must handle a missing badge; chatCount beside it can be
     * written by any holder of the interface.
     */
    val notificationBadge: String?
    var chatCount: Int

    /**
     * Every parameter has a default, so a bare call is valid; Kotlin forbids overrides from
     * redeclaring defaults, so these values hold for every implementation.
     */
    fun goToFeedbackActivity(
        isMerchant: Boolean = false,
        provider: Provider? = null,
        tripId: String? = null,
        isTransportTrip: Boolean? = false
    )

    /**
     * The launcher must be registered by the calling activity or fragment before it is started;
     * because it follows the defaulted amount, pass it by name when amount is left out.
     */
    fun goToPayActivity(
        cardId: String?,
        amount: Double? = null,
        activityResultForPay: ActivityResultLauncher<Intent>
    )

    fun goToGowinHomePage(sourceType: String)
    fun goToLogInActivity(accountPhone: String? = null)
    fun goToHomeActivity(clearTask: Boolean = false, showActivities: Boolean = false)
    fun onCancelTripNavigation(
        vehicleTypeId: String? = null,
        cancelledTripId: String? = null,
        tripType: TripType? = null,
        selectedHourlyDuration: Int? = null,
        transportUserTypeTag: String? = null,
    )


    fun goToTransactionDetailsHistory(
        paymentId: String,
        isFromHistory: Boolean
    )

    fun goToDispatcherHome()
    fun goToVoiceCall(
        to: String? = null,
        from: String? = null,
        picture: String? = null,
        isInitiator: Boolean = false,
        tripId: String? = null,
        name: String? = null,
        rating: String? = null
    )

    fun goToCreateTripActivity(
        isFromDispatcher: Boolean = false,
        activityResultForCreateTrip: ActivityResultLauncher<Intent>
    )

    fun goToTransactionHistory()
    fun goToServiceOutageActivity(httpException: HttpException? = null)
    fun goToNotificationCenter()
    fun goToMerchantDetailsActivity(merchantId: String?)
    fun goToOngoingTripDetails(tripId: String?)
    fun isInternetConnectivityChanged(isConnected: Boolean)
    fun contactSupportForGMoneyAccountSuspend()
    fun connectWebSocket()
    fun sendEvent(event: Any?)

    fun setFetchLiveActivityCounts()
    /**
     * The promo code reaches the caller through saveSurveyResponse, not through a return value.
     */
    fun openSurveyDialog(
        surveyResponseId: String,
        saveSurveyResponse: (promoCode: PromoCode) -> Unit
    )

    fun goToTransportHome()

    /** Opens the status screen of the ride just booked, from its pick-up to its drop-off. */
    fun goToTransportStatus(pickUpLocation: Location, destinationLocation: Location)

    /** Opens the status screen of a ride booked for someone else (dispatcher transport). */
    fun goToTransportDispatcherStatus()

    /** Lets the rider say whom the ride is for: themselves, or another person and their phone. */
    fun getChooseTransportUserTypeActivity(
        isMyself: Boolean,
        contactName: String?,
        phoneNumber: String?,
        countryPhoneCode: String?,
        transportUserType: TransportUserType?
    )
    /**
     * isPickUp defaults to false when the caller leaves it out.
     */
    fun goToDispatcherAddressSelection(isPickUp: Boolean = false)

    fun goToTripHistoryDetail(tripId: String)

    fun updateStatusBarColor()

    /**
     * statusBarColor is a color resource id, not an ARGB value; force defaults to true.
     */
    fun setStatusBarColor(@ColorRes statusBarColor: Int, force: Boolean = true)
    /**
     * The resolved link arrives through callBack instead of a return value, so code that needs it
     * must run inside the callback.
     */
    fun resolveShortDeeplink(shortLink: String, callBack: (resolvedLink: String) -> Unit)
    val applicationId: String
    /**
     * Two overloads: this one takes a raw link that may be null, the next a whole Intent.
     */
    fun handleDeepLink(link: String?)
    fun handleDeepLink(intent: Intent)
    fun clearChatNotification()
    fun updateNotificationCount()

    fun openInAppReviewDialog()
    /**
     * Both the LiveData and its value may be absent, so observers must check for null.
     */
    val gowinProfile: LiveData<GowinProfile>?
    fun restartApp()
    /**
     * The default options are read on each call that omits them, since Kotlin evaluates default
     * arguments per call.
     */
    fun navigateToTransactionHistory(
        navController: NavController,
        navigationOptions: NavOptions? = lorrorelNavOptions
    )

    fun openAddressChoiceServiceDialog(
        addressItem: AddressItem,
        onAddressBookAction: OnAddressBookAction? = null
    )

    fun closedUnderReviewDialog()
    /**
     * Answers at the moment of the call; the service state can change right after.
     */
    fun isTripStatusTrackingServiceRunning(): Boolean
    fun isVoiceCallingServiceRunning(): Boolean
    fun goWithAdminApproved()
    fun goWithAdminDecline()
    fun openChatMessageDialog(chatEvent: ChatEvent)
    fun openLogoutConfirmationDialog()
    fun goToLogout()
    fun initializeZendesk(identifier: String? = null)
    fun updateDeviceTokenSupport(token: String)
    fun goToChatActivity(
        recipientId: String? = null,
        tripId: String? = null,
        chatId: String? = null,
        quickMessage: String? = null,
        recipient: Provider? = null
    )

    /**
     * callBackToRetry is handed over so the handler can rerun the failed work.
     */
    fun handleServerError(throwable: Throwable, callBackToRetry: () -> Unit)
    /**
     * Paired with hideProgressDialog; a caller that shows it needs to hide it on both success and
     * failure paths.
     */
    fun showProgressDialog()
    fun hideProgressDialog()
    /**
     * searchPriority has no default though it sits between defaulted parameters, so a positional
     * call must also give isHomePageSearch, or use named arguments.
     */
    fun goToSearch(
        isHomePageSearch: Boolean = false,
        searchPriority: SearchPriority?,
        searchText: String? = null
    )

    /**
     * Opens the payment to the account a money account link names, e.g. "pay/abc?reference_id=1".
     */
    fun paymentLink(route: String)

    /**
     * Only link is required, and it may be null; the account details default to null.
     */
    fun handleLorrorelMoneyLink(
        link: Uri?,
        phone: String? = null,
        accountNumber: String? = null,
        accountName: String? = null,
        accountPicture: Uri? = null
    )

    fun navigateToUserActivitiesDetails(
        tripId: String? = null,
        orderId: String? = null,
        isDvs: Boolean = false,
        isDigital: Boolean = false,
        soldProductsUniqueIds: List<String>? = null
    )

    fun goToSaveAddressActivity(
        addressItem: AddressItem?,
        isContactDetailsMandatory: Boolean? = false,
        activityResultForSaveAddress: ActivityResultLauncher<Intent>
    )

    /**
     * paymentMethods must be a mutable ArrayList, so a read-only List has to be copied first; the
     * launcher gets the activity's result.
     */
    fun goToChoosePaymentModeActivity(
        cardId: String? = null,
        changePaymentModeRequest: ChangePaymentModeRequest?,
        paymentMethods: ArrayList<PaymentMethods>,
        activityResultForChoosePaymentMode: ActivityResultLauncher<Intent>
    )

    fun goToAccountMenu()
    fun goToOngoingVoiceCall()
    fun showTermsAndConditions()
    /**
     * Each customFields pair joins a Long key to a String value; tags is required but may be
     * empty.
     */
    fun goToZendeskRequestTicket(
        subject: String?,
        tags: ArrayList<String>,
        identifier: String? = null,
        customFields: List<Pair<Long, String>>? = null
    )

    /**
     * Takes one callback for the settings choice and one for cancelling, so the caller can react
     * to each outcome.
     */
    fun showGpsDisabledDialog(onClickSettings: () -> Unit, onCancelled: () -> Unit)
    fun logEvent(eventName: String, bundle: Bundle)
    fun goToTopUpActivity(isWithdraw: Boolean = false)
    fun openLorrorelAlertDialog(event: AlertEvent)
    fun showLorrorelMoneyTermsAndConditions()

    // Money and gowin screens (their implementations go with the others in LorrorelNavigationImpl)
    /** The system settings page of this app (e.g. after a permission was refused for good). */
    fun goToApplicationSettings()
    /** The intent that opens the KYC form (identity verification). */
    fun kycFormActivity(context: Context): Intent
    /**
     * Starts a ready-made intent, for example the one kycFormActivity returns.
     */
    fun openActivity(intent: Intent)
    /** The wallet's withdrawal requests, also reachable offline. */
    fun openWithdrawalHistory(context: Context)
    /** Goes on once the offline security PIN was checked: shows the offline payment QR code for it. */
    fun pinVerified(context: Context, pin: String)
    /**
     * Needs an Activity rather than a plain Context, unlike the money screens above it.
     */
    fun openGowinTransactionDetails(activity: Activity, gowinTransactionItem: GowinTransactionItem)
}
