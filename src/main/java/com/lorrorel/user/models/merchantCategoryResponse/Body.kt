/*
 * Gson fills this body of a merchant category reply, which carries a HeaderType, checkout and
 * service ids, and a Data payload.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName

data class Body(
 @SerializedName("type") val type : HeaderType? = null,
 @SerializedName("last_open_checkout_id") val lastOpenCheckoutId : String? = null,
 @SerializedName("service_id") val serviceId : String? = null,
 @SerializedName("data") val data : Data? = null
)
