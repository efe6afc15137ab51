/*
 * Holds the filter criteria for a transaction list as a mutable, parcelable data class. Gson maps
 * each property to the snake_case key named in its annotation. Every field defaults to null, so an
 * empty FilterQuery carries no criteria, and dates and amounts stay unparsed strings.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterQuery(
    @SerializedName("status")
    var status: List<String>? = null,
    @SerializedName("account_ids")
    var accountIds: List<String>? = null,
    @SerializedName("counterpart_account_ids")
    var counterpartAccountIds: List<String>? = null,
    @SerializedName("transaction_direction")
    var transactionDirection: List<String>? = null,
    @SerializedName("transaction_type")
    var transactionType: List<String>? = null,
    @SerializedName("category_ids")
    var categoryIds: List<String>? = null,
    @SerializedName("date_period")
    var datePeriod: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("search")
    var search: String? = null,
    @SerializedName("min_amount")
    var minAmount: String? = null,
    @SerializedName("max_amount")
    var maxAmount: String? = null
) : Parcelable
