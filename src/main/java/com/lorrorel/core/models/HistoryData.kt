/*
 * Holds the two address lists Gson reads from "history" and "favourite_addresses"; entries may be
 * null.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class HistoryData(
    @SerializedName("history") val historyAddresses: ArrayList<AddressItem?>? = null,
    @SerializedName("favourite_addresses") val favouriteAddresses: ArrayList<AddressItem?>? = null
)
