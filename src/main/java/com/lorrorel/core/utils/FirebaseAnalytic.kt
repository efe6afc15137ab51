/*
 * Defines the string constants for analytics event names, parameter keys and parameter values, and
 * maps integer payment and location codes to value strings. Event, Param and Value are only
 * namespaces of compile-time constants; the two mappers return Value members, falling back to one
 * default for any code they do not list. A lone update-favourite tap name sits at the top level,
 * outside Event.
 */
package com.lorrorel.core.utils

object FirebaseAnalytic {

    /** The user opened a saved place from an address list to change it. */
    const val ANALYTIC_HOME_PAGE_TAP_UPDATE_FAVOURITE = "home_page_tap_update_favourite"

    /**
     * Event names, all lowercase snake_case; being const vals they are inlined into callers at
     * compile time, so a changed string reaches a caller only after that caller is recompiled.
     */
    object Event {
        const val ADD_COURIER_DESTINATION = "add_courier_destination"
        const val ADD_COURIER_PICKUP = "add_courier_pickup"
        const val ADD_DESTINATION = "add_destination"
        const val ADD_FAVOURITE_ADDRESS = "add_favourite_address"
        const val ADD_MERCHANT_FAVOURITE = "add_merchant_favourite"
        const val ADD_PICKUP = "add_pickup"
        const val ADD_PRODUCT_FAVOURITE = "add_product_favourite"
        const val REMOVE_MERCHANT_FAVOURITE = "remove_merchant_favourite"
        const val REMOVE_PRODUCT_FAVOURITE = "remove_product_favourite"
        /**
         * This is an event name; the Value APP_DRAWER is a different string, used as a parameter
         * value.
         */
        const val APP_DRAWER_OPENED = "app_drawer_opened"
        const val APPLY_GOWIN_POINTS = "apply_gowin_points"
        const val ATTEMPT_TOP_UP = "attempt_top_up"
        const val BOOKING_COURIER_REQUEST = "booking_courier_request"
        const val BOOKING_DISPATCHER_TRANSPORT_REQUEST = "booking_dispatcher_transport_request"
        const val BOOKING_INTERCITY_REQUEST = "booking_intercity_request"
        const val BOOKING_REQUEST = "booking_request"
        const val CUSTOMER_CANCELS = "customer_cancels"
        const val DEEP_LINK_RESOLVE_FAILED = "deep_link_resolve_failed"
        const val DRIVER_NOTIFIED = "driver_notified"
        const val DRIVER_NOT_FOUND = "driver_not_found"
        const val EXCEPTION_RX_JAVA = "exception_rx_java"
        /**
         * GM_ names pair a _PRE_INIT with an _INIT name for payment, transfer, withdraw and
         * top-up, beside the single KYC and service names.
         */
        const val GM_KYC_SUBMISSION = "gm_kyc_submission"
        const val GM_PAYMENT_INIT = "gm_payment_init"
        const val GM_PAYMENT_PRE_INIT = "gm_payment_pre_init"
        const val GM_SELECT_SERVICE = "gm_select_service"
        const val GM_SKIP_KYC = "gm_skip_kyc"
        const val GOWIN_HOMEPAGE = "gowin_homepage"
        const val GOWIN_POINTS_APPLIED = "gowin_points_applied"
        const val LOGIN_ATTEMPTS = "login_attempts"
        const val SELECT_SERVICE = "select_service"
        const val SERVER_ERROR = "server_error"
        const val SERVICE_CLICK_APP_DRAWER = "service_click_app_drawer"
        const val SHARE_MERCHANT_PAGE = "share_merchant_page"
        const val TOGGLE_MAP_STYLE = "toggle_map_style"
        const val TRIP_ENDED_NOTIFICATION = "trip_ended_notification"
        const val TRIP_STARTED_NOTIFICATION = "trip_started_notification"
        const val VIEW_MERCHANT_LIST = "view_merchant_list"
        const val VISIT_TOP_UP_PAGE = "visit_top_up_page"
        const val SERVICE_CLICK_SEARCH = "service_click_search"
        const val GM_TRANSFER_INIT = "gm_transfer_init"
        const val GM_WITHDRAW_INIT = "gm_withdraw_init"
        const val GM_TOPUP_INIT = "gm_topup_init"
        const val GM_TRANSFER_PRE_INIT = "gm_transfer_pre_init"
        const val GM_WITHDRAW_PRE_INIT = "gm_withdraw_pre_init"
        const val GM_TOPUP_PRE_INIT = "gm_topup_pre_init"
    }

