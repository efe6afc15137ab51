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
     * Builds an unselected COUNTERPART filter with one item per counterpart. A missing list gives
     * an empty item list.
     */
    fun getCounterpartsFilter() = Filter(
        action = FilterType.COUNTERPART,
        isSelected = false,
        items = counterparts.orEmpty().map {
            /**
             * id is the first account's number, or null when there are no accounts. The other
             * fields are null without displayInfo.
             */
            Filter.FilterItem(
                label = it.displayInfo?.title,
                description = it.displayInfo?.subtitle,
                iconUri = it.displayInfo?.profilePicture,
                id = it.accounts?.firstOrNull()?.accountNumber
            )
        }.toMutableList()
    )
}
