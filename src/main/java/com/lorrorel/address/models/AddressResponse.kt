package com.lorrorel.address.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * [AddressResponse] is the wrapper of incoming response
 */
data class AddressResponse(
    @SerializedName("result")
    val addressBook: AddressBook? = null,
) : BaseResponse()
