/*
 * Groups transactions under a date key and parses that key into a Date using a format the caller
 * supplies.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class GowinTransactionData(
    @SerializedName("data")
    val gowinTransactions: ArrayList<GowinTransactionItem>? = null,
    @SerializedName("date")
    val key: String? = null,
) {
    fun convertKeyToDate(monthToDate: SimpleDateFormat): Date {
        // A null key is parsed as an empty string, and any parse failure returns the current time
        // instead.
        return try {
            monthToDate.parse(key ?: "") as Date
        } catch (e: Exception) {
            Date()
        }
    }
}
