/*
 * Holds the transport module's shared constants: integer flag values, string keys, a few numeric
 * settings, the key names in Params, and small code sets for cancel reasons, trip and map screens,
 * call options and dialog tags. Every member is a const val, so uses read the literal value
 * directly.
 */
package com.lorrorel.transport

object Const {

    /**
     * Booleans as integers, where 0 means false and 1 means true, for places that pass a flag as a
     * number.
     */
    const val FALSE = 0
    const val TRUE = 1
    const val CHECKED = "checked"
    const val REQUIRED_POI = "required_poi"
    const val IS_FROM_CREATE_TRIP = "is_from_create_trip"

    /**
     * The name gives the unit as meters. The value is an Int, so a caller that needs a Double or
     * Float must convert it.
     */
    const val CURRENT_LOCATION_RADIUS_IN_METER = 28

    /**
     * Declared as a Long (10L) so it fits APIs that take a Long delay without conversion. The name
     * gives the unit as seconds.
     */
    const val NEAR_PROVIDER_SCHEDULED_SECOND = 10L
    /**
     * Android treats notifications posted with the same id as one, so a later post with this id
     * replaces the earlier one. Other notification ids in the app must differ from it.
     */
    const val TRIP_STATUS_TRACKING_NOTIFICATION_ID = 6996
    const val MAP_BOUNDS = 180

    /**
     * Several keys share a value. PICK_UP_LATITUDE and LATITUDE are both "latitude", so writing
     * both into one map keeps only the last value. PICKUP_LATITUDE is the different key
     * "pickup_latitude".
     */
    object Params {
        const val TIP = "tip"
        const val PICK_UP_LATITUDE = "latitude"
        const val PICK_UP_LONGITUDE = "longitude"
        const val DEST_LATITUDE = "d_latitude"
        const val DEST_LONGITUDE = "d_longitude"
        const val RATING = "rating"
        const val ACCESSIBILITY = "accessibility"
        const val CITY_ID = "city_id"
        const val PROMO_TYPES = "promo_types"
        const val STATUS = "status"
        const val ID = "id"
        const val TRIP_ID = "trip_id"
        const val START_TIME = "start_time"
        const val VEHICLE_TYPE_ID = "vehicle_type_id"
        const val COUNTRY_ID = "country_id"
        const val TYPE = "type"
        const val SERVICE_TYPE_ID = "service_type_id"
        const val TIMEZONE = "timezone"
        const val REASON_TYPE = "reason_type"
        const val CANCEL_PROMO = "cancel_promo"
        const val CANCEL_REASON = "cancel_reason"
        const val INITIAL_TRIP = "initial_trip"
        const val NEAREST_DRIVER = "nearest_driver"
        const val CANCEL_REASONS = "reasons"
        const val ESTIMATE_PRICE = "estimate_price"
        const val ESTIMATE_PRICE_AFTER_PROMO = "estimate_price_after_promo"
        const val PROMO_ID = "promo_id"
        const val FIXED_PRICE = "fixed_price"
        /**
         * These use full names such as "destination_latitude", which differ from DEST_LATITUDE's
         * "d_latitude", so the two sets of keys are not interchangeable.
         */
        const val PICKUP_LATITUDE = "pickup_latitude"
        const val PICKUP_LONGITUDE = "pickup_longitude"
        const val DESTINATION_LATITUDE = "destination_latitude"
        const val RATING_TYPE = "rating_type"
        const val ETA = "eta"
        const val PAYMENT_MODE = "payment_mode"
        const val REVIEW = "review"
        const val DESTINATION_LONGITUDE = "destination_longitude"
        const val ADDRESS_ID = "address_id"
        const val TRANSACTION_ID = "transaction_id"
        const val CORPORATE_ACCOUNT_ID = "corporate_account_id"
        const val CURRENT_LATITUDE = "current_latitude"
        const val CURRENT_LONGITUDE = "current_longitude"
        const val MERCHANT_ID = "merchant_id"
        const val PROVIDER_LANGUAGE = "provider_language"
        const val REQUEST_TYPE = "request_type"
        /**
         * The value is "promocode" without an underscore, unlike PROMO_ID's "promo_id" and
         * PROMO_TYPES.
         */
        const val PROMO_CODE = "promocode"
        const val START_PIN = "start_pin"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val PAYMENT_TYPE = "payment_type"
        const val IS_ALTERNATIVE_TRIP = "is_alternative_trip"
        const val INTENTION_ID = "intention_id"
        const val TOPUP_TXN_ID = "topup_txn_id"
        const val PROVIDER_ID = "provider_id"
        const val GOWIN_POINTS = "gowin_points"
        const val PAYMENT_TIME = "payment_time"
        const val PROMO_AMOUNT = "promo_amount"
        const val RECIPIENT_ID = "recipient_id"
        const val TRANSPORT_USER_TYPE = "transport_user_type"
        const val TARGET_USER_TYPE = "target_user_type"
        const val END_PIN = "end_pin"
        const val PICKUP_POINT_OF_INTEREST_ID = "pickup_poi_id"
        const val DESTINATION_ADDRESS = "destination_address"
        const val SOURCE_ADDRESS = "source_address"
        const val PICKUP_CONTACT = "pickup_contact"
        const val DESTINATION_CONTACT = "destination_contact"
        const val PICKUP_CUSTOM_POINT_ID = "pickup_poi_cp_id"
        const val HAS_SKIPPED_DESTINATION_SELECTION = "has_skipped_destination_selection"
        const val TAG = "tag"
        const val TRIP_TYPE = "trip_type"
        const val TRIP_NAME = "trip_name"
        const val LINKED_ADDRESSBOOK_ID = "linked_addressbook_id"
        const val SERVICE_TYPE_IDS = "service_type_ids"
        const val IS_SURGE_HOURS = "is_surge_hours"
        const val NOTES = "notes"
        const val SERVICE_ID = "service_id"
        const val IS_FIXED_FARE = "is_fixed_fare"
        const val PICKUP_CONTACT_NAME = "pickup_contact_name"
        const val CORPORATE_NOTES = "corporate_notes"
        const val SELECTED_VEHICLE = "selected_vehicle"
        const val EVENT = "event"
        const val RECEIVED_TRIP_FROM_GENDER = "received_trip_from_gender"
        const val SELECTED_HOURLY_DURATION = "selected_hourly_duration"
    }

