/*
 * Maps the JSON "checkouts" array to CheckoutItem objects on top of BaseResponse; null when
 * absent.
 */
package com.lorrorel.user.models.abandonnedCartResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class AbandonedCartResponse(
    @SerializedName("checkouts") val checkouts: List<CheckoutItem>? = null
): BaseResponse()
