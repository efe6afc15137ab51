/*
 * Holds the service ids linked to the address book, read from JSON by their serialized names and
 * passed between Android components as a Parcelable.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so new fields must be
 * constructor parameters.
 */
@Parcelize
data class DataOnlyConfig(
    @SerializedName("address_book_linked_transport_service_id")
    val addressBookLinkedTransportServiceId: String? = null,
    @SerializedName("address_book_linked_food_service_id")
    val addressBookLinkedFoodServiceId: String? = null,
    @SerializedName("address_book_linked_shopping_service_id")
    val addressBookLinkedShoppingServiceId: String? = null,
    @SerializedName("address_book_linked_dvs_service_id")
    val addressBookLinkedDvsServiceId: String? = null,
    @SerializedName("address_book_linked_courier_service_id")
    val addressBookLinkedCourierServiceId: String? = null,
) : Parcelable{

    /**
     * True once any of the five ids is non-empty: only a food id "f1" gives true, all null gives
     * false.
     */
    fun hasAtLeastOneService(): Boolean {
        return (!addressBookLinkedTransportServiceId.isNullOrEmpty() ||
            !addressBookLinkedFoodServiceId.isNullOrEmpty() ||
            !addressBookLinkedShoppingServiceId.isNullOrEmpty() ||
            !addressBookLinkedCourierServiceId.isNullOrEmpty() ||
            !addressBookLinkedDvsServiceId.isNullOrEmpty())
    }
}
