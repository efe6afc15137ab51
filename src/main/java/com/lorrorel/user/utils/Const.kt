/*
 * Collects the app's fixed values in one singleton. These are string keys for request parameters,
 * bundle extras and dialog tags; integer codes for statuses and types; and prefixes that take an
 * appended value to form a lookup key. Nested objects group the codes by topic. Two lists at this
 * level pick out the section codes that count as content sections for the merchant page and the
 * e-commerce home. Every member except four is a const val, so its value is copied into calling
 * code at compile time; those four vals are built once, when Const itself is first initialized,
 * and the two lists and the set are mutable collections shared by every caller.
 */
package com.lorrorel.user.utils

import android.app.PendingIntent
import android.os.Build

object Const {

    /**
     * Each prefix ends in an underscore so a suffix can be appended directly: ORDER_STATUS_PREFIX
     * followed by OrderStatus.SHIPPED (3) yields "order_status_3".
     */
    const val PUSH_MESSAGE_PREFIX = "push_message_"
    const val TRANSACTION_STATUS_PREFIX = "transaction_status_"
    const val TRANSACTION_MSG_PREFIX = "transaction_msg_"
    const val WELCOME_TITLE_PREFIX = "welcome_title_"
    const val WELCOME_SUB_TITLE_PREFIX = "welcome_sub_title_"
    const val ORDER_STATUS_PREFIX = "order_status_"
    /**
     * The text "order_track_msg_status_" puts its words in a different order from the constant
     * name, so search for the value when tracing where a key is built.
     */
    const val ORDER_TRACK_STATUS_MESSAGE_PREFIX = "order_track_msg_status_"


    const val MANUAL = "manual"

    const val STRING = "string"

    /**
     * TRUE and FALSE are Int flags, not Booleans. Like ONLINE/OFFLINE and IS_APPROVED/IS_DECLINE
     * below, they use 1 for the positive state and 0 for the other.
     */
    const val TRUE = 1

    const val FALSE = 0

    const val USER = 1

    const val ONLINE = 1

    const val OFFLINE = 0

    const val DEFAULT_QUANTITY = 100

    const val IS_APPROVED = 1

    const val IS_DECLINE = 0

    /**
     * Params.IS_FROM_SECTION holds the same text, so either name addresses the same key.
     */
    const val IS_FROM_SECTION = "is_from_section"

    /** The help item a help screen opens with. */
    const val HELP_CATEGORY = "help_category"

    const val IS_FROM_ORDER_DETAILS = "is_from_order_details"

    const val IS_FROM_PRODUCT_PAGE = "is_from_product_page"

    const val IS_FROM_MERCHANT_PAGE = "is_from_merchant_page"

    const val IS_FROM_CREATE_ORDER = "is_from_create_order"

    const val IS_PRIVACY = "is_privacy"

    const val IS_FROM_HOME = "is_from_home"

    const val PERMISSION_FOR_READ_CONTACT = 66

    const val IS_SHOW_ACTIVITIES = "is_show_activities"

    const val DEVICE_TYPE_ANDROID = "android"

    /**
     * A Long literal, so it passes to Long parameters without conversion; no unit is fixed here.
     */
    const val TOOLTIP_CLOSE_TIME = 10L

    /**
     * The number 2 is also used by OrderStatus.READY_TO_SHIP and OrderTrackStatus.WAYTOPICK, so a
     * bare 2 can only be read correctly once it is known which group produced it.
     */
    const val IN_TRIP = 2

    const val CURRENT_LOCATION_RADIUS_IN_METER = 28

    /**
     * In java date patterns, dd is the zero-padded day, MMM the locale's short month name, 'h' a
     * literal letter h, H the 0-23 hour without padding, and mm zero-padded minutes. So 21:05
     * renders as "21h05" and 9:05 as "9h05".
     */
    const val DATE_FORMAT_ORDERS = "dd MMM yyyy, H'h'mm"

    const val DELIVERY_TRACK_STATUS_PREFIX = "delivery_track_status_"

    /**
     * From Android 12 (VERSION_CODES.S), a PendingIntent created by an app targeting that level
     * must state its mutability, and leaving out both FLAG_IMMUTABLE and FLAG_MUTABLE makes
     * creation fail. Older releases get only FLAG_UPDATE_CURRENT, which keeps a matching existing
     * PendingIntent and replaces its extras. It is a val rather than a const because SDK_INT is
     * read at run time.
     */
    val FLAG_PENDING_ACTIVITY = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