    /**
     * Parameter keys, in the same lowercase snake_case as the event names; no two constants here
     * share a string.
     */
    object Param {
        const val ADDRESS_SOURCE = "address_source"
        const val AMOUNT = "amount"
        const val CITY = "city"
        const val COMMISSION = "commission"
        const val COUNTRY = "country"
        const val DISTANCE_CALCULATION_METHOD = "distance_calculation_method"
        const val ERROR_MESSAGE = "error_message"
        const val FEE = "fee"
        const val IS_ROUND_TRIP = "is_round_trip"
        const val LINK = "link"
        const val MAP_TYPE = "map_type"
        const val MERCHANT_COUNT = "merchant_count"
        const val MERCHANT_ID = "merchant_id"
        const val MERCHANT_LIST_NAME = "merchant_list_name"
        const val MERCHANT_NAME = "merchant_name"
        const val MOBILE_NO = "mobile_no"
        const val ORDER_AMOUNT = "order_amount"
        const val ORDER_ID = "order_id"
        const val PAYMENT_METHOD = "payment_method"
        const val PAYMENT_TIME = "payment_time"
        const val PICKUP_ETA = "pickup_eta"
        const val PIN = "pin"
        const val POINTS = "points"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_NAME = "product_name"
        const val REASON = "reason"
        const val SEARCH_QUERY = "search_query"
        const val SERVICE_ID = "service_id"
        const val SERVICE_NAME = "service_name"
        const val SIGNUP_OTP_CHANNEL = "signup_otp_channel"
        const val SOURCE_ID = "source_id"
        const val SOURCE_SEARCH_TERM = "source_search_term"
        const val SOURCE_TYPE = "source_type"
        const val TRANSPORT_SERVICE_ID = "transport_service_id"
        const val TRANSACTION_AMOUNT = "transaction_amount"
        const val TRANSACTION_ID = "transaction_id"
        const val TRIP_AMOUNT = "trip_amount"
        const val TRIP_ID = "trip_id"
        const val USER_ID = "user_id"
        const val VEHICLE_NAME = "vehicle_name"
    }

    /**
     * Parameter values; getPaymentType and getSourceType return only members of this object.
     */
    object Value {
        const val AIRTIME = "airtime"
        const val APP_DRAWER = "app_drawer"
        const val APP_HOMEPAGE = "app_homepage"
        const val CARD = "card"
        const val CASH = "cash"
        const val COURIER = "courier"
        const val CURRENT_LOCATION = "current_location"
        const val DEEPLINK = "deeplink"
        const val FAVOURITE_ADDRESS_LIST = "favourite_address_list"
        const val INTERCITY = "intercity"
        const val LEVEL_UPGRADE = "level_upgrade"
        const val MAP = "map"
        /**
         * The only value with spaces and capitals, and a different string from CURRENT_LOCATION.
         */
        const val MY_CURRENT_LOCATION = "My current location"
        const val NEAR_BY_LIST = "near_by_list"
        const val NORMAL = "normal"
        const val OFF = "off"
        const val ON = "on"
        const val ORDER = "order"
        const val ORDER_INVOICE = "order_invoice"
        const val PROFILE_MENU = "profile_menu"
        const val RECENT_ADDRESS_LIST = "recent_address_list"
        const val SATELLITE = "satellite"
        const val SEARCH_RESULT_LIST = "search_result_list"
        const val TRANSPORT = "transport"
        const val TRIP_INVOICE = "trip_invoice"
        const val WALLET = "wallet"
        /**
         * Returned by getPaymentType for code 3.
         */
        const val CORPORATE = "corporate"
    }

    /**
     * Codes 0 to 3 give card, cash, wallet and corporate; any other code, e.g. -1 or 7, also gives
     * cash, so such a code reports the same as 1.
     */
    fun getPaymentType(paymentMode: Int): String {
        return when (paymentMode) {
            0 -> Value.CARD
            1 -> Value.CASH
            2 -> Value.WALLET
            3 -> Value.CORPORATE
            else -> Value.CASH
        }
    }

    /**
     * Codes 1, 2 and 3 all give the favourite list and 5 has no branch, so 5, like -1 or any other
     * unlisted code, gives map.
     */
    fun getSourceType(locationType: Int): String {
        return when (locationType) {
            0 -> Value.RECENT_ADDRESS_LIST
            1 -> Value.FAVOURITE_ADDRESS_LIST
            2 -> Value.FAVOURITE_ADDRESS_LIST
            3 -> Value.FAVOURITE_ADDRESS_LIST
            4 -> Value.SEARCH_RESULT_LIST
            6 -> Value.NEAR_BY_LIST
            else -> Value.MAP
        }
    }

}
