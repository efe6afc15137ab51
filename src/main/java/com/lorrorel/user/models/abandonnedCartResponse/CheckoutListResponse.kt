/*
 * One page of checkouts; a reply lacking has_more leaves hasMore at its default of false.
 */
package com.lorrorel.user.models.abandonnedCartResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CheckoutListResponse(
    @SerializedName("checkouts") val checkouts: List<CheckoutItem>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
) : BaseResponse()