    // Package names of other mobility apps looked for on the device
    val INSTALLED_APPS = hashSetOf<String>("com.yango", "com.yandex.yango", "com.yango.driver", "com.klic.client", "com.klic.driver",
            "com.ubercab", "com.ubercab.uberlite", "com.ubercab.driver", "ee.mtakso.client", "ee.mtakso.driver", "com.bolt.deliverycourier",
            "com.heetch", "com.heetch.driver", "com.lyft.android.driver", "me.lyft.android", "com.kingoo.driver.elite", "com.green.taxi",
            "com.jogo.drivers", "com.yango.lite", "tg.tmye.kaba.brave.one", "com.holeb.driver", "com.holeb.rider", "com.stephs.voogo")

    /**
     * Codes run from 0 to 6 and then jump to READY = 8; 7 is unused in this group, so new code
     * must not assume the numbers are contiguous.
     */
    object OrderStatus {
        const val ORDERED = 0
        const val PROCESSED = 1
        const val READY_TO_SHIP = 2
        const val SHIPPED = 3
        const val DELIVERED = 4
        const val CANCELLED = 5
        const val REJECTED = 6
        const val READY = 8
    }

    object ReasonType {
        const val ORDER_CANCELLATION = 2
    }

    /**
     * Here 1 means skip and 0 means apply. A flag built with Const.TRUE (1) therefore equals
     * IS_REFERRAL_SKIP, not IS_REFERRAL_APPLY.
     */
    object Referral {
        const val IS_REFERRAL_APPLY = 0
        const val IS_REFERRAL_SKIP = 1
    }

    /**
     * Shares 4, 5 and 6 with OrderStatus for delivered, cancelled and rejected, but the groups
     * differ below 4. For example, 2 is WAYTOPICK here and READY_TO_SHIP in OrderStatus.
     */
    object OrderTrackStatus {
        const val RECEIVED = 0
        const val ACCEPTED = 1
        const val WAYTOPICK = 2
        const val PICKEDUP = 3
        const val DELIVERED = 4
        const val CANCELLED = 5
        const val REJECTED = 6
    }

    /**
     * INSTANT is 1 and SCHEDULED is 0, so a delivery type read as an Int flag is 1 exactly when
     * delivery is instant.
     */
    object DeliveryType {
        const val INSTANT = 1
        const val SCHEDULED = 0
    }

    /**
     * MERCHANT has the same text as Params.MERCHANT, and PRODUCT is a plain lower-case word;
     * comparisons against these are exact and case-sensitive.
     */
    object SearchTabsType {
        const val MERCHANT = "merchant"
        const val PRODUCT = "product"
    }

    /**
     * Both this group and ProductType have ECOMMERCE = 1. But RESTAURANT is 2 here and 3 in
     * ProductType, and DIGITAL is 4 here and 5 there, so a merchant type cannot stand in for a
     * product type or the reverse.
     */
    object MerchantType {
        const val ECOMMERCE = 1
        const val RESTAURANT = 2
        const val DIGITAL = 4

    }

    /**
     * Holds the merchant page codes in ascending order (1 to 8) and leaves out LOADING, FOOTER and
     * PRODUCT_CATEGORIES_GRID, so a contains check is false for those three. MerchantPageSection
     * is declared further down, but its const values are inlined at compile time, so declaration
     * order in the file does not affect this list. The val fixes only the reference; any caller
     * can change the ArrayList's contents.
     */
    val MerchantPageSectionTypes = arrayListOf(
            MerchantPageSection.CAROUSEL,
            MerchantPageSection.PRODUCT_CATEGORIES,
            MerchantPageSection.ORDER_AGAIN_SECTION,
            MerchantPageSection.SIMPLE_PRODUCT_SECTION,
            MerchantPageSection.PRODUCT_PRICE_RANGE_SECTION,
            MerchantPageSection.PRODUCT_BESTSELLER_SECTION,
            MerchantPageSection.PRODUCT_RAYON
    )

    /**
     * Runs from 0 to 6 with no gaps. Adding a type at 7 keeps it contiguous.
     */
    object ProductType {
        const val MERCHANDISE = 0
        const val ECOMMERCE = 1
        const val DELIVERY = 2
        const val RESTAURANT = 3
        const val ADVERTISING = 4
        const val DIGITAL = 5
        const val SERVICE_FEES = 6
    }

