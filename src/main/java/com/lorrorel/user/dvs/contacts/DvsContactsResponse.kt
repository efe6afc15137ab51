/*
 * Gson model of the contacts reply, adding an optional response field to BaseResponse.
 */
package com.lorrorel.user.dvs.contacts

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DvsContactsResponse(
    @SerializedName("response")
    val response: Response? = null,
) : BaseResponse()
