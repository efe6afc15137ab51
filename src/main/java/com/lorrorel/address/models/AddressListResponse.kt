package com.lorrorel.address.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

import java.util.ArrayList

/**
 * [AddressListResponse] holds the result of list
 */
data class AddressListResponse(
    @SerializedName("result")
    val result: ArrayList<AddressBook>? = null,
) : BaseResponse()