    /**
     * Two distinct integer codes, so a cancelled trip (3) and a cancelled trip request (8) never
     * share a reason type.
     */
    object ReasonType {
        const val TRIP_CANCELLATION = 3
        const val TRIP_REQUEST_CANCELLATION = 8
    }

    /**
     * Same string as Params.TRANSPORT_USER_TYPE, so a value written under either constant reads
     * back under the other.
     */
    object ParcelableData {
        const val TRANSPORT_USER_TYPE = "transport_user_type"
    }

    /**
     * Codes 0 to 5 name which trip screen to show. NONE is 0, so an Int left at its default of 0
     * maps to no screen.
     */
    object TripScreen {
        const val NONE = 0
        const val TRIP = 1
        const val WAITING_CHAMPION = 2
        const val INVOICE = 3
        const val TRIP_CANCELLED_USER = 4
        const val FAILED = 5
    }

    object MapScreen {
        const val MAP = 0
        const val TRIP = 1
    }

    /**
     * Values are not in declaration order: support is 3 and recipient is 2. Code must compare
     * against these constants, never against positions.
     */
    object CallOptions {
        const val CALL_TO_CHAMPION = 1
        const val CALL_TO_SUPPORT = 3
        const val CALL_TO_RECIPIENT = 2
    }

    /**
     * Distinct strings, so each tag names only one dialog.
     */
    object Tag {
        const val DIALOG_CANCEL_TRIP_INFO = "dialog_cancel_trip_info"
        const val DIALOG_CONFIRMATION = "dialog_confirmation"
    }
}
