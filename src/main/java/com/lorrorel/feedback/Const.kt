/*
 * Shared feedback constants. Integer codes tell favourite entries from blocklist entries and
 * active entries from deactivated ones. String keys name the request or payload fields for trips,
 * ratings, location, services, promos and reasons.
 */
package com.lorrorel.feedback

object Const {

    /**
     * FAVOURITE and BLOCKLIST are distinct ints, so a single type field can hold either; the
     * status codes below reuse the same values with a separate meaning.
     */
    object FavouriteBlockType {
        const val FAVOURITE = 0
        const val BLOCKLIST = 1
    }

    object FavouriteBlockStatus {
        const val ACTIVE = 0
        const val DEACTIVATE = 1
    }

    /**
     * Keys are snake_case strings, matching the Gson field names used elsewhere.
     */
    object Params {
        const val TRIP_ID = "trip_id"
        const val ID = "id"
        const val RATING = "rating"
        const val REASONS = "reasons"
        const val REVIEW = "review"
        const val TIP = "tip"
        const val TYPE = "type"
        const val RATING_TYPE = "rating_type"

        const val CHAMPION_ID = "champion_id"
        const val COUNTRY_ID = "country_id"
        const val CITY_ID = "city_id"

        const val SERVICE_ID = "service_id"
        const val TARGET_USER_TYPE = "target_user_type"

        const val TAG = "tag"

        const val PROMO_ID = "promo_id"
        const val MERCHANT_ID = "merchant_id"
        const val STATUS = "status"

        const val REASON_TYPE = "reason_type"
    }
}
