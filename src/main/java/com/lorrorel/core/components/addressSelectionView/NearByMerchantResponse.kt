/*
 * Gson model adding the nearby_merchants list to BaseResponse; merchants stays null when that
 * field is absent.
 */
package com.lorrorel.core.components.addressSelectionView

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Merchant

data class NearByMerchantResponse(
    @SerializedName("nearby_merchants")
    val merchants: ArrayList<Merchant>? = null,
) : BaseResponse()
