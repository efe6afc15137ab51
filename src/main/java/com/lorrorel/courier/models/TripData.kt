/*
 * Holds a keyed group of trip items with a count, and turns the key into a Date.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date

data class TripData(
    @SerializedName("data") val orders: ArrayList<TripsItem>? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("count") val count: Int = 0,
) {
    /**
     * A null key is parsed as an empty string; that failure, or any other exception, returns the
     * current time instead.
     */
    fun convertKeyToDate(monthToDate: SimpleDateFormat): Date {
        return try {
            monthToDate.parse(key ?: "")!!
        } catch (e: Exception) {
            Date()
        }
    }
}
