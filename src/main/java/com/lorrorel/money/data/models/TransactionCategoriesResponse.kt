/*
 * Extends BaseResponse with a nullable total count and a nullable category list read from the
 * JSON.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TransactionCategoriesResponse(
    @SerializedName("count_all")
    val count: Int? = null,

    @SerializedName("data")
    val categoryList: List<TransactionCategory>? = null
): BaseResponse()
