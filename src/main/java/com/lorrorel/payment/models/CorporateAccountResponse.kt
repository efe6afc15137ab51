/*
 * Maps a JSON merchants list of CorporateAccount entries onto BaseResponse; the list stays null
 * when the key is absent.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CorporateAccount

data class CorporateAccountResponse(
    @SerializedName("merchants")
    val merchants: ArrayList<CorporateAccount>? = null,
) : BaseResponse()