    object CHOICE {
        const val SINGLE = "single"
        const val MULTIPLE = "multiple"
        const val COUNTABLE = "countable"
    }

    /**
     * Holds the ISO 4217 code for the euro.
     */
    object Currency {
        const val EURO = "EUR"
    }

    /**
     * Values are declared out of numeric order and leave gaps (2 to 9, 15 to 21, 25 to 36 and 40
     * to 99 are unused). All fourteen values are distinct, and a new code should keep them so.
     */
    object EcommerceSection {
        const val LOADING = 0
        const val TITLE = 1
        const val SPONSORED_MERCHANT = 11
        const val CAROUSEL = 10
        const val MERCHANT_CATEGORIES = 12
        const val MERCHANT_CATEGORIES_GRID = 24
        const val SINGLE_MERCHANT = 13
        const val LIST_MERCHANT_HORIZONTAL = 14
        const val SIMPLE_PRODUCT = 37
        const val PRODUCT_PRICE_RANGE = 38
        const val PRODUCT_BESTSELLER = 39
        const val LIST_MERCHANT_VERTICAL = 22
        const val MERCHANT_GRID = 23
        const val SEARCH = 100
    }

    object FilterType {
        const val BESTSELLER = "bestseller"
        const val DISTANCE = "distance"
        const val MINIMUM_ORDER_AMOUNT = "minimum_order_amount"
        const val PREPARATION_TIME = "preparation_time"
        const val PRICE = "price"
        const val RATING = "rating"
    }

    /**
     * PRODUCT_CATEGORIES_GRID is -2, the negation of PRODUCT_CATEGORIES. 7 is unused, and all ten
     * values in the group are distinct.
     */
    object MerchantPageSection {
        const val LOADING = 0
        const val CAROUSEL = 1
        const val PRODUCT_CATEGORIES = 2
        const val PRODUCT_CATEGORIES_GRID = -2
        const val ORDER_AGAIN_SECTION = 3
        const val SIMPLE_PRODUCT_SECTION = 4
        const val PRODUCT_PRICE_RANGE_SECTION = 5
        const val PRODUCT_BESTSELLER_SECTION = 6
        const val PRODUCT_RAYON = 8
        const val FOOTER = 100

    }

    /**
     * Lists twelve EcommerceSection codes, every one in the group except LOADING and TITLE. They
     * are in ascending order, from CAROUSEL (10) to SEARCH (100), which differs from the
     * declaration order of EcommerceSection above.
     */
    val EcommerceSectionTypes = arrayListOf(
            EcommerceSection.CAROUSEL,
            EcommerceSection.SPONSORED_MERCHANT,
            EcommerceSection.MERCHANT_CATEGORIES,
            EcommerceSection.SINGLE_MERCHANT,
            EcommerceSection.LIST_MERCHANT_HORIZONTAL,
            EcommerceSection.LIST_MERCHANT_VERTICAL,
            EcommerceSection.MERCHANT_GRID,
            EcommerceSection.MERCHANT_CATEGORIES_GRID,
            EcommerceSection.SIMPLE_PRODUCT,
            EcommerceSection.PRODUCT_PRICE_RANGE,
            EcommerceSection.PRODUCT_BESTSELLER,
            EcommerceSection.SEARCH
    )

    object DvsTransactionFilterType {
        const val CUSTOM = "custom"
    }

    object AppVersionType {
        const val FORCE = 0
        const val CRITICAL = 1
        const val INFO = 2
    }

    object SecureApi {
        const val CONFIG_APP = "config_app"
        const val CONFIG_SPLASH = "config_splash"
    }

    /**
     * NONE is -1, outside the 3, 6 and 7 used by the other statuses, so it cannot collide with
     * them. The numbers in between are not assigned in this group.
     */
    object ProductManagementStatus {
        const val NONE = -1
        const val PRODUCT_CANCELLED_OR_REMOVED = 3
        const val PRODUCT_REFUNDED = 6
        const val PRODUCT_REPLACED = 7
    }

    object OrderSourceType {
        const val SEARCH = "search"
        const val UNIVERSAL_SEARCH = "universal_search"
        const val DEEPLINK = "deeplink"
        const val TRIP_BOOKING = "trip_booking"
        const val HOMEPAGE_SUGGESTIONS = "homepage_suggestions"
        const val HOMEPAGE_PROMOTIONS = "homepage_promotions"
        const val HOMEPAGE_CUSTOM_SERVICE = "homepage_custom_service"
        const val ADVERTISING_SECTION = "advertising_section"
        const val SECTION = "section"
        const val FAVOURITE_MERCHANTS = "favourite_merchants"
        const val RE_ORDER = "re_order"
        const val ABANDONED_CART = "abandoned_cart"
    }

