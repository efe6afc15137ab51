/*
 * Holds Gson-mapped paging counters, each defaulting to zero, and tells whether pages remain past
 * the current one.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("current_page")
    val currentPage: Int = 0,
    
    @SerializedName("total_pages")
    val totalPages: Int = 0,
    
    @SerializedName("total_transactions")
    val totalTransactions: Int = 0,
    
    @SerializedName("limit")
    val limit: Int = 0
) {
    fun hasMore(): Boolean {
        // Page 2 of 3 gives true, while the all-zero defaults give false.
        return totalPages > currentPage
    }
}
