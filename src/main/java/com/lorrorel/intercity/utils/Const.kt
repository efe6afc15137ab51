/*
 * Holds compile-time string constants in a singleton, with a second group nested in Params and
 * referenced as Const.Params.NAME.
 */
package com.lorrorel.intercity.utils

object Const {
    const val ROUTE = "route"
    const val PROMO_ID = "promo_id"
    const val IS_ROUND_TRIP = "is_round_trip"
    const val IS_RETURN = "is_return"
    const val IS_DROP_OFF = "is_drop_off"
    const val IS_FROM_HOME = "is_from_home"

    object Params {
        /**
         * Same string as the outer Const.IS_ROUND_TRIP, so both constants compare equal.
         */
        const val IS_ROUND_TRIP = "is_round_trip"

        const val DESTINATION_ADDRESS = "destination_address"
        const val D_LATITUDE = "d_latitude"
        const val D_LONGITUDE = "d_longitude"

        const val SERVICE_DESCRIPTION = "service_description"
        const val SERVICE_NAME = "service_name"
        const val PICK_UP = "pick_up"
        const val DROP_OFF = "drop_off"
        const val ROUND_TRIP_ENABLED = "round_trip_enabled"

        const val ROUTE_ID = "route_id"
    }
}
