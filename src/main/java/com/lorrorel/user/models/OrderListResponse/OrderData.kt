/*
 * Groups orders under a text key and turns that key into a Date with a format the caller supplies.
 */
package com.lorrorel.user.models.OrderListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.CreateOrderResponse.Order
import java.text.SimpleDateFormat
import java.util.Date

data class OrderData(
  @SerializedName("data") val orders: ArrayList<Order>? = null,
  @SerializedName("key") val key: String? = null,
  @SerializedName("count") val count: Int = 0
) {

  fun convertKeyToDate(monthToDate: SimpleDateFormat): Date {
    return try {
      // Any exception from parse, including the !! on a null result, is caught and gives the
      // current time, so the method never returns null.
      monthToDate.parse(key ?: "")!!
    } catch (e: Exception) {
      Date()
    }
  }
}
