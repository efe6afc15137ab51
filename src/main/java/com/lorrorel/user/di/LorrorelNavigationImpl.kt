/*
 * Starts screens, shows dialogs and snackbars, routes deep links and server errors, and opens
 * support tickets, all on behalf of one FragmentActivity through the LorrorelNavigation contract.
 * Many screen launches go through launchActivity, which copies the current intent's decoded data
 * and action onto the new intent, so a pending deep link follows the user to the next screen.
 * Dependencies are dagger Lazy handles that resolve on first use. State shared with other screens
 * lives in the LorrorelApplication object (chat count, websocket, events) or in PreferenceHelper
 * and SessionManager. A support ticket needs initializeZendesk before a request provider exists,
 * and goToZendeskRequestTicket calls it when the SDK is not yet initialised.
 */
package com.lorrorel.user.di

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.ViewGroup
import com.lorrorel.transport.component.ChooseTransportUserTypePopUpWindow
import com.lorrorel.transport.component.OnSelectTransportUserTypeListener
import com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog
import com.lorrorel.gowin.models.GowinTransactionItem
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.OnAddressBookAction
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.AccountBlockedDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.NotifyDialog
import com.lorrorel.core.components.ProgressLoading
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.extensions.buildLink
import com.lorrorel.core.extensions.isServiceRunning
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.models.TripType
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity
import com.lorrorel.gowin.home.GowinHomeActivity
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.Mapper
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.activity.PayActivity
import com.lorrorel.money.utils.navigateToTransactionDetails
import com.lorrorel.money.utils.Utils
import com.lorrorel.notification.components.LorrorelAlertDialog
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeActivity
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.models.TransportUserType
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.transport.service.TripStatusTrackingService
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.TermsActivity
import com.lorrorel.user.TripHistoryDetailActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.Service
import com.lorrorel.user.serviceOutage.ServiceOutageActivity
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.LorrorelApplication
import com.lorrorel.user.utils.OrderSource
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import dagger.Lazy
import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.request.RequestActivity

/**
 * Bound to the injected activity: each type check below (HomeActivity, BaseActivity,
 * GMoneyActivity and others) is made against this one instance, so a method can behave differently
 * depending on the screen that owns it. Every dependency is a dagger Lazy, so preferences, API,
 * session, address helper and Gson are resolved only when a method first calls get().
 */
class LorrorelNavigationImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val preferenceHelper: Lazy<PreferenceHelper>,
    private val coreApi: Lazy<CoreApi>,
    private val sessionManager: Lazy<SessionManager>,
    private val addressUtils: Lazy<AddressUtils>,
    private val gson: Lazy<Gson>
) : LorrorelNavigation {

    /**
     * Log tag passed to AppLog.handleException by the error paths in this class.
     */
    private val tag = "LorrorelNavigationImpl"

    /**
     * The offline warning currently on screen, if any. It is kept so repeated disconnect signals
     * do not stack warnings, and it is reset to null when the connection returns.
     */
    private var noInternetSnackbar: Snackbar? = null

    override val applicationId: String
        get() = "com.lorrorel"

    override fun updateStatusBarColor() {
        // Listed screens get the app green and all others get white. Because force is false, only
        // the bar colour changes, and that only below Android Q; the icon appearance is left as it
        // is.
        when (activity) {
            is SplashScreenActivity, is OrderTrackingActivity, is OrderDetailsActivity,
            is TermsActivity, is DispatcherTransportHomeActivity, is DispatcherTransportFormActivity,
            is DispatcherTransportInfoActivity -> {
                setStatusBarColor(com.lorrorel.user.R.color.color_app_green, false)
            }

            else -> {
                setStatusBarColor(android.R.color.white, false)
            }
        }
    }

    /**
     * When force is true, status bar icons are switched to their dark variant only for white, so
     * they stay readable. For example, green with force gives light icons. The colour itself is
     * painted on both the status and navigation bars only below API 29; from Q upward, this method
     * only changes icon appearance.
     */
    override fun setStatusBarColor(
        @ColorRes statusBarColor: Int,
        force: Boolean
    ) {
        activity.window.apply {
            if (force) {
                WindowCompat.getInsetsController(this, decorView)
                    .isAppearanceLightStatusBars = statusBarColor == android.R.color.white
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                this.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
                this.navigationBarColor = ContextCompat.getColor(activity, statusBarColor)
            }
        }
    }

    /**
     * Casts the application to LorrorelApplication, and the cast throws if the app runs under
     * another Application class. The same holds for every application access below.
     */
    override fun clearChatNotification() {
        (activity.application as LorrorelApplication).clearChatNotification()
    }

    override fun showLorrorelMoneyTermsAndConditions() {
        // With language code "fr", the money-specific French terms URL is used, and when it is
        // null or empty the general French terms URL replaces it. Any other language follows the
        // same rule with the default-language fields. A null result reaches TermsActivity as a
        // null Uri extra.
        val appConfigs = sessionManager.get().appConfigs
        val url = if (sessionManager.get().appLanguageCode == "fr") {
            appConfigs.lorrorelMoneyTermsAndConditionsFr.orEmpty().ifEmpty {
                appConfigs.termsAndConditionsFr
            }
        } else {
            appConfigs.lorrorelMoneyTermsAndConditions.orEmpty().ifEmpty {
                appConfigs.termsAndConditions
            }
        }

        launchActivity<TermsActivity> {
            putExtra("url", url?.let { Uri.parse(it) })
        }
    }

    override fun showTermsAndConditions() {
        launchActivity<TermsActivity> {
            putExtra("is_terms_and_conditions", true)
        }
    }

    /**
     * The short link is resolved on the IO scheduler and the callback runs on the main thread. A
     * response without a body or redirect URL maps to an empty string, and so does any error, so
     * callers must treat "" as unresolved.
     */
    @SuppressLint("CheckResult")
    override fun resolveShortDeeplink(shortLink: String, callBack: (link: String) -> Unit) {
        coreApi.get().resolveDeepLink(shortLink)
            .map { it.body()?.redirectUrl.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callBack(it) },
                { callBack("") }
            )
    }

    override fun handleDeepLink(link: String?) {
        DeepLinkModule.handleDeepLink(activity, link)
    }

    override fun handleDeepLink(intent: Intent) {
        DeepLinkModule.handleDeepLink(activity, intent)
    }

    /**
     * Reopens the splash screen. Because it goes through launchActivity, the current intent's link
     * data and action are carried into the restart.
     */
    override fun restartApp() {
        launchActivity<SplashScreenActivity>()
    }

    /**
     * Held on the application object, so every screen reads and writes the same counter rather
     * than a per-activity copy.
     */
    override var chatCount: Int
        get() = (activity.application as LorrorelApplication).chatCount.get()
        set(count) {
            (activity.application as LorrorelApplication).chatCount.set(count)
        }

    override fun sendEvent(event: Any?) {
        (activity.application as LorrorelApplication).sendEvent(event)
    }

    override fun connectWebSocket() {
        (activity.application as LorrorelApplication).connectWebSocket()
    }

    /**
     * Only raises the application's flag; the code that reads needLiveActivityCount decides when
     * the counts are fetched.
     */
    override fun setFetchLiveActivityCounts() {
        (activity.application as LorrorelApplication).needLiveActivityCount = true
    }

    override fun isVoiceCallingServiceRunning(): Boolean {
        return activity.isServiceRunning(VoiceCallingService::class.java)
    }

    override fun isTripStatusTrackingServiceRunning(): Boolean {
        return activity.isServiceRunning(TripStatusTrackingService::class.java)
    }

    /**
     * Only HomeActivity exposes user details. The badge is null there until a successful
     * user-details result is loaded, and it is null on a failed result, because getOrNull drops
     * the failure.
     */
    override val notificationBadge: String? get() {
        if (activity is HomeActivity) {
            return activity.homeViewModel.userDetailsResponse.value?.getOrNull()?.unreadNotifications
        }
        return null
    }

    override fun updateNotificationCount() {
        // Re-fetches user details; notificationBadge picks up the new unread count from that
        // result.
        if (activity is HomeActivity) {
            activity.homeViewModel.getUserDetails()
        }
    }

    /**
     * With clearTask, the three flags wipe the existing task so Home becomes its only activity. A
     * negative request code makes startActivityForResult deliver no result, so this behaves like a
     * plain start.
     */
    override fun goToHomeActivity(clearTask: Boolean, showActivities: Boolean) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("is_show_activities", showActivities)
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivityForResult(intent, -1, null)
    }

    /**
     * The session and stored location history are cleared before anything is opened. If the
     * activity was opened by a reset-password link, that link is handed to the deep-link handler
     * so the reset flow continues instead of showing the login screen.
     */
    override fun goToLogInActivity(accountPhone: String?) {
        sessionManager.get().logout()
        addressUtils.get().clearHistoryLocations()
        if (DeepLinkModule.isResetPasswordLink(activity.intent)) {
            DeepLinkModule.handleDeepLink(activity, activity.intent)
        } else {
            // The deleted account's phone and the current link data and action are passed on, and
            // the task is cleared so back cannot return to screens of the logged-out session.
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("account_deleted_phone", accountPhone)
            intent.data = decodedLinkData()
            intent.action = activity.intent.action
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivityForResult(intent, -1, null)
        }
    }

    /**
     * The device token is added to the session request so the server can unlink this device.
     * Navigation to login happens only when the response reports success; a response without
     * success leaves the user where they are.
     */
    @SuppressLint("CheckResult")
    override fun goToLogout() {
        coreApi.get().logout(sessionManager.get().sessionRequest.apply {
            put("device_token", preferenceHelper.get().getDeviceToken())
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    goToLogInActivity()
                }
            }, {
                // Errors are shown to the user only when the host is HomeActivity, with an empty
                // retry action; every failure is logged.
                if (activity is HomeActivity) {
                    activity.handleOnFailure(it, {})
                }
                AppLog.handleException(tag, it)
            })
    }

    override fun goToTransportHome() {
            activity.startActivity(Intent(
                activity,
                TransportAddressSelectionActivity::class.java
            ))
    }

    /**
     * The caller's launcher receives CreateTripActivity's result. The flag tells the trip screen
     * whether the booking comes from the dispatcher flow.
     */
    override fun goToCreateTripActivity(
        isFromDispatcher: Boolean,
        activityResultForCreateTrip: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(
            activity,
            CreateTripActivity::class.java
        )
        intent.putExtra("is_from_dispatcher_transport", isFromDispatcher)
        activityResultForCreateTrip.launch(intent)
    }

    override fun goToDispatcherHome() {
        launchActivity<DispatcherTransportHomeActivity>()
    }

    override fun goToDispatcherAddressSelection(isPickUp: Boolean) {
        launchActivity<DispatcherTransportAddressSelectionActivity> {
            putExtra("is_pick", isPickUp)
        }
    }

    /**
     * The same money screen serves both directions: isWithdraw true gives a WITHDRAW request and
     * false gives TOPUP.
     */
    override fun goToTopUpActivity(isWithdraw: Boolean) {
        launchActivity<GMoneyActivity> {
            putExtra(
                "payment_request",
                PaymentRequest(if (isWithdraw) GMoneyAction.WITHDRAW else GMoneyAction.TOPUP)
            )
        }
    }

    override fun goToPayActivity(
        cardId: String?,
        amount: Double?,
        activityResultForPay: ActivityResultLauncher<Intent>
    ) {
        // The card id and amount may be null. The result comes back through the caller's launcher,
        // not through this class.
        val intent = Intent(activity, PayActivity::class.java)
        intent.putExtra("card_id", cardId)
        intent.putExtra("amount", amount)
        activityResultForPay.launch(intent)
    }

    override fun goToSaveAddressActivity(
        addressItem: AddressItem?,
        isContactDetailsMandatory: Boolean?,
        activityResultForSaveAddress: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(activity, AddressHomeActivity::class.java)
        // An address whose locationType is -1 is sent as null, so the address screen starts
        // without it. Any other address, or null, is passed through unchanged.
        intent.putExtra(
            "address_item",
            if (addressItem != null && addressItem.locationType == -1) null else addressItem
        )
        intent.putExtra("is_from_favourite_action", true)
        intent.putExtra("is_contact_details_mandatory", isContactDetailsMandatory)
        activityResultForSaveAddress.launch(intent)
    }

    override fun goToSearch(
        isHomePageSearch: Boolean,
        searchPriority: SearchPriority?,
        searchText: String?
    ) {
        launchActivity<EcommerceSearchActivity> {
            putExtra("is_universal_search", isHomePageSearch)
            putExtra("search_priority", searchPriority)
            putExtra("search_text", searchText)
        }
    }

    override fun goToNotificationCenter() {
        launchActivity<NotificationCenterActivity>()
    }

    override fun goToTransactionHistory() {
        // Routed as a deep link, not a direct launch, with the path chosen by whether the session
        // uses GMoney.
        handleDeepLink(if (sessionManager.get().isGMoney) "/user/money/transaction" else "/user/wallet")
    }

    override fun goToTransactionDetailsHistory(paymentId: String, isFromHistory: Boolean) {
        // Inside GMoneyActivity, the details open in its own navigation controller, so no second
        // money activity is stacked. Elsewhere, the money activity is started with the id and the
        // history flag.
        if (activity is GMoneyActivity) {
            activity.navigationController.navigateToTransactionDetails(paymentId, isFromHistory)
        } else {
            launchActivity<GMoneyActivity> {
                putExtra("payment_id", paymentId)
                putExtra("is_from_history", isFromHistory)
            }
        }
    }

    override fun goToTripHistoryDetail(tripId: String) {
        launchActivity<TripHistoryDetailActivity> {
            putExtra("trip_id", tripId)
        }
    }

    override fun navigateToTransactionHistory(navController: NavController, navigationOptions: NavOptions?) {
        // The history's graph: its start screen is not a direct child of the home graph, so the
        // controller finds it only through the included graph.
        navController.navigate(com.lorrorel.user.R.id.transaction_history_navigation, null, navigationOptions)
    }

    /**
     * A trip id takes priority over an order id. For orders, the checks run in this order: DVS,
     * then digital, then a plain order. For example, orderId "A1" with isDvs and isDigital both
     * true opens the DVS transaction. When both ids are null or empty, nothing happens.
     */
    override fun navigateToUserActivitiesDetails(
        tripId: String?,
        orderId: String?,
        isDvs: Boolean,
        isDigital: Boolean,
        soldProductsUniqueIds: List<String>?
    ) {
        if (!tripId.isNullOrEmpty()) {
            goToTripHistoryDetail(tripId)
            return
        }
        if (!orderId.isNullOrEmpty()) {
            when {
                isDvs -> {
                    handleDeepLink(
                        buildLink(
                            "https://app.ridehub.example/",
                            "/user/service/dvs/transaction",
                            listOf("id" to orderId)
                        ).toString()
                    )
                }

                isDigital -> {
                    // Digital orders are opened by the first sold-product id rather than the order
                    // id. With a null or empty list, the id parameter is an empty string.
                    handleDeepLink(
                        buildLink(
                            "https://app.ridehub.example/",
                            "/user/sold_product/details",
                            listOf("id" to soldProductsUniqueIds?.firstOrNull().orEmpty())
                        ).toString()
                    )
                }

                else -> {
                    handleDeepLink(
                        buildLink(
                            "https://app.ridehub.example/",
                            "/user/order",
                            listOf("order_id" to orderId)
                        ).toString()
                    )
                }
            }
        }
    }

    /**
     * A null exception is allowed; the circuit-breaker path below passes none.
     */
    override fun goToServiceOutageActivity(httpException: HttpException?) {
        val intent = Intent(activity, ServiceOutageActivity::class.java)
        intent.putExtra("http_exception", httpException)
        activity.startActivity(intent)
    }

    override fun handleServerError(
        throwable: Throwable,
        callBackToRetry: () -> Unit
    ) {
        // A call refused by an open resilience4j circuit breaker is logged as a server_error event
        // and opens the outage screen without an HTTP exception. HTTP 503, 403 and 429 also open
        // the outage screen. Any other status, such as 500, or any non-HTTP error such as a
        // timeout, runs the retry callback instead.
        when (throwable) {
            is CallNotPermittedException -> {
                logEvent("server_error", bundleOf("error_message" to throwable.message.orEmpty()))
                goToServiceOutageActivity()
            }

            is HttpException -> {
                when (throwable.code()) {
                    HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_FORBIDDEN, 429 -> {
                        goToServiceOutageActivity(throwable)
                    }

                    else -> {
                        callBackToRetry()
                    }
                }
            }

            else -> {
                callBackToRetry()
            }
        }
    }

    /**
     * Events are logged only when the host is a BaseActivity and are dropped silently otherwise.
     */
    override fun logEvent(eventName: String, bundle: Bundle) {
        if (activity is BaseActivity) {
            activity.logEvent(eventName, bundle)
        }
    }

    /**
     * Null unless the host is HomeActivity, whose view model owns the profile LiveData.
     */
    override val gowinProfile: LiveData<GowinProfile>? get() {
        if (activity is HomeActivity) {
            return activity.homeViewModel.gowinProfile
        }
        return null
    }

    /**
     * The warning stays until it is dismissed in code (LENGTH_INDEFINITE). It returns null when
     * the content view is not found, and the caller stores that null.
     */
    private fun showSnackMessage(
        msg: String,
        actionText: String?,
        action: ((view: View) -> Unit)
    ): Snackbar? {
        val view = activity.findViewById<View>(android.R.id.content)
        return view?.showSnackBar(
            SnackMsg(msg = msg, severity = "WARNING", duration = Snackbar.LENGTH_INDEFINITE),
            actionString = actionText,
            actionCallback = action
        )
    }

    /**
     * Reconnecting dismisses and forgets the warning. Losing the connection shows one only while
     * the activity is resumed and no earlier warning is still visible, so repeated offline signals
     * do not stack snackbars. Its action opens Wi-Fi settings.
     */
    override fun isInternetConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            noInternetSnackbar?.dismiss()
            noInternetSnackbar = null
        } else {
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (noInternetSnackbar == null || !noInternetSnackbar!!.isShown) {
                    noInternetSnackbar = showSnackMessage(
                        activity.getString(R.string.msg_no_internet),
                        activity.getString(R.string.text_settings)
                    ) {
                        activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                }
            }
        }
    }

    /**
     * The blocked-account dialog is found by the same tag goWithAdminDecline uses to show it. Any
     * exception during lookup or dismissal is logged rather than thrown.
     */
    override fun closedUnderReviewDialog() {
        try {
            val fragment =
                activity.supportFragmentManager.findFragmentByTag("AccountBlockedDialog")
            if (fragment is AccountBlockedDialog) {
                fragment.dismiss()
            }
        } catch (e: Exception) {
            AppLog.handleException(tag, e)
        }
    }

    /**
     * The stored approval flag is set to 0 first. The dialog is added only when none with its tag
     * exists. Its first action logs out, and its second opens a support ticket with no subject and
     * an empty tag list, to which the ticket flow adds "User".
     */
    override fun goWithAdminDecline() {
        preferenceHelper.get().putIsApproved(0)
        if (activity.supportFragmentManager.findFragmentByTag("AccountBlockedDialog") == null) {
            AccountBlockedDialog.newInstance({
                goToLogout()
            }, { goToZendeskRequestTicket(null, arrayListOf()) }).show(
                activity.supportFragmentManager,
                "AccountBlockedDialog"
            )
        }
    }

    /**
     * The approval flag is set to 1 and any blocked-account dialog is closed. Home is opened
     * unless the user is already on it, which avoids stacking a second home screen.
     */
    override fun goWithAdminApproved() {
        preferenceHelper.get().putIsApproved(1)
        closedUnderReviewDialog()
        if (activity !is HomeActivity) {
            goToHomeActivity()
        }
    }

    /**
     * Switches the home screen to its account tab; does nothing on other screens.
     */
    override fun goToAccountMenu() {
        if (activity is HomeActivity) {
            activity.goToMenu(com.lorrorel.user.R.id.navigation_app_account)
        }
    }

    override fun openAddressChoiceServiceDialog(
        addressItem: AddressItem,
        onAddressBookAction: OnAddressBookAction?
    ) {
        // Only the courier and home screens handle address choice. On any other host this call
        // does nothing, and onAddressBookAction is used only by the home path.
        when (activity) {
            is CourierHomeActivity -> {
                activity.openAddressChoiceCourierServiceDialog(addressItem)
            }
            is HomeActivity -> {
                activity.openAddressChoiceHomeServiceDialog(
                    addressItem,
                    onAddressBookAction
                )
            }
        }
    }

    override fun openLorrorelAlertDialog(event: AlertEvent) {
        // The dialog hands back the alert's link when it is submitted.
        LorrorelAlertDialog.newInstance(event) {
            // A non-empty link starts the in-app review flow; an empty one closes the alert with
            // no further action.
            if (it.isNotEmpty()) {
                openInAppReviewDialog()
            }
        }.show(
            activity.supportFragmentManager,
            "LorrorelAlertDialog"
        )
    }

    override fun openChatMessageDialog(chatEvent: ChatEvent) {
        // No popup is shown while the user is already in a chat, and at most one NotifyDialog
        // exists at a time. Its button opens the chat with a Provider built from the sender's id,
        // name and picture.
        if (activity !is ChatActivity) {
            if (activity.supportFragmentManager.findFragmentByTag("NotifyDialog") == null) {
                NotifyDialog.newInstance(
                    activity.getString(com.lorrorel.communication.R.string.communication_title_new_message),
                    activity.getString(com.lorrorel.communication.R.string.communication_champion_has_sent_you_message),
                    activity.getString(R.string.btn_open),
                ) {
                    goToChatActivity(
                        recipientId = chatEvent.from,
                        chatId = chatEvent.chatId,
                        recipient = Provider(firstName = chatEvent.userName, picture = chatEvent.userImage, id = chatEvent.from)
                    )
                }.show(activity.supportFragmentManager, "NotifyDialog")
            }
        }
    }

    /**
     * The dialog receives saveSurveyResponse directly, so the caller decides what happens with the
     * promo code it returns.
     */
    override fun openSurveyDialog(surveyResponseId: String, saveSurveyResponse: (PromoCode) -> Unit) {
       LorrorelSurveyAlertDialog.newInstance(surveyResponseId, saveSurveyResponse)
            .show(activity.supportFragmentManager, "LorrorelSurveyAlertDialog")
    }

    override fun goToMerchantDetailsActivity(merchantId: String?) {
        // The order source is global state in EcommerceUtils and is set before the merchant screen
        // opens, so orders placed from there are attributed to trip booking.
        EcommerceUtils.orderSource = OrderSource("trip_booking")
        launchActivity<MerchantDetailsActivity> {
            putExtra("merchant_id", merchantId)
        }
    }

    override fun goToGowinHomePage(sourceType: String) {
        launchActivity<GowinHomeActivity> {
            putExtra("source_type", sourceType)
        }
    }

    override fun goToChatActivity(
        recipientId: String?,
        tripId: String?,
        chatId: String?,
        quickMessage: String?,
        recipient: Provider?
    ) {
        // Null extras are allowed; each is written as-is, including null.
        launchActivity<ChatActivity> {
            putExtra("recipient_id", recipientId)
            putExtra("trip_id", tripId)
            putExtra("chat_id", chatId)
            putExtra("quick_message", quickMessage)
            putExtra("recipient", recipient)
        }
    }

    override fun goToVoiceCall(
        to: String?,
        from: String?,
        picture: String?,
        isInitiator: Boolean,
        tripId: String?,
        name: String?,
        rating: String?
    ) {
        // The picture goes under the key "pictureData" and the name under "first_name".
        launchActivity<VoiceActivity> {
            putExtra("to", to)
            putExtra("from", from)
            putExtra("pictureData", picture)
            putExtra("is_initiator", isInitiator)
            putExtra("trip_id", tripId)
            putExtra("first_name", name)
            putExtra("rating", rating)
        }
    }

    /**
     * The payment methods list is put as an ArrayList extra. The result returns through the
     * caller's launcher.
     */
    override fun goToChoosePaymentModeActivity(
        cardId: String?,
        changePaymentModeRequest: ChangePaymentModeRequest?,
        paymentMethods: ArrayList<PaymentMethods>,
        activityResultForChoosePaymentMode: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(activity, ChoosePaymentModeActivity::class.java)
        intent.putExtra("change_payment_request", changePaymentModeRequest)
        intent.putExtra("card_id", cardId)
        intent.putExtra("payment_methods", paymentMethods)
        activityResultForChoosePaymentMode.launch(intent)
    }

    override fun goToOngoingTripDetails(tripId: String?) {
        launchActivity<OnGoingTripActivity> {
            putExtra("trip_id", tripId)
        }
    }

    /**
     * Review info is requested first, and the review flow launches only when that request
     * succeeds. A failed request is ignored without telling the user.
     */
    override fun openInAppReviewDialog() {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                manager.launchReviewFlow(activity, it.result)
            }
        }
    }

    /**
     * REORDER_TO_FRONT brings a running VoiceActivity forward instead of creating a new call
     * screen, and no call extras are passed.
     */
    override fun goToOngoingVoiceCall() {
        launchActivity<VoiceActivity> {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    override fun onCancelTripNavigation(
        vehicleTypeId: String?,
        cancelledTripId: String?,
        tripType: TripType?,
        selectedHourlyDuration: Int?,
        transportUserTypeTag: String?
    ) {
        // An unknown or null user-type tag makes valueOf throw, which runCatching turns into null,
        // and null is treated like MY_SELF below.
        val serviceConfig = sessionManager.get().serviceConfig
        val type = runCatching { TransportUserType.valueOf(transportUserTypeTag ?: "") }.getOrNull()
        // The service config is rebuilt only when none is loaded or it belongs to a service other
        // than the selected one.
        if (serviceConfig == null || serviceConfig.serviceId != preferenceHelper.get().getSelectedServiceId()) {
            // Services are parsed from the JSON stored in preferences. Unparseable JSON, or JSON
            // that parses to null, gives an empty list, so no service matches and the config stays
            // as it was.
            val typeOfService = object : TypeToken<List<Service>>() {}.type
            val services = runCatching {
                gson.get().fromJson<List<Service>?>(preferenceHelper.get().getServiceTypes(), typeOfService)
            }.getOrNull() ?: ArrayList()
            var service: Service?
            if (type == null || type == TransportUserType.MY_SELF) {
                service = services.firstOrNull { it.id == preferenceHelper.get().getSelectedServiceId() }
            } else {
                val enableTransportService: String? = preferenceHelper.get().getSelectedServiceId()
                service = services.firstOrNull { it.config?.enableTransportDispatcher == enableTransportService }
            }
            service?.let {
                preferenceHelper.get().updateServiceConfig(it.getServiceConfig())
            }
        }

        // A cancelled courier trip returns to courier home with the cancelled trip id. Every other
        // trip type rebuilds the booking flow.
        if (tripType == TripType.COURIER) {
            launchActivity<CourierHomeActivity> {
                putExtra("trip_id", cancelledTripId)
            }
        } else {
            val addressSelectionIntent = Intent(activity, TransportAddressSelectionActivity::class.java)
            addressSelectionIntent.apply {
                putExtra("is_from_splash", true)
                putExtra("selected_hourly_duration", selectedHourlyDuration)
                putExtra("transport_user_type", type)
                putExtra("vehicle_type_id", vehicleTypeId)
            }
            val createTripIntent = Intent(activity, CreateTripActivity::class.java)
            createTripIntent.apply {
                putExtra("vehicle_type_id", vehicleTypeId)
                putExtra("selected_hourly_duration", selectedHourlyDuration)
                putExtra("transport_user_type", type)
            }
            // Both screens are started together, with address selection under the trip creation
            // screen, so pressing back from the re-opened booking returns to address selection.
            val intentArray = arrayOf(addressSelectionIntent, createTripIntent)
            activity.startActivities(intentArray)
        }
    }

    /**
     * isTransportTrip may be null, and it is written as a null extra in that case.
     */
    override fun goToFeedbackActivity(
        isMerchant: Boolean,
        provider: Provider?,
        tripId: String?,
        isTransportTrip: Boolean?
    ) {
        launchActivity<OrderFeedbackActivity> {
            putExtra("merchant", isMerchant)
            putExtra("provider", provider)
            putExtra("trip_id", tripId)
            putExtra("is_transport_trip", isTransportTrip)
        }
    }

    /**
     * Confirming first sends a null event through the application and then logs out.
     */
    override fun openLogoutConfirmationDialog() {
        DialogBottomSheet.newInstance(
            title = activity.getString(R.string.text_exit_caps),
            message = activity.getString(R.string.msg_are_you_sure),
            enable = activity.getString(R.string.text_yes),
            onClickEnable = {
                sendEvent(null)
                goToLogout()
            }
        ).show(activity.supportFragmentManager, "dialog_exit")
    }

    /**
     * The caller supplies both outcomes; this method only builds and shows the sheet.
     */
    override fun showGpsDisabledDialog(onClickSettings: () -> Unit, onCancelled: () -> Unit) {
        DialogBottomSheet.newInstance(
            message = activity.getString(
                com.lorrorel.user.R.string.msg_enable_location_to_enhance_ride_and_delivery_experience
            ),
            enable = activity.getString(com.lorrorel.user.R.string.btn_enable_location),
            disable = activity.getString(R.string.text_not_now),
            onClickEnable = onClickSettings,
            onClickDisable = onCancelled
        ).show(activity.supportFragmentManager, "dialog_enable_gps")
    }

    /**
     * Synchronized on this instance together with hideProgressDialog. A loader is added only when
     * none with the tag exists, and its transaction gets a back-stack entry. Errors while showing
     * are logged, not thrown.
     */
    @Synchronized
    override fun showProgressDialog() {
        try {
            if (activity.supportFragmentManager.findFragmentByTag("ProgressLoading") !is ProgressLoading) {
                val fragment = ProgressLoading.newInstance()
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                fragment.show(transaction, "ProgressLoading")
            }
        } catch (e: Exception) {
            AppLog.handleException(tag, e)
        }
    }

    @Synchronized
    override fun hideProgressDialog() {
        try {
            val fragment = activity.supportFragmentManager.findFragmentByTag("ProgressLoading")
            if (fragment is ProgressLoading) {
                fragment.dismiss()
            } else {
                // The loader may not be attached yet, so try once more shortly after
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val pendingFragment =
                            activity.supportFragmentManager.findFragmentByTag("ProgressLoading")
                        if (pendingFragment is ProgressLoading) {
                            pendingFragment.dismiss()
                        }
                    } catch (e: Exception) {
                        AppLog.handleException(tag, e)
                    }
                }, 500L)
            }
        } catch (e: Exception) {
            AppLog.handleException(tag, e)
        }
    }

    override fun goToTransportStatus(pickUpLocation: Location, destinationLocation: Location) {
        // The ride just booked is the stored trip; its status screen also gets both ends.
        launchActivity<OnGoingTripActivity> {
            // The trip id is read from preferences rather than passed in, so it must be stored
            // before this call.
            putExtra("trip_id", preferenceHelper.get().getTripId())
            putExtra("pick_up_location", pickUpLocation)
            putExtra("destination_location", destinationLocation)
        }
    }

    /**
     * Uses the stored trip id, like goToTransportStatus, without any location extras.
     */
    override fun goToTransportDispatcherStatus() {
        goToOngoingTripDetails(preferenceHelper.get().getTripId())
    }

    override fun getChooseTransportUserTypeActivity(
        isMyself: Boolean,
        contactName: String?,
        phoneNumber: String?,
        countryPhoneCode: String?,
        transportUserType: TransportUserType?
    ) {
        // A ride for someone else is booked through the dispatcher flow.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // The initial selection is transportUserType when given, otherwise derived from isMyself.
        // Choosing "my self" does nothing. "Someone else" opens dispatcher home, and both contact
        // options open dispatcher address selection for the pickup point.
        ChooseTransportUserTypePopUpWindow(
            activity,
            root,
            transportUserType ?: if (isMyself) TransportUserType.MY_SELF else TransportUserType.SOMEONE_ELSE,
            object : OnSelectTransportUserTypeListener {
                override fun onClickMySelf() = Unit
                override fun onClickSomeoneElse() = goToDispatcherHome()
                override fun onClickContacts() = goToDispatcherAddressSelection(true)
                override fun onClickContactSaved() = goToDispatcherAddressSelection(true)
            }
        ).show(root)
    }

    /**
     * Opens the system details page for this package, for example so the user can grant a denied
     * permission.
     */
    override fun goToApplicationSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * The caller's context only sets the intent's component. Nothing is started here; the caller
     * launches the returned intent.
     */
    override fun kycFormActivity(context: Context): Intent =
        // Home opens the KYC form for the money KYC link.
        Intent(Intent.ACTION_VIEW, Uri.parse("lorrorel://user/money/kyc"), context, HomeActivity::class.java)

    override fun openActivity(intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * The context is not used; this opens the same history as goToTransactionHistory.
     */
    override fun openWithdrawalHistory(context: Context) {
        goToTransactionHistory()
    }

    /**
     * The verified PIN is handed to the agent QR dialog, which is shown on this class's activity,
     * not the activity the caller passed.
     */
    override fun pinVerified(context: Context, pin: String) {
        CreateQrCodeForAgentDialog.newInstance(pinCode = pin)
            .show(activity.supportFragmentManager, CreateQrCodeForAgentDialog.TAG)
    }

    /**
     * Only the trip id, order id and sold-product ids come from the metadata; the DVS and digital
     * flags keep their default values. The activity parameter shadows the field and is not used.
     */
    override fun openGowinTransactionDetails(activity: Activity, gowinTransactionItem: GowinTransactionItem) {
        val metadata = gowinTransactionItem.metadata
        navigateToUserActivitiesDetails(
            tripId = metadata?.tripId,
            orderId = metadata?.orderId,
            soldProductsUniqueIds = metadata?.soldProductsUniqueIds
        )
    }

    override fun paymentLink(route: String) {
        // The link's last segment is the payee's account number: the scanner opens with it typed in
        // and offers the actions that wallet takes.
        launchActivity<GMoneyActivity> {
            // For example, a route ending in "/pay/12345" gives the account number "12345"; a
            // route without path segments gives null.
            putExtra("payment_request", PaymentRequest(rcpAccountNumber = Uri.parse(route).lastPathSegment))
        }
    }

    override fun handleLorrorelMoneyLink(
        link: Uri?,
        phone: String?,
        accountNumber: String?,
        accountName: String?,
        accountPicture: Uri?
    ) {
        // The link decides the money action. TRANSFER gets a beneficiary and PAYMENT gets an
        // account built from the other arguments. Any other recognised action gets neither. A link
        // with no money action goes to the general deep-link handler instead.
        val linkData = Utils.getGmoneyActionFromLink(link)

        if (linkData != null) {
            val beneficiary = if (linkData == GMoneyAction.TRANSFER) {
                Mapper.mapToBeneficiary(
                    phone,
                    accountNumber,
                    accountName,
                    accountPicture
                )
            } else {
                null
            }

            val account = if (linkData == GMoneyAction.PAYMENT) {
                Mapper.mapToAccount(
                    accountNumber,
                    accountName,
                    accountPicture
                )
            } else {
                null
            }

            launchActivity<GMoneyActivity> {
                putExtra(
                    "payment_request",
                    PaymentRequest(
                        action = linkData,
                        beneficiary = beneficiary,
                        account = account
                    )
                )
            }
        } else {
            handleDeepLink(link?.toString())
        }
    }

 /**
  * A missing money profile gives an empty account number in both the comment and the custom field.
  */
 override fun contactSupportForGMoneyAccountSuspend() {
        val accountNumber = preferenceHelper.get().getLorrorelMoneyProfile()?.accountNumber.orEmpty()
        val comment = activity.getString(R.string.z_sub_account_suspended, accountNumber)
        // The account number is written into the custom field with this id, so
        // goToZendeskRequestTicket can find an earlier ticket that carries the same value and
        // reopen it.
        val customFields = arrayListOf(
            27057706038418L to accountNumber
        )

        // The country name becomes the only caller tag. A null name becomes an empty string, which
        // the ticket builder filters out.
        val then = preferenceHelper.get().getCountryName()
        goToZendeskRequestTicket(comment, arrayListOf(then.orEmpty()), customFields = customFields)
    }

    /**
     * Loading is shown first and is hidden on each path that follows: no provider, error, or
     * success. Zendesk is initialised on demand. If initialisation was skipped for lack of URLs,
     * the provider is null and the method returns after hiding the loader.
     */
    override fun goToZendeskRequestTicket(
        subject: String?,
        tags: ArrayList<String>,
        identifier: String?,
        customFields: List<Pair<Long, String>>?
    ) {
        (activity as? BaseActivity)?.showLoading()
        if (!Zendesk.INSTANCE.isInitialized) {
            initializeZendesk(identifier)
        }
        val customFieldsList = arrayListOf<CustomField>()
        customFields?.forEach { field ->
            customFieldsList.add(CustomField(field.first, field.second))
        }

        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        if (requestProvider == null) {
            (activity as? BaseActivity)?.hideLoading()
            return
        }
        requestProvider?.getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onError(error: ErrorResponse) {
                activity.findViewById<View>(android.R.id.content)
                    ?.showSnackBar(
                        SnackMsg(
                            msg = error.reason,
                            duration = Snackbar.LENGTH_SHORT,
                            severity = "ERROR"
                        )
                    )
                (activity as? BaseActivity)?.hideLoading()
            }

            override fun onSuccess(result: List<Request>) {
                // The first existing request sharing any custom field id and value with this
                // ticket is reopened instead of creating a new one. With no custom fields, nothing
                // matches and a new request opens.
                val existingRequest = result.firstOrNull { request ->
                    request.customFields?.any { customField ->
                        customFieldsList.any { customFieldsItem ->
                            customField.id == customFieldsItem.id && customField.valueString == customFieldsItem.valueString
                        }
                    } == true
                }
                (activity as? BaseActivity)?.hideLoading()
                // The caller's list itself gets "User" added, and only once, because of the
                // contains check. Empty tags are removed before the list is passed to the builder.
                val extendedTags = tags.apply {
                    if (!contains("User")) {
                        add("User")
                    }
                }
                // Without a match, the builder gets no request id and opens a new ticket with the
                // given subject and tags.
                RequestActivity.builder().apply {
                    if (existingRequest != null) {
                        withRequestId(existingRequest.id.orEmpty())
                    }
                    withRequestSubject(subject.orEmpty())
                    withTags(extendedTags.filter { it.isNotEmpty() })
                    withCustomFields(customFieldsList)
                }
                    .show(activity)
            }
        })
    }

    /**
     * Nothing is initialised unless both the anonymous and JWT URLs are configured. A logged-in
     * user with a stored email is identified by the session token through JWT. Otherwise, an
     * anonymous identity is named after the user's full name when logged in, or after the
     * identifier argument. Support is initialised last, so it uses the identity set above.
     */
    override fun initializeZendesk(identifier: String?) {
        preferenceHelper.get().getAppConfigs().apply {
            if (zendeskUrl.isNullOrEmpty().not() && jwtZendeskUrl.isNullOrEmpty().not()) {
                if (sessionManager.get().isUserLoggedIn && preferenceHelper.get().getEmail().isNullOrEmpty().not()) {
                    Zendesk.INSTANCE.init(
                        activity,
                        jwtZendeskUrl.orEmpty(),
                        jwtZendeskAppId.orEmpty(),
                        jwtZendeskClientId
                    )
                    Zendesk.INSTANCE.setIdentity(JwtIdentity(sessionManager.get().currentSessionToken))
                } else {
                    Zendesk.INSTANCE.init(
                        activity,
                        zendeskUrl.orEmpty(),
                        zendeskAppId.orEmpty(),
                        zendeskClientId
                    )
                    Zendesk.INSTANCE.setIdentity(
                        AnonymousIdentity.Builder()
                            .withNameIdentifier(
                                when (sessionManager.get().isUserLoggedIn) {
                                    true -> sessionManager.get().fullName
                                    else -> identifier
                                }
                            )
                            .build()
                    )
                }
                Support.INSTANCE.init(Zendesk.INSTANCE)
            }
        }
    }

    // Registers the device's push token with the support service, once it is initialised.
    override fun updateDeviceTokenSupport(token: String) {
        // The push token is passed with a null callback, so the registration result is ignored.
        // Before initialisation, the safe calls make this a no-op.
        Zendesk.INSTANCE.provider()?.pushRegistrationProvider()?.registerWithDeviceIdentifier(token, null)
    }

    // Opens the given screen, forwarding the decoded data and the action of the current intent
    private inline fun <reified T : Activity> launchActivity(init: Intent.() -> Unit = {}) {
        // init runs before the data and action are assigned, so any data or action it sets is
        // overwritten with the current intent's values. The negative request code means no result
        // is returned.
        val intent = Intent(activity, T::class.java)
        intent.init()
        intent.data = decodedLinkData()
        intent.action = activity.intent.action
        activity.startActivityForResult(intent, -1, null)
    }

    /**
     * The whole link string is percent-decoded before it is parsed again. For example, a query
     * value written as a%20b reaches the next screen as "a b". There is no data when the current
     * intent carries none.
     */
    private fun decodedLinkData(): Uri? =
        activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }

}
