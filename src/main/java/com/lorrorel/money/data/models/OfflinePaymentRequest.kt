/*
 * Pairs an encrypted payment body with its signature, sent under those JSON keys.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class OfflinePaymentRequest(
  @SerializedName("encrypted") val encrypted: String? = null,
  @SerializedName("signature") val signature: String? = null
)
