/*
 * Holds one trip record that Gson fills from JSON, binding each property to the key in its
 * @SerializedName annotation; keys absent from the JSON leave the declared zero or null defaults.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The trailing date property is the only mutable one and has no annotation, so Gson matches it by
 * its own field name.
 */
data class TripsItem (
    @SerializedName("is_trip_cancelled_by_user")
    val isTripCancelledByUser: Int = 0,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("rate")
    val rate: String? = null,
    @SerializedName("trip_name")
    val tripName: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("user_create_time")
    val userCreateTime: Date? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("unit")
    val unit: Int=0,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    var date : String?=null


)
