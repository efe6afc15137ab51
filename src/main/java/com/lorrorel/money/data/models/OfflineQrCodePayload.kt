/*
 * Holds a payment id and timestamp, which Gson maps to the payment_id and timestamp keys.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OfflineQrCodePayload(
  @SerializedName("payment_id") val paymentId: String? = null,
  @SerializedName("timestamp") val timestamp: Date? = null
)
