/*
 * Reads the JSON "users" array into a list of Merchant objects named accounts, on top of
 * BaseResponse.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Merchant

data class FindMerchantsByPhoneNumbers(
    @SerializedName("users")
    val accounts: List<Merchant>? = null
) : BaseResponse()
