/*
 * Reads a JSON list of counterparts and turns it into a COUNTERPART filter. Each counterpart's
 * display info and first account become one filter item.
 */
package com.lorrorel.money.data.models

import android.net.Uri

import com.google.gson.annotations.SerializedName

data class CounterpartsResponse(
    @SerializedName("counterparts")
    private val counterparts: List<Counterpart>? = null
) {
    data class Counterpart(
        @SerializedName("accounts")
        val accounts: List<Account>? = null,

        @SerializedName("display_info")
        val displayInfo: DisplayInfo? = null
    )

    data class DisplayInfo(
        @SerializedName("profile_picture")
        val profilePicture: Uri? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null
    )

    /**
     * A null counterparts list gives an empty mutable item list instead of a null list.
     */
    fun getCounterpartsFilter() = Filter(
        filterType = FilterType.COUNTERPART,
        filterItems = counterparts.orEmpty().map {
            /**
             * Only the first account's number becomes the value, so a counterpart with no accounts
             * gets a null value.
             */
            Filter.FilterItem(
                title = it.displayInfo?.title,
                subtitle = it.displayInfo?.subtitle,
                icon = it.displayInfo?.profilePicture,
                value = it.accounts?.firstOrNull()?.accountNumber
            )
        }.toMutableList()
    )
}