    /**
     * All fourteen tags are distinct strings. DIALOG_FULL_SCREEN_INTENT_PERMISSION holds
     * "dialog_full_screen_popup_permission", which does not match its name, so trace a tag by its
     * value.
     */
    object Tag {
        const val DIALOG_ALERT_LOCATION_PERMISSION = "dialog_alert_location_permission"
        const val POP_UP_DIALOG_MOCK_LOCATION = "pop_up_dialog_mock_location"
        const val DIALOG_FULL_SCREEN_INTENT_PERMISSION = "dialog_full_screen_popup_permission"
        const val DIALOG_CONFIRM_REMOVE_FAV = "dialog_confirm_remove_fav"
        const val DIALOG_EXIT = "dialog_exit"
        const val DIALOG_ENABLE_GPS = "dialog_enable_gps"
        const val DIALOG_SUCCESS = "dialog_success"
        const val POP_UP_DIALOG = "pop_up_dialog"
        const val POP_UP_PERMISSION = "pop_up_permission"
        const val POP_UP_LOGOUT = "pop_up_logout"
        const val POP_APP_OVERLAY_PERMISSION = "pop_app_overlay_permission"
        const val DIALOG_CONTACT = "dialog_contact"
        const val DIALOG_NOTIFICATION_PERMISSION = "dialog_notification_permission"
        const val ACCEPT_TERMS_DIALOG = "accept_terms_dialog"
    }

    /**
     * Several names differ from their text: PROMO_CODE is "promocode", CATEGORIES_IDS is
     * "category_ids", IS_HOMEPAGE_SEARCH is "is_universal_search", CANCEL_REASONS is "reasons" and
     * SOLD_PRODUCT_MODE is "mode". When matching keys, search by the value.
     */
    object Params {

