/*
 * Response carrying merchant categories under "categories", reusing TransactionFilters.Category
 * and extending BaseResponse.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MerchantCategoriesResponse(
    @SerializedName("categories")
    val categories: List<TransactionFilters.Category>? = null
) : BaseResponse()
