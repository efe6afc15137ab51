/*
 * Defines the parcelable kinds of entry used by the courier address screens: a title, an add
 * action, a collapse with a count, a pick-up address, a delivery address, and an empty placeholder
 * that is flagged as pick-up or not.
 */
package com.lorrorel.courier.confirmMultipleAddress

import android.os.Parcelable

import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.models.TransportUserType

import kotlinx.parcelize.Parcelize

sealed class CourierAddress : Parcelable {

    @Parcelize
    data class TITLE(var title: String) : CourierAddress()

    @Parcelize
    data object ADD : CourierAddress()

    @Parcelize
    data class COLLAPSE(val count: Int) : CourierAddress()

    @Parcelize
    data class PickUpAddress(
        val address: AddressItem,
        val transportUserType: TransportUserType?,
    ) : CourierAddress()

    /**
     * The id is what the map info window adapter compares with a marker tag. The cash fields are
     * nullable but default to 0.
     */
    @Parcelize
    data class DeliveryAddress(
        val address: AddressItem,
        val id: String,
        val transportUserType: TransportUserType?,
        val cashAmount: Int? = 0,
        val cashReturn: Int? = 0,
    ) : CourierAddress()

    @Parcelize
    data class EMPTY(val isPickUp: Boolean) : CourierAddress()
}