        const val CART_SUBTOTAL = "cart_subtotal"
        const val IS_DIGITAL = "is_digital"
        const val MERCHANT_DISCOUNT = "merchant_discount"
        const val DELIVERY_DISCOUNT = "delivery_discount"
        const val CART_ITEM_NUMBER = "cart_item_number"
        const val LAST_NAME = "last_name"
        /**
         * MERCHANT_TYPE further down holds the same text "merchant_type", so either name addresses
         * the same key.
         */
        const val MERCHANT_TYPES = "merchant_type"
        const val CHOICES = "choices"
        const val ADDRESS = "address"
        const val END_DATE = "end_date"
        const val START_DATE = "start_date"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val FILTERS = "filters"
        const val CATEGORY = "category"
        const val MERCHANT = "merchant"
        const val SOURCE_SEARCH_TERM = "source_search_term"
        const val IS_SCHEDULE = "is_schedule"
        const val NOTES = "notes"
        const val DELIVERY_TYPE = "delivery_type"
        const val TRANSACTION_ID = "transaction_id"
        const val CONFIRM_PASSWORD = "confirm_password"
        const val VEHICLE_TYPE_ID = "vehicle_type_id"
        const val TIP = "tip"
        const val STATUS = "status"
        const val TRIP_TYPE = "trip_type"
        const val TRIP_ID = "trip_id"
        const val MERCHANT_IDS = "merchant_ids"
        const val CATEGORY_ID = "category_id"
        const val MERCHANT_CATEGORIES = "merchant_categories"
        const val MERCHANT_SECTION_ID = "merchant_section_id"
        const val ALL_PROMO_DESELECTED = "all_promo_deselected"
        const val PROMO_CODE = "promocode"
        const val NEW_PASSWORD = "new_password"
        const val SOURCE_TYPE = "source_type"
        const val IS_GROUP_DATA = "is_group_data"
        const val LINK = "link"
        const val INSTRUCTIONS = "instructions"
        const val COUNTRY_ID = "country_id"
        const val CITY_ID = "city_id"
        const val EXPIRY = "expiry"
        const val FROM = "from"
        const val TO = "to"
        /**
         * This and FIREBASEINSTANCEID differ in style ("firebase_instance_id" versus
         * "firebaseInstanceId"), so they are two distinct keys, not aliases. MERCHANT_ID and
         * MERCHANTID below differ in the same way.
         */
        const val FIREBASE_INSTANCE_ID = "firebase_instance_id"
        const val FIREBASEINSTANCEID = "firebaseInstanceId"
        const val IS_WITHDRAW = "is_withdraw"
        const val DISCOUNTED_TEXT = "discounted_text"
        const val OTP_CHANNEL = "otp_channel"
        const val OPTIONS = "options"
        const val OPTION_ID = "option_id"
        const val PRODUCT_AMOUNT = "product_amount"
        const val PRODUCT_CURRENCY = "product_currency"
        const val PRODUCT_PRICE = "product_price"
        const val ORDER_ID = "order_id"
        const val PRODUCT_SUBTOTAL = "product_subtotal"
        const val LINK_ID = "link_id"
        const val RATING_TAGS = "rating_tags"
        const val CATEGORIES_IDS = "category_ids"
        const val RATING_TYPE = "rating_type"
        const val REVIEW = "review"
        const val RATING_COMMENT = "rating_comment"
        const val SELECTED_PROMO_CODE = "selected_promo_code"
        const val PRODUCT_DISCOUNT = "product_discount"
        const val MERCHANT_TYPE = "merchant_type"
        const val RECIPIENT_ID = "recipient_id"
        const val CANCEL_REASON = "cancel_reason"
        const val CURRENT_PASSWORD = "current_password"
        const val DATE_OF_BIRTH = "date_of_birth"
        const val SEARCH = "search"
        const val IMAGE_MODE = "image"
        const val PDF_MODE = "pdf"
        const val SEARCH_PRIORITY = "search_priority"
        const val GOWIN_POINTS = "gowin_points"
        const val SOLD_PRODUCT_ID = "sold_product_id"
        const val SOLD_PRODUCT_MODE = "mode"
        const val PROMO_ID = "promo_id"
        const val PUSH_ID = "push_id"
        const val NOTIFY_ID = "notify_id"
        const val REFERRER_URL = "referrer_url"
        const val CANCEL_REASONS = "reasons"
        const val ITEMS_PER_PAGE = "items_per_page"
        const val PAGINATION = "pagination"
        const val SORT_BY = "sort_by"
        const val IS_INITIATOR = "is_initiator"
        const val IS_ACCEPT_CALL = "is_accept_call"
        const val IS_FAVOURITE = "is_favourite"
        const val IS_FROM_CURATION = "is_from_curation"
        const val IS_FROM_SECTION = "is_from_section"
        const val IS_HOMEPAGE_SEARCH = "is_universal_search"
        const val IS_SKIP = "is_skip"
        /**
         * "Authorization" is the standard HTTP request header name. Its capital A sets it apart
         * from the lower-case snake_case keys around it.
         */
        const val AUTHORIZATION = "Authorization"
        const val DEVICE_TYPE = "device_type"
        const val DEVICE_INFO = "device_info"
        const val DEVICE_TIMEZONE = "device_timezone"
        /**
         * This is a String key, while Const.INSTALLED_APPS is a HashSet of package names. With the
         * shared name, the qualifier Params or Const decides which one a reference resolves to.
         */
        const val INSTALLED_APPS = "installed_apps"
        const val DEVICE_TOKEN = "device_token"
        const val LOGIN_BY = "login_by"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val PHONE = "phone"
        const val NUMBER = "number"
        const val PICTURE = "picture"
        const val PICTURE_DATA = "pictureData"
        const val REFERRAL_CODE = "referral_code"
        const val CALL_ID = "call_id"
        const val CARD_ID = "card_id"
        const val PAYMENT_MODE = "payment_mode"
        const val FIRST_NAME = "first_name"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val LANG = "lang"
        const val ID = "id"
        const val TAG = "tag"
        const val MESSAGE = "message"
        const val COUNTRY = "country"
        const val COUNTRY_PHONE_CODE = "country_phone_code"
        const val LOCATION = "location"
        const val QTY = "qty"
        const val PRODUCT_TYPE = "product_type"
        const val _ID = "_id"
        const val OTP = "otp"
        const val PROVIDER = "provider"
        const val TYPE = "type"
        const val MERCHANTID = "merchantId"
        const val URL = "url"
        const val MERCHANT_ID = "merchant_id"
        const val CATEGORY_TITLE = "category_title"
        const val CATEGORY_SUB_TITLE = "category_subtitle"
        const val RATING = "rating"
        const val PRODUCTS_IDS = "product_ids"
        const val PRODUCTS = "products"
        const val AUTO_PROCESSING_MESSAGE = "auto_processing_message"
        const val OPERATOR_NAME = "operator_name"
        const val PROMOTIONID = "promotionid"
        const val EVENT = "event"
        /**
         * SEARCH_TEXT below holds the same "search_text", so either name addresses the same key.
         */
        const val SEARCH_KEYWORD = "search_text"
        const val SECTIONID = "sectionid"
        const val METADATA = "metadata"
        const val SERVICEID = "serviceid"
        const val SEARCH_TEXT = "search_text"
        const val FILTER = "filter"
        const val SEARCH_KEY = "search_key"
        const val SECTION_ID = "section_id"
        const val SECTION_NAME = "section_name"
        const val SERVICE_ID = "service_id"
        const val PRODUCT_ID = "product_id"
        const val PARENT_CATEGORY_ID = "parent_category_id"
        const val CHILD_CATEGORY_ID = "child_category_id"
        const val LIMIT = "limit"
        const val PAGE = "page"
        const val PRODUCT_TOTAL = "product_total"
        const val DELIVERY_FEE = "delivery_fee"
        const val DESTINATION_LOCATION = "destination_location"
        const val CART_TOTAL = "cart_total"
        const val CHECKOUT_ID = "checkout_id"
        const val ADDRESS_ID = "address_id"
        const val ZENDESK_TICKET_ID = "zendesk_ticket_id"
        const val DEFAULT_PROMO_CODE_ID = "default_promo_code_id"
        const val CHAT_ID = "chat_id"
        const val NEW_PIN_CODE = "new_pin_code"
        const val NEW_PASSWORD_CONFIRMATION = "new_password_confirmation"
        const val APP_VERSION = "app_version"
        const val APP_STATUS = "app_status"
        const val SENDER_PHONE_NUMBER = "sender_phone_number"
        const val BENEFICIARY_NAME = "beneficiary_name"
        const val BENEFICIARY_PHONE_NUMBER = "beneficiary_phone_number"
        const val GENDER = "gender"
        const val PROMO_TYPES = "promo_types"
        const val TOTAL_DISCOUNT = "total_discount"
        const val DELIVERY_SUBTOTAL = "delivery_subtotal"
        const val PROCESSOR_ID = "processor_id"
        const val SOURCE_ID = "source_id"
        const val GATEWAY = "gateway"
        const val DVS_PRODUCT_ID = "dvs_product_id"
        const val DVS_PRODUCT_DESCRIPTION = "dvs_product_description"
        const val DVS_PRODUCT_NAME = "dvs_product_name"
        const val LANDING_PAGE_TYPE = "landing_page_type"
        const val RICH_CONTENT_SERVICE = "rich_content_service"
    }

