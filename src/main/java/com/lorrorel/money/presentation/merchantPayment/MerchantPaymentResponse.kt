/*
 * Gson model of a merchant payment response, with an optional merchant list, an optional nearby
 * list and paging data.
 */
package com.lorrorel.money.presentation.merchantPayment

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Merchant

data class MerchantPaymentResponse(
    @SerializedName("merchants")
    val merchants: List<Merchant>? = null,

    @SerializedName("nearby")
    val nearby: List<Merchant>? = null,

    @SerializedName("pagination")
    val pagination: Pagination? = null,
) : BaseResponse() {
    data class Pagination(
        @SerializedName("total")
        val total: Int = 0,

        @SerializedName("limit")
        val limit: Int = 5,

        @SerializedName("page")
        val page: Int = 0,

        @SerializedName("total_pages")
        val totalPages: Int = 0
    ) {
        /**
         * True while pages remain after the current one. For example, page 2 of 5 gives true and
         * page 5 of 5 gives false.
         */
        fun hasMore(): Boolean {
            return totalPages > page
        }

        /**
         * Both 0 and 1 count as first, which also covers the default page of 0.
         */
        fun isFirstPage(): Boolean {
            return page == 1 || page == 0
        }
    }
}
