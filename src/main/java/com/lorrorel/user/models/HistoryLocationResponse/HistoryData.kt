/*
 * Gson model holding two nullable address lists, for history and for favourite addresses, read
 * from their JSON keys.
 */
package com.lorrorel.user.models.HistoryLocationResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.AddressItem

data class HistoryData(
    @SerializedName("history") val historyAddresses: ArrayList<AddressItem>? = null,
    @SerializedName("favourite_addresses") val favouriteAddresses: ArrayList<AddressItem>? = null,
)