    /**
     * Reuses some strings from Params: "order_id", "phone", "email", "metadata", "link_id",
     * "trip_id" and "country_phone_code". These are separate objects, so only the shared text
     * matches a key, not the owning object or name.
     */
    object ParcelableData {

        const val NOTIFICATION_ITEM = "notification_item"

        const val METADATA = "metadata"

        const val CONTENT = "content"

        const val MERCHANT_NAME = "merchant_name"

        const val MERCHANT_IMAGE = "merchant_image"

        const val COUNTRY_PHONE_CODE = "country_phone_code"

        const val PHONE = "phone"

        const val EMAIL = "email"

        const val IS_RESET_PASSWORD = "is_reset_password"

        const val ORDER_AMOUNT = "order_amount"

        const val ORDER_ID = "order_id"

        const val IS_GOWIN_PRODUCT = "is_gowin_product"

        const val IS_NEW_DEVICE = "is_new_device"

        const val LINK_ID = "link_id"

        const val IS_LINK_BROKEN = "is_link_broken"

        const val USER = "user"

        const val VEHICLE = "vehicle"

        const val IS_SHOW_REFERRAL = "is_show_referral"

        const val ORDER = "order"

        const val INVOICE = "invoice"

        const val TRIP_ID = "trip_id"

        const val IS_TRANSPORT_TRIP = "is_transport_trip"

        /**
         * "address_item" differs from Params.ADDRESS ("address"), so the two keys never match each
         * other.
         */
        const val ADDRESS_ITEM = "address_item"

    }


}
