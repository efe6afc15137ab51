/*
 * Routes incoming links, and intents carrying a Zendesk ticket, to the app's screens. A raw string
 * enters through handleDeepLink(String), which wraps it in an ACTION_VIEW intent for
 * handleDeepLink(Intent). That method decodes the URI, derives a path with getPathFromUri and
 * picks a screen for it, passing query parameters on as intent extras or navigation arguments.
 * Screens that need HomeActivity's state act in place when the caller is HomeActivity, and
 * otherwise relaunch Home with the link or go through fallbackToHomeOrSplashScreen. Wallet paths
 * first pass verifyLorrorelMoney, and targets opened from a lone task root get HomeActivity
 * beneath them via startActivityWithHomeStack.
 */
package com.lorrorel.user.di

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.AddressItem
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.utils.AppLog
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.gowin.home.GowinHomeActivity
import com.lorrorel.intercity.presentation.home.IntercityHomeActivity
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.home.AmountParameters
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.promotion.referral.ReferralActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.MerchantSubCategoryActivity
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.ProductsListActivity
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.TripHistoryDetailActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.dvs.products.DvsProductPageActivity
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.bson.types.ObjectId
import zendesk.support.request.RequestConfiguration

/**
 * Holds no fields of its own. Every function works on the activity it is given. The state it
 * changes lives in those activities and their helpers, and in EcommerceUtils.orderSource in the
 * e-commerce cases.
 */
object DeepLinkModule {

    /**
     * Entry point for links held as text, such as a resolved short link. A null link does nothing,
     * and surrounding whitespace is dropped before parsing. The string is wrapped in an
     * ACTION_VIEW intent so the Intent overload takes its view branch, just as for a link the
     * system delivered.
     */
    fun handleDeepLink(activity: FragmentActivity, link: String?) {
        if (link != null) {
            val url = link.trim()
            val data = Uri.parse(url)

            if (data != null) {
                val deeplink = Intent(Intent.ACTION_VIEW, data)
                AppLog.log("DeepLinkModule", "Link -->${deeplink.data?.toString()}")
                handleDeepLink(activity, deeplink)
            }
        }
    }

    /**
     * Any view intent with data counts as a link. The data's content is not checked here.
     */
    fun hasDeepLink(intent: Intent): Boolean {
        return intent.action == Intent.ACTION_VIEW && intent.data != null
    }

    /**
     * True only for a view intent whose derived path is the password reset path. Because
     * getPathFromUri normalizes both forms, this matches the custom-scheme form (host user, path
     * /password/reset) and a web address with path /user/password/reset.
     */
    fun isResetPasswordLink(intent: Intent): Boolean {
        if (hasDeepLink(intent)) {
            val data = intent.data!!
            if (getPathFromUri(data) == "/user/password/reset") {
                return true
            }
        }
        return false
    }

    /**
     * Splits available_actions on commas and parses each piece with Gson on its own, dropping
     * pieces that parse to null. An absent or empty parameter yields a single empty piece, which
     * Gson turns into null. The list is then empty and the function returns null rather than an
     * empty list. Callers therefore get either a non-empty list or null.
     */
    fun getLorrorelMoneyAvailableActions(uri: Uri): ArrayList<GMoneyAction>? {
        val availableActionsString = uri.getQueryParameter("available_actions")
            .orEmpty()

        val availableActionList =
            availableActionsString.split(",").mapNotNull {
                Gson().fromJson(it, GMoneyAction::class.java)
            }

        return availableActionList.toArrayList().takeIf { it.isNotEmpty() }
    }

    /**
     * Each bound is read independently and becomes null when it is absent or not an integer. For
     * example, amount_min=10000&amount_max=5k&amount_multiple_of=500 gives 10000, null and 500.
     * Nothing here checks how the three values relate.
     */
    fun getAmountParameters(uri: Uri): AmountParameters = AmountParameters(
        uri.getQueryParameter("amount_min")?.toIntOrNull(),
        uri.getQueryParameter("amount_max")?.toIntOrNull(),
        uri.getQueryParameter("amount_multiple_of")?.toIntOrNull()
    )

    /**
     * Exact match against a fixed list, so a trailing slash or a different case misses, and a null
     * path is never found. The topup and withdraw entries also have their own cases in
     * handleDeepLink, so in practice only the send, scan, pay, transaction details, QR validation,
     * kiosk and authorize paths act on this list.
     */
    fun isLorrorelMoneyLink(path: String?): Boolean = listOf(
        "/user/money/send",
        "/service/money/send",
        "/user/money/topup",
        "/service/money/topup",
        "/user/money/withdraw",
        "/service/money/withdraw",
        "/user/money/scan",
        "/service/money/scan",
        "/user/money/pay",
        "/service/money/pay",
        "/user/money/transaction/details",
        "/user/money/qr_code_validation",
        "/user/money/kiosk",
        "/user/authorize",
    ).contains(path)

    /**
     * Delegates to the MONEY_ACCOUNT_LINK pattern in Const. Regex.matches requires the whole path
     * to match, not just part of it. A null path gives false.
     */
    fun isPaymentLinkPath(path: String?): Boolean {
        if (path == null) return false
        return Const.PATH.MONEY_ACCOUNT_LINK.matches(path)
    }

    /**
     * A link counts as openable elsewhere only when all four conditions hold: no isFromApp flag,
     * not the app's custom scheme, a last segment other than link, and an absolute URI. The final
     * branch of handleDeepLink appends isFromApp=true before handing a web address to another app.
     * If that address comes back here, it fails this test and ends on Home instead of being passed
     * out again. getBooleanQueryParameter treats false or 0 as false and any other present value
     * as true.
     */
    fun hasValidLink(uri: Uri): Boolean {
        return uri.getBooleanQueryParameter("isFromApp", false).not()
                && uri.scheme != "lorrorel"
                && uri.lastPathSegment != "link"
                && uri.isAbsolute
    }

    /**
     * Recognises short links by host alone, comparing against two fixed host names with exact
     * case. A relative URI has no host, so it is never a short link. Such links are resolved
     * through lorrorelNavigation in fallbackToHomeOrSplashScreen.
     */
    fun isFirebaseLink(data: Uri): Boolean {
        return data.isAbsolute && (data.host == "link.appdomain.example" || data.host == "pagelink.appdomain.example")
    }

    /**
     * Turns the shapes a link can take into one path of the form /area/page, so the when in
     * handleDeepLink can match plain strings. In the custom scheme the first part sits in the
     * host: host user with path /merchant becomes /user/merchant. A relative link without a
     * leading slash, such as user/home, becomes /user/home. A web address with path /user/order
     * keeps that path as is. The scheme test is case sensitive.
     */
    fun getPathFromUri(uri: Uri): String? {
        return when {
            uri.scheme.equals("lorrorel", ignoreCase = false) -> {
                "/" + uri.host + uri.path
            }
            // A null path makes this condition null rather than false. It then falls to the else
            // branch, so the function returns null.
            uri.host == null && uri.path?.startsWith("/") == false -> {
                "/" + uri.path
            }
            else -> uri.path
        }
    }

