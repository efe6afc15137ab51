/*
 * Groups trip items under a key and turns that key into a Date using a format the caller supplies.
 */
package com.lorrorel.transport.models.TripHistoryListResponse

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class TripData(
  @SerializedName("data")
  val orders: ArrayList<TripsItem>? = null,

  @SerializedName("key")
  val key: String? = null,

  @SerializedName("count") val count: Int = 0,
) {
  fun convertKeyToDate(monthToDate: SimpleDateFormat): Date {
    // A null key, a parse error or a null result all fall back to the current time.
    return try {
      monthToDate.parse(key ?: "")!!
    } catch (e: Exception) {
      Date()
    }
  }
}