    /**
     * Resets the task to a bare HomeActivity with no data, so Home has no link to act on again.
     * Used when a link lacks a required parameter or cannot be resolved. Together the three flags
     * remove every activity in the task before Home starts. A negative request code means no
     * result comes back, so this behaves like startActivity.
     */
    fun goToHomeWithoutLinkDataActivity(activity: FragmentActivity) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivityForResult(intent, -1, null)
    }

    /**
     * Gate for wallet links. On HomeActivity the callback runs only when homeViewModel reports the
     * money feature as available; otherwise an error message is shown and the callback is skipped.
     * From any other activity the callback is never called. Instead, Home is relaunched in a
     * cleared task with the caller's intent data and action, so the same link reaches Home. Every
     * caller here checks that the activity handed to its callback is HomeActivity.
     */
    fun verifyLorrorelMoney(
        activity: FragmentActivity,
        onGMoneyPackageInstalled: (activity: FragmentActivity) -> Unit
    ) {
        when (activity) {
            is HomeActivity -> {
                if (activity.homeViewModel.isGMoney()) {
                    onGMoneyPackageInstalled(activity)
                } else {
                    activity.homeViewModel.showErrorMsg(activity.getString(R.string.gmoney_error_not_yet_available_in_your_area_we_will_be_here_soon))
                }
            }
            else -> {
                val intent = Intent(activity, HomeActivity::class.java)
                // The caller's own launch data is decoded once and re-parsed, the same way
                // handleDeepLink treats its input, before being handed to Home.
                intent.data =
                    activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                intent.action = activity.intent.action
                intent.apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                activity.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Opens HomeActivity with the link as data and a view action, so hasDeepLink is true for the
     * intent Home receives. No flags are set, so the current activity stays beneath Home in the
     * stack.
     */
    fun startHomeActivity(activity: FragmentActivity, data: Uri) {
        val mainIntent =
            Intent(activity, HomeActivity::class.java)
        mainIntent.data = data
        mainIntent.action = Intent.ACTION_VIEW
        activity.startActivity(mainIntent)
    }

    /**
     * Used when the current activity cannot handle a path itself. A short link is resolved first.
     * A non-empty result re-enters handleDeepLink through the String overload, and an empty one
     * sends the user to a bare Home. Resolution needs a BaseActivity; from any other activity a
     * short link does nothing here. Every other link goes to HomeActivity unchanged through
     * startHomeActivity.
     */
    fun fallbackToHomeOrSplashScreen(activity: FragmentActivity, data: Uri) {
        if (isFirebaseLink(data)) {
            if (activity is BaseActivity)
                activity.lorrorelNavigation.resolveShortDeeplink(data.toString()) { result ->
                    result.ifEmpty { null }?.let { url ->
                        handleDeepLink(activity, url)
                    } ?: run {
                        goToHomeWithoutLinkDataActivity(activity)
                    }
                }

        } else {
            startHomeActivity(activity, data)
        }
    }

    /**
     * Ensures that Back from a deep-linked screen leads to Home. This applies when the activity is
     * alone at the root of its task, such as a splash screen started by the link, and is not one
     * of the listed home-like screens. HomeActivity and the target then start together, with the
     * target on top, and a splash screen is finished. In every other case the target starts
     * normally above the current stack.
     */
    fun FragmentActivity.startActivityWithHomeStack(intent: Intent) {
        if (isTaskRoot && this !is HomeActivity
            && this !is EcommerceHomeActivity
            && this !is DvsContactsPageActivity
            && this !is DvsHomePageActivity
            && this !is GowinHomeActivity
            && this !is CourierHomeActivity
            && this !is IntercityHomeActivity
        ) {
            // startActivities stacks the intents in array order, so HomeActivity lies beneath the
            // target.
            startActivities(arrayOf(Intent(this, HomeActivity::class.java), intent))

            if (this is SplashScreenActivity)
                finish()
        } else {
            startActivity(intent)
        }
    }

    /**
     * Routing order matters. Named paths are tried first, then isLorrorelMoneyLink, then
     * isPaymentLinkPath, and only then is the link treated as a short link or a web address. A
     * path that has its own case here never reaches the money checks.
     */
    fun handleDeepLink(activity: FragmentActivity, intent: Intent) {
        // The action chooses between view links and Zendesk ticket intents. Any other action, or a
        // view intent without data, falls through with nothing done.
        val action = intent.action
        val uri =
            if (intent.data != null)
                // The whole data string is percent-decoded once before parsing. A link whose query
                // separators arrive encoded, such as %3F and %3D, therefore parses with real query
                // parameters. Later, getQueryParameter decodes each value again.
                Uri.parse(Uri.decode(intent.data?.toString()))
            else null

        when {

            Intent.ACTION_VIEW == action
                    && uri != null -> {

                when {
                    // Only hierarchical URIs have a path and query to route on. Opaque ones, such
                    // as a mailto form, go to the failure branch at the bottom.
                    uri.isHierarchical -> {
                        // The cases are exact strings, so case and trailing slashes matter. Any
                        // path not listed, including null, reaches the else branch with the money
                        // and web checks.
                        when (val path = getPathFromUri(uri)) {

                            "/user/transport" -> {
                                // Needs BaseAppCompatActivity for the loader, the address lookup
                                // and addressDisposable. Any other activity sends the link to the
                                // fallback.
                                if (activity is BaseAppCompatActivity) {
                                    activity.showLoading()
                                    // Missing or non-numeric coordinates become 0.0. A link with
                                    // only dest_lat and dest_lng therefore still looks up a pickup
                                    // address at latitude 0, longitude 0.
                                    val pickUpLatitude =
                                        uri.getQueryParameter("pick_up_lat")?.toDoubleOrNull() ?: 0.0
                                    val pickUpLongitude =
                                        uri.getQueryParameter("pick_up_lng")?.toDoubleOrNull() ?: 0.0
                                    val pickUpLatLng = LatLng(pickUpLatitude, pickUpLongitude)

                                    val destinationLatitude =
                                        uri.getQueryParameter("dest_lat")?.toDoubleOrNull() ?: 0.0
                                    val destinationLongitude =
                                        uri.getQueryParameter("dest_lng")?.toDoubleOrNull() ?: 0.0
                                    val destinationLatLng =
                                        LatLng(destinationLatitude, destinationLongitude)

                                    val addressSource =
                                        activity.getAddressFromLocation(pickUpLatLng)

                                    val addressDestination =
                                        activity.getAddressFromLocation(destinationLatLng)

                                    // zip waits for both lookups and emits a single pair. If
                                    // either lookup fails, the error callback runs and no screen
                                    // opens. The lookups run on the IO scheduler, and the result
                                    // is handled on the main thread, where the activity is
                                    // started.
                                    val getAddressesObservable = Observable.zip(
                                        addressSource, addressDestination
                                    ) { source, destination -> Pair(source, destination) }
                                    activity.addressDisposable.add(
                                        getAddressesObservable
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                { addresses ->
                                                    activity.hideLoading()
                                                    val transportIntent = Intent(
                                                        activity,
                                                        TransportAddressSelectionActivity::class.java
                                                    )
                                                    // An empty lookup result becomes a null extra. The
                                                    // selection screen always receives both address
                                                    // keys, even when one holds null.
                                                    transportIntent.putExtra("pickup_address", addresses.first.orElse(null))
                                                    transportIntent.putExtra("destination_address", addresses.second.orElse(null))
                                                    // vehicle_type_id carries the raw typeid string, or
                                                    // null when typeid is absent.
                                                    transportIntent.putExtra(
                                                        "vehicle_type_id",
                                                        uri.getQueryParameter("typeid")
                                                    )
                                                    activity.startActivityWithHomeStack(transportIntent)
                                                },
                                                { throwable ->
                                                    activity.hideLoading()
                                                    AppLog.log("DeepLinkModule", throwable.message.orEmpty())
                                                }
                                            )
                                    )
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }
                            }
                            "/user/dispatcher_transport" -> {
                                // Reads no parameters; the link only opens the dispatcher screen.
                                val dispatcherIntent =
                                    Intent(activity, DispatcherTransportHomeActivity::class.java)
                                activity.startActivityWithHomeStack(dispatcherIntent)
                            }
                            "/user/vehicle" -> {
                                if (activity is BaseAppCompatActivity) {
                                    // An empty stored trip id means no trip is in progress, so the
                                    // link opens address selection for the requested vehicle type.
                                    // With a trip id stored, the ongoing trip screen opens instead
                                    // and typeid is ignored.
                                    if (TextUtils.isEmpty(activity.preferenceHelper.getTripId())) {
                                        val vehicleTypeId = uri.getQueryParameter("typeid")
                                        val vehicleIntent = Intent(
                                            activity,
                                            TransportAddressSelectionActivity::class.java
                                        )
                                        vehicleIntent.putExtra("vehicle_type_id", vehicleTypeId)
                                        activity.startActivityWithHomeStack(vehicleIntent)
                                    } else {
                                        activity.startActivityWithHomeStack(
                                            Intent(activity, OnGoingTripActivity::class.java)
                                        )
                                    }
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }
                            }
                            "/user/wallet" -> {
                                // The tab depends on homeViewModel.isGMoney(): the money tab when
                                // it is true, transaction history otherwise.
                                if (activity is HomeActivity) {
                                    activity.goToMenu(
                                        if (activity.homeViewModel.isGMoney()) com.lorrorel.user.R.id.navigation_app_money else com.lorrorel.user.R.id.transaction_history_navigation
                                    )
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }
                            }
                            "/service/money/topup",
                            "/user/money/topup",
                            "/user/topup",
                            "/service/money/withdraw",
                            "/user/money/withdraw",
                            "/user/withdraw" -> {

                                // Topup and withdraw act only from HomeActivity, which holds
                                // homeViewModel. From anywhere else the link goes to the fallback.
                                if (activity is HomeActivity) {
                                    // Three of the six paths mean withdraw; the other three mean
                                    // topup.
                                    val isWithdraw = (path == "/user/withdraw"
                                            || path == "/user/money/withdraw"
                                            || path == "/service/money/withdraw")

                                    val amountParameters = getAmountParameters(uri)
                                    val actionsAvailable =
                                        getLorrorelMoneyAvailableActions(uri)

                                    // For example,
                                    // /user/topup?amount_min=10000&amount_multiple_of=5000 builds
                                    // a TOPUP request with minimum 10000, no maximum and a
                                    // multiple of 5000. Its available actions are null when the
                                    // link lists none.
                                    val paymentRequest =
                                        PaymentRequest(
                                            if (isWithdraw) GMoneyAction.WITHDRAW
                                            else GMoneyAction.TOPUP,
                                            availableActions = actionsAvailable,
                                            amountParameters = amountParameters
                                        )


                                    // With isGMoney true, both topup and withdraw open
                                    // GMoneyActivity with the request.
                                    if (activity.homeViewModel.isGMoney()) {
                                        val intent =
                                            Intent(activity, GMoneyActivity::class.java)
                                        intent.putExtra("payment_request", paymentRequest)
                                        // Data and action come from HomeActivity's own launch
                                        // intent, decoded once, not from the uri parameter.
                                        intent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        intent.action = activity.intent.action
                                        activity.startActivityForResult(
                                            intent,
                                            -1,
                                            null
                                        )
                                    } else {
                                        // When isGMoney is false only topup opens GMoneyActivity.
                                        // A withdraw link does nothing in that case.
                                        if (!isWithdraw) {
                                            val intent =
                                                Intent(activity, GMoneyActivity::class.java)
                                            intent.putExtra("payment_request", paymentRequest)
                                            intent.data =
                                                activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                            intent.action = activity.intent.action
                                            activity.startActivityForResult(
                                                intent,
                                                -1,
                                                null
                                            )
                                        }
                                    }
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }

                            }
                            "/user/service" -> {
                                // service_id may be null. It is read before the activity check so
                                // both branches can use it.
                                val serviceId = uri.getQueryParameter("service_id")
                                if (activity is HomeActivity) {
                                    val navigationController =
                                        activity.navigationController
                                    // If another tab is showing, Home switches to the home tab
                                    // before the service is opened.
                                    val isHomeMenuSelected =
                                        navigationController.currentDestination?.id == com.lorrorel.user.R.id.navigation_app_home

                                    if (!isHomeMenuSelected) activity.goToMenu(com.lorrorel.user.R.id.navigation_app_home)
                                    // The already loaded services list is searched first. If it is
                                    // not loaded, is not a success, or has no match, the service
                                    // is fetched by id instead. That fetch happens only when
                                    // service_id is non-empty; with no id and no match nothing
                                    // further happens.
                                    activity.homeViewModel.service.value
                                        ?.getOrNull()
                                        ?.firstOrNull { it.id == serviceId }
                                        ?.let {
                                            activity.openService(it)
                                        } ?: run {
                                        serviceId.takeIf { it.isNullOrEmpty().not() }?.let {
                                            activity.getHomeServiceById(it)
                                        }
                                    }

                                } else {
                                    // From any other activity, Home restarts in a cleared task
                                    // carrying service_id as an extra. No link data is attached.
                                    val mainIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    mainIntent.putExtra("service_id", serviceId)
                                    mainIntent.apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                    activity.startActivityForResult(mainIntent, -1, null)
                                }
                            }
                            "/user/courier/address_book",
                            "/user/courier/history",
                            "/user/courier/address/pickup",
                            "/user/courier/address/destination",
                            "/user/courier/address" -> {

                                // Inside CourierHomeActivity the path is handled in place. From
                                // elsewhere, CourierHomeActivity opens with the path as its link
                                // extra.
                                when {

                                    activity is CourierHomeActivity -> {
                                        activity.handleCourierNavigationLink(path)
                                    }
                                    else -> {

                                        val mainIntent =
                                            Intent(activity, CourierHomeActivity::class.java)
                                        mainIntent.putExtra("link", path)
                                        activity.startActivityWithHomeStack(mainIntent)
                                    }
                                }


                            }
                            "/service/courier",
                            "/user/service/courier" -> {
                                // address_id is forwarded unchecked and may be null.
                                val addressId = uri.getQueryParameter("address_id")
                                val courierIntent =
                                    Intent(activity, CourierHomeActivity::class.java)
                                courierIntent.putExtra("address_id", addressId)
                                activity.startActivityWithHomeStack(courierIntent)
                            }

                            // E-COMMERCE DEEPLINK
                            "/user/merchant" -> {

                                // save order source
                                if (activity is SplashScreenActivity)
                                    // The order source is recorded only when the link arrives at
                                    // the splash screen, the screen that starts when the link
                                    // launches the app. Links handled on other screens leave
                                    // EcommerceUtils.orderSource unchanged. The full decoded link
                                    // is stored with the source.
                                    EcommerceUtils.orderSource =
                                        OrderSource("deeplink").copy(deeplinkUrl = uri.toString())

                                // handle logic
                                val merchantId = uri.getQueryParameter("merchant_id")
                                // merchant_id may be null; the details screen receives it as it
                                // is.
                                val intent =
                                    Intent(activity, MerchantDetailsActivity::class.java)
                                intent.putExtra("merchant_id", merchantId)
                                activity.startActivityWithHomeStack(intent)
                            }
                            "/user/merchant_section" -> {
                                val sectionId = uri.getQueryParameter("section_id")
                                val merchantId = uri.getQueryParameter("merchant_id")
                                val sectionName = uri.getQueryParameter("section_name")

                                // Without a non-empty section_id nothing opens. merchant_id and
                                // section_name are optional.
                                if (TextUtils.isEmpty(sectionId).not()) {
                                    val intent = Intent(
                                        activity,
                                        MerchantProductSectionDetailActivity::class.java
                                    )
                                    intent.putExtra("sectionid", sectionId)
                                    intent.putExtra("merchant_id", merchantId)
                                    intent.putExtra("section_name", sectionName)
                                    activity.startActivityWithHomeStack(intent)
                                }
                            }
                            "/user/merchant/product" -> {

                                // save order source
                                if (activity is SplashScreenActivity)
                                    // Follows the same splash-only rule for the order source as
                                    // the merchant case.
                                    EcommerceUtils.orderSource =
                                        OrderSource("deeplink").copy(deeplinkUrl = uri.toString())

                                // handle logic
                                val productId = uri.getQueryParameter("product_id")
                                // is_from_section defaults to false, while is_from_home is always
                                // true for this path.
                                val isFromSection =
                                    uri.getBooleanQueryParameter("is_from_section", false)

                                val intent = Intent(
                                    activity,
                                    ProductDetailsActivity::class.java
                                )
                                intent.putExtra("product_id", productId)
                                intent.putExtra("is_from_home", true)
                                intent.putExtra("is_from_section", isFromSection)
                                activity.startActivityWithHomeStack(intent)

                            }
                            "/user/section" -> {

                                // save order source
                                if (activity is SplashScreenActivity)
                                    // Follows the same splash-only order source rule.
                                    EcommerceUtils.orderSource =
                                        OrderSource("deeplink").copy(deeplinkUrl = uri.toString())

                                // handle logic
                                val curationProductSectionId =
                                    uri.getQueryParameter("curation_product_section_id")
                                val curationSectionId =
                                    uri.getQueryParameter("curation_section_id")

                                // Section lists need a valid delivery location. Without one, or
                                // outside BaseAppCompatActivity, the link goes to the fallback.
                                when (activity) {
                                    is BaseAppCompatActivity -> {
                                        if (activity.addressUtils.deliveryLocation
                                                ?.hasValidLocation() == true
                                        ) {

                                            // When both ids are present, curation_section_id wins
                                            // and opens a merchant list.
                                            // curation_product_section_id opens a product list
                                            // only when the first id is empty. With neither id,
                                            // nothing opens.
                                            if (!TextUtils.isEmpty(curationSectionId)) {
                                                val intent = Intent(
                                                    activity,
                                                    MerchantsListActivity::class.java
                                                )
                                                // Re-reads curation_section_id rather than using the
                                                // local value; both hold the same string.
                                                intent.putExtra(
                                                    "sectionid",
                                                    uri.getQueryParameter("curation_section_id")
                                                )

                                                // First put the extra default value, in case it wasn't provided at all
                                                intent.putExtra(
                                                    "merchant_type",
                                                    1
                                                )
                                                // Then, if the merchant_type parameter was actually provided, use it
                                                uri.getQueryParameter("merchant_type")
                                                    ?.toIntOrNull()?.let {
                                                        intent.putExtra(
                                                            "merchant_type",
                                                            it
                                                        )
                                                    }

                                                intent.putExtra(
                                                    "section_name",
                                                    uri.getQueryParameter("section_name")
                                                )
                                                activity.startActivityWithHomeStack(intent)
                                            } else if (!TextUtils.isEmpty(curationProductSectionId)) {
                                                val intent = Intent(
                                                    activity,
                                                    ProductsListActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "sectionid",
                                                    curationProductSectionId
                                                )
                                                // landing_page_type passes through as a string.
                                                // typeid becomes an Int, or null when absent or
                                                // non-numeric: typeid=3 gives 3, typeid=x gives
                                                // null.
                                                intent.putExtra(
                                                    "landing_page_type",
                                                    uri.getQueryParameter("landing_page_type")
                                                )

                                                intent.putExtra(
                                                    "type",
                                                    uri.getQueryParameter("typeid")
                                                        ?.toIntOrNull()
                                                )
                                                activity.startActivityWithHomeStack(intent)
                                            }
                                        } else {
                                            fallbackToHomeOrSplashScreen(activity, uri)
                                        }
                                    }
                                    else -> {
                                        fallbackToHomeOrSplashScreen(activity, uri)
                                    }
                                }
                            }
                            "/user/merchant_sub_categories" -> {
                                // category_id is required and merchant_id is optional.
                                // category_name is sent under the key category_title.
                                val categoryId =
                                    uri.getQueryParameter("category_id")
                                val merchantId =
                                    uri.getQueryParameter("merchant_id")
                                val categoryName =
                                    uri.getQueryParameter("category_name")

                                if (!TextUtils.isEmpty(categoryId)) {
                                    val intent =
                                        Intent(activity, MerchantSubCategoryActivity::class.java)
                                    intent.putExtra("category_id", categoryId)
                                    intent.putExtra("merchant_id", merchantId)
                                    intent.putExtra("category_title", categoryName)
                                    activity.startActivityWithHomeStack(intent)
                                }
                            }
                            "/user/home" -> {
                                val serviceId = uri.getQueryParameter("service_id")
                                // On Home, a non-empty service_id loads business services around
                                // Home's current location. If Home has no current location yet,
                                // nothing happens. Without service_id the link does nothing on
                                // Home.
                                if (activity is HomeActivity) {
                                    if (!TextUtils.isEmpty(serviceId)) {
                                        activity.currentLocation?.let { latLng ->
                                            activity.homeViewModel.getBusinessServices(
                                                LatLng(latLng.latitude, latLng.longitude),
                                                serviceId
                                            )
                                        }
                                    }
                                } else {
                                    // From elsewhere, Home restarts in a cleared task with
                                    // service_id and the caller's decoded link data and action.
                                    val mainIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    mainIntent.putExtra("service_id", serviceId)
                                    mainIntent.data =
                                        activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                    mainIntent.action = activity.intent.action
                                    mainIntent.apply {
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        )
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                    activity.startActivityForResult(
                                        mainIntent,
                                        -1,
                                        null
                                    )
                                }
                            }
                            "/user/merchant/search",
                            "/user/merchant_product/search",
                            "/user/merchant_product/universal_search" -> {

                                // save order source
                                if (activity is SplashScreenActivity)
                                    // All three search paths share the splash-only order source
                                    // rule before branching.
                                    EcommerceUtils.orderSource =
                                        OrderSource("deeplink").copy(deeplinkUrl = uri.toString())


                                // handle logic
                                when (path) {
                                    "/user/merchant_product/search" -> {
                                        val intent = Intent(
                                            activity,
                                            MerchantProductListActivity::class.java
                                        )

                                        // A comma list becomes a string array with empty pieces
                                        // removed: product_ids=a,,b gives [a, b]. The extra is set
                                        // only when the parameter exists.
                                        uri.getQueryParameter("product_ids")?.let {
                                            intent.putExtra(
                                                "product_ids",
                                                it.split(",").filter { it.isNotEmpty() }
                                                    .toTypedArray()
                                            )
                                        }

                                        // category_id is split the same way but stored under
                                        // category, so several ids can be passed.
                                        uri.getQueryParameter("category_id")?.let {
                                            intent.putExtra(
                                                "category",
                                                it.split(",").filter { it.isNotEmpty() }
                                                    .toTypedArray()
                                            )
                                        }

                                        intent.putExtra(
                                            "merchant_id",
                                            uri.getQueryParameter("merchant_id")
                                        )
                                        intent.putExtra(
                                            "category_title",
                                            uri.getQueryParameter("category_name")
                                        )

                                        activity.startActivityWithHomeStack(intent)

                                    }
                                    "/user/merchant/search" -> {
                                        when (activity) {
                                            is BaseAppCompatActivity -> {
                                                // Merchant search needs a valid delivery location,
                                                // like the section case. Otherwise the fallback
                                                // takes the link.
                                                if (activity.addressUtils.deliveryLocation
                                                        ?.hasValidLocation() == true    // if delivery address is set showing search result
                                                )
                                                    activity.startActivityWithHomeStack(
                                                        Intent(
                                                            activity,
                                                            MerchantsListActivity::class.java
                                                        ).apply {
                                                            putExtra(
                                                                "search_text",
                                                                uri.getQueryParameter("search_text")
                                                            )
                                                            // merchant_ids is split and filtered like
                                                            // product_ids; an absent parameter means no extra.
                                                            uri.getQueryParameter("merchant_ids")
                                                                ?.split(",")
                                                                ?.filter { it.isNotEmpty() }
                                                                ?.let { list ->
                                                                    putExtra(
                                                                        "merchant_ids",
                                                                        list.toTypedArray()
                                                                    )
                                                                }
                                                            // A single category is wrapped in
                                                            // MerchantCategoriesItem with category_name, which
                                                            // may be null, and category_id.
                                                            uri.getQueryParameter("category_id")
                                                                ?.let { categoryId ->
                                                                    putExtra(
                                                                        "category",
                                                                        MerchantCategoriesItem(
                                                                            uri.getQueryParameter(
                                                                                "category_name"
                                                                            ),
                                                                            categoryId
                                                                        )
                                                                    )
                                                                }

                                                            // First put the extra default value, in case it wasn't provided at all
                                                            putExtra(
                                                                "merchant_type",
                                                                1
                                                            )
                                                            // Then, if the merchant_type parameter was actually provided, use it
                                                            uri.getQueryParameter(
                                                                "merchant_type"
                                                            )?.toIntOrNull()?.let {
                                                                putExtra(
                                                                    "merchant_type",
                                                                    it
                                                                )
                                                            }
                                                        })
                                                else
                                                    fallbackToHomeOrSplashScreen(activity, uri)
                                            }
                                            else -> {
                                                fallbackToHomeOrSplashScreen(activity, uri)
                                            }
                                        }
                                    }
                                    else -> {
                                        // The universal search opens from Home's navigation. From
                                        // any other screen the link is handed to Home unchanged
                                        // through startHomeActivity.
                                        if (activity is HomeActivity) {
                                            // search_priority is JSON, and an absent, empty or
                                            // malformed value gives a null priority.
                                            val searchPriority = try {
                                                Gson().fromJson(
                                                    uri.getQueryParameter("search_priority")
                                                        .orEmpty(),
                                                    SearchPriority::class.java
                                                )
                                            } catch (e: JsonParseException) {
                                                null
                                            }
                                            // The first argument is always true, and search_text
                                            // may be null.
                                            activity.lorrorelNavigation.goToSearch(
                                                true,
                                                searchPriority,
                                                uri.getQueryParameter("search_text")
                                            )
                                        } else {
                                            startHomeActivity(activity, uri)
                                        }
                                    }
                                }
                            }
                            "/user/shop" -> {
                                // merchant_type defaults to 1 when absent or non-numeric:
                                // merchant_type=2 gives 2, merchant_type=abc gives 1.
                                when {
                                    activity is BaseAppCompatActivity -> {
                                        val serviceId =
                                            uri.getQueryParameter("service_id")
                                        val tripType =
                                            uri.getQueryParameter("merchant_type")
                                                ?.toIntOrNull() ?: 1

                                        // With a valid delivery location the shop opens at once.
                                        if (activity.addressUtils.deliveryLocation
                                                ?.hasValidLocation() == true
                                        ) {
                                            goToShopActivity(activity, serviceId, tripType)
                                        } else {
                                            when {
                                                // On Home without a location, the device's last
                                                // location is stored as the delivery location and
                                                // then the shop opens, with the loader covering the
                                                // wait. Other BaseAppCompatActivity screens open the
                                                // shop without setting a location.
                                                activity is HomeActivity -> {
                                                    activity.showLoading()
                                                    activity.homeViewModel.getLastLocation {
                                                        activity.hideLoading()
                                                        // The stored AddressItem holds only coordinates, and
                                                        // true is passed as the second argument of
                                                        // updateDeliveryLocation.
                                                        it.also { location ->
                                                            activity.addressUtils.updateDeliveryLocation(
                                                                AddressItem(
                                                                    location = LatLng(
                                                                        location.latitude,
                                                                        location.longitude
                                                                    )
                                                                ),
                                                                true
                                                            )
                                                            goToShopActivity(
                                                                activity,
                                                                serviceId,
                                                                tripType
                                                            )
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    goToShopActivity(activity, serviceId, tripType)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        fallbackToHomeOrSplashScreen(activity, uri)
                                    }
                                }
                            }
                            "/user/checkout" -> {
                                val checkoutId = uri.getQueryParameter("checkout_id")

                                // A missing or empty checkout_id resets to a bare Home instead.
                                if (TextUtils.isEmpty(checkoutId)) {
                                    goToHomeWithoutLinkDataActivity(activity)
                                } else {
                                    if (activity is BaseAppCompatActivity) {

                                        // The source depends on the caller. The splash screen
                                        // records a deeplink source and the e-commerce home
                                        // records abandoned_cart. Any other screen leaves the
                                        // previous source in place.
                                        when(activity) {
                                            is SplashScreenActivity -> EcommerceUtils.orderSource =
                                                OrderSource("deeplink").copy(deeplinkUrl = uri.toString())
                                            is EcommerceHomeActivity -> EcommerceUtils.orderSource =
                                                OrderSource("abandoned_cart").copy(deeplinkUrl = uri.toString())
                                        }

                                        // The request parameters start from the session's request
                                        // map, with the checkout id added under _id.
                                        val params = activity.sessionManager.get().sessionRequest

                                        checkoutId?.also { params["_id"] = it }

                                        activity.showLoading()
                                        // The answer rebuilds that checkout's cart and opens it.
                                        // Failure only hides the loader and logs.
                                        activity.addressDisposable.add(
                                            activity.appApi.get().getCheckoutProducts(params)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                    CheckoutProductConsumer(activity),
                                                    { throwable ->
                                                        activity.hideLoading()
                                                        AppLog.log("DeepLinkModule", throwable.message.orEmpty())
                                                    }
                                                )
                                        )
                                    } else {
                                        fallbackToHomeOrSplashScreen(activity, uri)
                                    }
                                }
                            }
                            "/user/order" -> {
                                // order_id passes through unchecked. Order details and tracking
                                // use the same parameter and extra key.
                                val orderID = uri.getQueryParameter("order_id")
                                val intent =
                                    Intent(activity, OrderDetailsActivity::class.java)
                                intent.putExtra("order_id", orderID)
                                activity.startActivityWithHomeStack(intent)
                            }
                            "/user/order/track" -> {
                                val orderID = uri.getQueryParameter("order_id")
                                val intent =
                                    Intent(activity, OrderTrackingActivity::class.java)
                                intent.putExtra("order_id", orderID)
                                activity.startActivityWithHomeStack(intent)
                            }

                            "/user/promo" -> {
                                // The query parameter is promo_code, but the extra key is
                                // promocode.
                                val promoCode = uri.getQueryParameter("promo_code")
                                val promoDetailIntent =
                                    Intent(activity, DiscountsActivity::class.java)
                                promoDetailIntent.putExtra("promocode", promoCode)
                                activity.startActivityWithHomeStack(promoDetailIntent)
                            }

                            "/user/trip" -> {
                                // trip_id is forwarded as it is, possibly null.
                                val tripId = uri.getQueryParameter("trip_id")
                                val tripIntent =
                                    Intent(activity, TripHistoryDetailActivity::class.java)
                                tripIntent.putExtra("trip_id", tripId)
                                activity.startActivityWithHomeStack(tripIntent)
                            }
                            "/user/service/dvs/homepage" -> {
                                // service_id is forwarded to the DVS home page, possibly null.
                                val serviceId = uri.getQueryParameter("service_id")
                                val tripIntent =
                                    Intent(activity, DvsHomePageActivity::class.java)
                                tripIntent.putExtra("service_id", serviceId)
                                activity.startActivityWithHomeStack(tripIntent)
                            }
                            "/user/intercity" -> {
                                // Intercity opens only from Home, and only when service_id matches
                                // a service already loaded there. The name and description come
                                // from that loaded entry. With no match nothing opens.
                                when (activity) {
                                    is HomeActivity -> {
                                        val serviceId =
                                            uri.getQueryParameter("service_id")
                                        activity.homeViewModel.service.value
                                            ?.getOrNull()
                                            ?.firstOrNull { it.id == serviceId }?.let {
                                                val intent =
                                                    Intent(
                                                        activity,
                                                        IntercityHomeActivity::class.java
                                                    )
                                                intent.putExtra("service_id", serviceId)
                                                intent.putExtra("service_name", it.name)
                                                intent.putExtra(
                                                    "service_description",
                                                    it.description
                                                )
                                                activity.startActivityWithHomeStack(intent)
                                            }
                                    }
                                    else -> {
                                        fallbackToHomeOrSplashScreen(activity, uri)
                                    }
                                }

                            }
                            "/user/service/dvs/products" -> {
                                val name = uri.getQueryParameter("name")
                                // getQueryParameter turns a literal plus into a space, which trim
                                // then drops. The first remaining plus, if any, is removed before
                                // exactly one is prefixed. So number=+62812 and number=62812 both
                                // give +62812. An absent number leaves the phone null.
                                val phoneNumber =
                                    uri.getQueryParameter("number")?.trim()?.replaceFirst("+", "")?.let { "+$it" }
                                // picture and local_picture become Uri values only when present,
                                // and name may be null.
                                val metadata = Metadata(
                                    contactName = name,
                                    contactPhone = phoneNumber,
                                    contactPicture = uri.getQueryParameter("picture")?.let {
                                        Uri.parse(it)
                                    },
                                    localContactPicture = uri.getQueryParameter("local_picture")?.let {
                                        Uri.parse(it)
                                    }
                                )
                                val productIntent = Intent(activity, DvsProductPageActivity::class.java)
                                productIntent.putExtra("metadata", metadata)
                                activity.startActivityWithHomeStack(productIntent)
                            }
                            "/user/service/dvs/contacts" -> {
                                val contactsIntent = Intent(activity, DvsContactsPageActivity::class.java)
                                activity.startActivityWithHomeStack(contactsIntent)
                            }
                            "/user/service/dvs/transaction_list" -> {
                                val transactionListIntent = Intent(activity, DvsTransactionListActivity::class.java)
                                activity.startActivityWithHomeStack(transactionListIntent)
                            }
                            "/user/service/dvs/transaction" -> {
                                // The query key is id, but the extra key is transaction_id.
                                val transactionId = uri.getQueryParameter("id")
                                val transactionIntent = Intent(
                                    activity,
                                    DvsTransactionDetailsActivity::class.java
                                )
                                transactionIntent.putExtra("transaction_id", transactionId)
                                activity.startActivityWithHomeStack(transactionIntent)
                            }
                            "/user/sold_product/details" -> {
                                val soldProductIntent =
                                    Intent(activity, DPSoldOrRedeemDetailActivity::class.java)
                                // The id parameter is sent under the key sold_product_id.
                                soldProductIntent.putExtra("sold_product_id", uri.getQueryParameter("id"))
                                activity.startActivityWithHomeStack(soldProductIntent)
                            }
                            "/user/gowin/home" -> {
                                val gowinIntent =
                                    Intent(activity, GowinHomeActivity::class.java)
                                // source_type is always deeplink for this path.
                                gowinIntent.putExtra(
                                    "source_type",
                                    "deeplink"
                                )
                                activity.startActivityWithHomeStack(gowinIntent)
                            }
                            "/user/gowin/section" -> {
                                // section_id must be a valid ObjectId, the 24-character
                                // hexadecimal form. A missing value becomes an empty string, which
                                // fails the check and resets to a bare Home.
                                val sectionId = uri.getQueryParameter("section_id") ?: ""

                                if (ObjectId.isValid(sectionId)) {
                                    val sectionIntent =
                                        Intent(activity, GowinHomeActivity::class.java)
                                    sectionIntent.putExtra("section_id", sectionId)

                                    // When the caller is already GowinHomeActivity, no source_type
                                    // is attached.
                                    if (activity !is GowinHomeActivity)
                                        sectionIntent.putExtra("source_type", "deeplink")

                                    activity.startActivityWithHomeStack(sectionIntent)
                                } else {
                                    goToHomeWithoutLinkDataActivity(activity)
                                }
                            }
                            "/user/gowin/upgrade" -> {
                                // name and icon default to empty strings, but level must parse as
                                // an integer. level=3 builds GowinLevel(3, name, icon);
                                // level=three, or no level at all, resets to a bare Home.
                                val name = uri.getQueryParameter("name") ?: ""
                                val level = uri.getQueryParameter("level")?.toIntOrNull()
                                val icon = uri.getQueryParameter("icon") ?: ""

                                if (level == null) {
                                    goToHomeWithoutLinkDataActivity(activity)
                                } else {
                                    val gowinLevel = GowinLevel(level, name, icon)

                                    if (activity is HomeActivity) {
                                        activity.showGowinLevelUpgrade(gowinLevel)
                                    } else {
                                        // Outside Home, the level travels as an extra to a
                                        // restarted Home, with no link data.
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.putExtra("gowin_level", gowinLevel)
                                        mainIntent.apply {
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                        activity.startActivityForResult(mainIntent, -1, null)
                                    }
                                }
                            }
                            "/user/password/reset" -> {
                                // link_id is attached only when it is a valid ObjectId. Either
                                // way, LoginActivity opens in a cleared task. isResetPasswordLink
                                // tests for this same path.
                                val link =
                                    uri.getQueryParameter("link_id") ?: ""
                                val passwordResetIntent =
                                    Intent(activity, LoginActivity::class.java)
                                if (ObjectId.isValid(link)) {
                                    passwordResetIntent.putExtra(
                                        "link_id",
                                        link
                                    )
                                }
                                passwordResetIntent.apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                }
                                activity.startActivityForResult(passwordResetIntent, -1, null)
                            }
                            "/user/setup_pin" -> {
                                // PIN recovery navigates inside Home with is_recover_pin set to
                                // true. Other screens use the fallback, which starts Home with the
                                // link unless it is a short link.
                                if (activity is HomeActivity) {
                                    activity.navigationController.navigate(
                                        com.lorrorel.user.R.id.navigation_verify_password, bundleOf(
                                            "is_recover_pin" to true
                                        ), lorrorelNavOptions
                                    )
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }
                            }

                            "/user/setup_biometric" -> {
                                // Biometric setup navigates inside Home with empty arguments.
                                // Other screens use the fallback, as PIN setup does.
                                if (activity is HomeActivity) {
                                    activity.navigationController.navigate(
                                        com.lorrorel.user.R.id.navigation_biometric, bundleOf(), lorrorelNavOptions
                                    )
                                } else {
                                    fallbackToHomeOrSplashScreen(activity, uri)
                                }
                            }
                            "/user/support" -> {
                                // Support has three outcomes. On Home the contact screen opens
                                // directly. From the splash screen, Home restarts in a cleared
                                // task with the caller's link. From any other screen, Home opens
                                // on top with that link and the existing stack is kept.
                                when (activity) {
                                    is HomeActivity -> {
                                        activity.goToContactUsActivity()
                                    }
                                    is SplashScreenActivity -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        mainIntent.apply {
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                        activity.startActivityForResult(mainIntent, -1, null)
                                    }
                                    else -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        activity.startActivityForResult(
                                            mainIntent,
                                            -1,
                                            null
                                        )
                                    }
                                }
                            }
                            "/user/referral" -> {
                                when (activity) {
                                    is HomeActivity -> {
                                        // Both promos are read from homeViewModel when the link
                                        // arrives. They go to the referral screen together with
                                        // Home's own decoded link data and action.
                                        val referrerPromo =
                                            activity.homeViewModel.getReferrerPromo()
                                        val refereePromo =
                                            activity.homeViewModel.getRefereePromo()

                                        val referralCodeIntent =
                                            Intent(activity, ReferralActivity::class.java)
                                        referralCodeIntent.putExtra(
                                            "referrer_promo",
                                            referrerPromo
                                        )
                                        referralCodeIntent.putExtra(
                                            "referee_promo",
                                            refereePromo
                                        )

                                        referralCodeIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        referralCodeIntent.action = activity.intent.action
                                        activity.startActivityForResult(
                                            referralCodeIntent,
                                            -1,
                                            null
                                        )
                                    }


                                    else -> {
                                        // Outside Home, Home opens on top of the current stack
                                        // with this link.
                                        startHomeActivity(activity, uri)
                                    }
                                }
                            }
                            "/service/address/request",
                            "/service/address/details" -> {
                                // address_id is required. Without it, the address screen opens in
                                // its broken-link state.
                                val data = uri.getQueryParameter("address_id")
                                if (!data.isNullOrEmpty()) {
                                    when (activity) {
                                        is BaseAppCompatActivity -> {
                                            // The shared address is fetched before the screen
                                            // opens. The screen receives the mapped address only
                                            // when the response has an address book entry. It
                                            // always receives the path under link.
                                            activity.addressDisposable.add(
                                                activity.addressRepository.get()
                                                    .getSharedAddressDetails(data)
                                                    .subscribe(
                                                        { addressDetails ->
                                                            val addressIntent = Intent(
                                                                activity,
                                                                AddressHomeActivity::class.java
                                                            )
                                                            addressDetails.addressBook?.let {
                                                                addressIntent.putExtra("address_item", com.lorrorel.address.models.Mapper.mapToAddressItem(it))
                                                            }
                                                            addressIntent.putExtra("link", path)
                                                            activity.startActivityWithHomeStack(addressIntent)
                                                        },
                                                        { throwable ->
                                                            activity.hideLoading()
                                                            AppLog.log("DeepLinkModule", throwable.message.orEmpty())
                                                        }
                                                    )
                                            )
                                        }
                                        else -> {
                                            fallbackToHomeOrSplashScreen(activity, uri)
                                        }
                                    }

                                } else {
                                    val addressIntent =
                                        Intent(activity, AddressHomeActivity::class.java)
                                    addressIntent.putExtra("is_link_broken", true)
                                    activity.startActivityWithHomeStack(addressIntent)
                                }
                            }
                            "/service/address" -> {
                                // On Home the address tab opens. Elsewhere, Home restarts in a
                                // cleared task with the caller's link.
                                if (activity is HomeActivity) {
                                    activity.goToMenu(com.lorrorel.user.R.id.address_navigation)
                                } else {
                                    val mainIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    mainIntent.data =
                                        activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                    mainIntent.action = activity.intent.action
                                    mainIntent.apply {
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        )
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                    activity.startActivityForResult(
                                        mainIntent,
                                        -1,
                                        null
                                    )
                                }
                            }
                            "/user/money/home" -> {
                                // The callback acts only on HomeActivity. From anywhere else,
                                // verifyLorrorelMoney relaunches Home instead of calling it.
                                verifyLorrorelMoney(activity) { verifiedActivity ->
                                    if (verifiedActivity is HomeActivity) {
                                        // The money tab opens only after verifyLorrorelMoney has
                                        // passed on Home.
                                        verifiedActivity.goToMenu(com.lorrorel.user.R.id.navigation_app_money)
                                    }
                                }
                            }
                            "/user/money/transaction" -> {
                                // Uses Home's navigation controller once verification passes on
                                // Home.
                                verifyLorrorelMoney(activity) { verifiedActivity ->
                                    if (verifiedActivity is HomeActivity) {
                                        // goToTransactionHistory itself routes through this link.
                                        verifiedActivity.lorrorelNavigation.navigateToTransactionHistory(verifiedActivity.navigationController)
                                    }
                                }
                            }
                            "/user/settings" -> {
                                // Settings follows the same three-way split as support: navigate
                                // on Home, restart Home in a cleared task from the splash screen,
                                // or open Home on top from elsewhere.
                                when (activity) {
                                    is HomeActivity -> {
                                        activity.navigationController.navigate(
                                            com.lorrorel.user.R.id.navigation_app_settings,
                                            bundleOf(),
                                            lorrorelNavOptions
                                        )
                                    }
                                    is SplashScreenActivity -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        mainIntent.apply {
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                        activity.startActivityForResult(
                                            mainIntent,
                                            -1,
                                            null
                                        )
                                    }
                                    else -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        activity.startActivityForResult(
                                            mainIntent,
                                            -1,
                                            null
                                        )
                                    }
                                }
                            }
                            "/user/profile" -> {
                                // Profile uses the same three-way split, opening the account edit
                                // destination on Home.
                                when (activity) {
                                    is HomeActivity -> {
                                        activity.navigationController.navigate(
                                            com.lorrorel.user.R.id.navigation_app_edit_account,
                                            bundleOf(),
                                            lorrorelNavOptions
                                        )
                                    }
                                    is SplashScreenActivity -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        mainIntent.apply {
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                        activity.startActivityForResult(
                                            mainIntent,
                                            -1,
                                            null
                                        )
                                    }
                                    else -> {
                                        val mainIntent =
                                            Intent(activity, HomeActivity::class.java)
                                        mainIntent.data =
                                            activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
                                        mainIntent.action = activity.intent.action
                                        activity.startActivityForResult(
                                            mainIntent,
                                            -1,
                                            null
                                        )
                                    }
                                }
                            }
                            "/user/money/kyc" -> {
                                // kyc_id is read before verification, and the callback captures
                                // it.
                                val kycId = uri.getQueryParameter("kyc_id")
                                verifyLorrorelMoney(activity) {
                                    if (it is HomeActivity) {
                                        when {
                                            // A present but empty kyc_id still opens that KYC; only an
                                            // absent parameter opens a new form.
                                            kycId != null -> it.navigationController.navigate(
                                                com.lorrorel.user.R.id.gmoney_kyc_navigation,
                                                bundleOf("lorrorel_money_kyc_id" to kycId)
                                            )
                                            else -> it.navigationController.navigate(com.lorrorel.user.R.id.gmoney_kyc_navigation)
                                        }
                                    }
                                }
                            }
                            "/survey" -> {
                                // survey_response_id is required; without it the link resets to a
                                // bare Home. On Home the survey dialog opens directly. Elsewhere,
                                // Home restarts in a cleared task with the id as an extra.
                                val surveyResponseId = uri.getQueryParameter("survey_response_id")
                                if (surveyResponseId.isNullOrEmpty()) {
                                    goToHomeWithoutLinkDataActivity(activity)
                                } else {
                                    if (activity is HomeActivity) {
                                        activity.openSurveyDialog(surveyResponseId)
                                    } else {
                                        val intent = Intent(activity, HomeActivity::class.java)
                                        intent.putExtra("survey_response_id", surveyResponseId)
                                        intent.apply {
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                        activity.startActivityForResult(intent, -1, null)
                                    }
                                }
                            }
                            else -> {
                                when {
                                    // Only paths without a case of their own reach these checks.
                                    isLorrorelMoneyLink(path) -> {
                                        // The transfer sheet is shown on Home. Its arguments come
                                        // from the updateExternalLinks callback: the updated link
                                        // and the path derived from the original link.
                                        verifyLorrorelMoney(activity) { gMoneyUnlockedActivity ->
                                            when (gMoneyUnlockedActivity) {
                                                is HomeActivity -> {
                                                    val paymentBottomsheetDialog =
                                                        MoneyTransferBottomDialog()
                                                    paymentBottomsheetDialog.show(
                                                        gMoneyUnlockedActivity.supportFragmentManager,
                                                        MoneyTransferBottomDialog::class.java.simpleName
                                                    )
                                                    AppHelper.updateExternalLinks(uri) {
                                                        paymentBottomsheetDialog.arguments =
                                                            bundleOf(
                                                                "link" to it.toString(),
                                                                "path" to path
                                                            )

                                                        // An analytics event is logged only when the updated
                                                        // link has a reference_id. The name joins client,
                                                        // then _kiosk_ when payment_flow is kiosk in any
                                                        // case or _app_ otherwise, then deeplink_clicked.
                                                        // client=abc with payment_flow=Kiosk gives
                                                        // abc_kiosk_deeplink_clicked. payment_flow is read
                                                        // from the original link; client and reference_id
                                                        // come from the updated one, and the id is sent as
                                                        // ride_id.
                                                        if (it.getQueryParameter("reference_id")
                                                                .isNullOrEmpty().not()
                                                        ) {
                                                            gMoneyUnlockedActivity.logEvent(
                                                                "${it.getQueryParameter("client")}${
                                                                    if (uri.getQueryParameter(
                                                                            "payment_flow"
                                                                        )?.lowercase() == "kiosk"
                                                                    ) "_kiosk_" else "_app_"
                                                                }deeplink_clicked",
                                                                bundleOf(
                                                                    "ride_id" to it.getQueryParameter(
                                                                        "reference_id"
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }

                                                }
                                                else -> {
                                                    fallbackToHomeOrSplashScreen(
                                                        gMoneyUnlockedActivity,
                                                        uri
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Payment account links match the Const pattern. They reach
                                    // this check only when no earlier case or money path has
                                    // claimed them.
                                    isPaymentLinkPath(path) -> {
                                        verifyLorrorelMoney(activity) { paymentLinkActivity ->
                                            when (paymentLinkActivity) {
                                                is HomeActivity -> {
                                                    // Sends the path with all leading slashes removed,
                                                    // plus the raw, still-encoded query. Path /pay/abc
                                                    // with query x=1 gives pay/abc?x=1; with no query
                                                    // the result is just pay/abc.
                                                    paymentLinkActivity.lorrorelNavigation.paymentLink(
                                                        "${
                                                            uri.path?.replace(
                                                                Regex("^/+"),
                                                                ""
                                                            )
                                                        }${uri.encodedQuery?.let {
                                                            "?$it"
                                                        } ?: ""}"
                                                    )

                                                    // Uses the same event naming and reference_id rule
                                                    // as the money link case.
                                                    AppHelper.updateExternalLinks(uri) {
                                                        if (it.getQueryParameter("reference_id")
                                                                .isNullOrEmpty().not()
                                                        ) {
                                                            paymentLinkActivity.logEvent(
                                                                "${it.getQueryParameter("client")}${
                                                                    if (uri.getQueryParameter(
                                                                            "payment_flow"
                                                                        )?.lowercase() == "kiosk"
                                                                    ) "_kiosk_" else "_app_"
                                                                }deeplink_clicked",
                                                                bundleOf(
                                                                    "ride_id" to it.getQueryParameter(
                                                                        "reference_id"
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }


                                                }
                                                else -> {
                                                    fallbackToHomeOrSplashScreen(
                                                        paymentLinkActivity,
                                                        uri
                                                    )
                                                }
                                            }
                                        }

                                    }
                                    else -> {
                                        // Last resort for paths no case recognised. Any exception
                                        // from building or starting the intent, such as no app
                                        // being able to open it, is logged instead of propagating.
                                        try {
                                            if (hasValidLink(uri)) {
                                                if (isFirebaseLink(uri))
                                                    // A short link is still resolved through the
                                                    // fallback here.
                                                    fallbackToHomeOrSplashScreen(activity, uri)
                                                else {
                                                    // Before the link leaves the app, app_type and
                                                    // isFromApp are appended. isFromApp=true makes
                                                    // hasValidLink reject the link if it comes back, so
                                                    // it cannot bounce back out. appendQueryParameter
                                                    // adds a further pair and does not replace an
                                                    // existing one.
                                                    val url = uri.buildUpon()
                                                        .appendQueryParameter("app_type", "10")
                                                        .appendQueryParameter("isFromApp", "true")
                                                        .build()
                                                    val i = Intent(Intent.ACTION_VIEW, url)
                                                    // The ResolveInfoFlags overload exists from TIRAMISU
                                                    // onward, while older versions take int flags. Both
                                                    // list activities that match the default category.
                                                    val resInf =
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                            activity.packageManager.queryIntentActivities(
                                                                i,
                                                                PackageManager.ResolveInfoFlags.of(
                                                                    PackageManager.MATCH_DEFAULT_ONLY.toLong()
                                                                )
                                                            )
                                                        } else {
                                                            activity.packageManager.queryIntentActivities(
                                                                i,
                                                                PackageManager.MATCH_DEFAULT_ONLY
                                                            )
                                                        }
                                                    // Prefer another app able to open the link over this one
                                                    for (resolveInfo in resInf) {
                                                        // When several other apps match, each one overwrites
                                                        // the package, so the last one listed is kept. If no
                                                        // other app matches, no package is set and the
                                                        // system picks the handler.
                                                        if (resolveInfo.activityInfo.packageName != activity.packageName) {
                                                            i.setPackage(resolveInfo.activityInfo.packageName)
                                                        }
                                                    }
                                                    activity.startActivity(i)
                                                }
                                            } else {
                                                // Links that fail hasValidLink are logged as
                                                // deep_link_resolve_failed with the full link when
                                                // the activity is a BaseActivity. They always end at
                                                // a bare Home.
                                                val log = Bundle()
                                                log.putString("link", uri.toString())
                                                if (activity is BaseActivity)
                                                    activity.logEvent(
                                                        "deep_link_resolve_failed",
                                                        log
                                                    )

                                                goToHomeWithoutLinkDataActivity(activity)
                                            }
                                        } catch (e: Exception) {
                                            AppLog.handleException("DeepLinkModule", e)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Opaque links are logged the same way. The reset to Home happens only
                        // when this activity is the task root and not already Home, so a screen
                        // deeper in the stack stays where it is.
                        val log = Bundle()
                        log.putString("link", uri.toString())
                        if (activity is BaseActivity) {
                            activity.logEvent("deep_link_resolve_failed", log)
                        }

                        if (activity.isTaskRoot && activity !is HomeActivity) {
                            goToHomeWithoutLinkDataActivity(activity)
                        }
                    }
                }
            }
            "com.lorrorel.user.ZENDESK" == action -> {
                // Zendesk ticket intents carry their id as an extra. A missing or empty id does
                // nothing.
                val ticketId =
                    intent.getStringExtra("zendesk_ticket_id")
                        .orEmpty()
                if (ticketId.isNotEmpty()) {
                    val home = Intent(activity, HomeActivity::class.java)
                    // The broadcast intent is built by the Zendesk support SDK's request
                    // configuration for that ticket, with an intent to HomeActivity passed in as
                    // well.
                    activity.sendBroadcast(
                        RequestConfiguration.Builder()
                            .withRequestId(ticketId)
                            .deepLinkIntent(activity, home)
                    )
                }
            }
        }
    }

    /**
     * Opens the e-commerce home with the service id, which may be null, and the merchant type. The
     * shop case has already defaulted that type to 1.
     */
    fun goToShopActivity(activity: BaseAppCompatActivity, serviceId: String?, tripType: Int) {
        val ecommerceIntent =
            Intent(activity, EcommerceHomeActivity::class.java)
        ecommerceIntent.putExtra("service_id", serviceId)
        ecommerceIntent.putExtra("merchant_type", tripType)
        activity.startActivityWithHomeStack(ecommerceIntent)
    }
}
