/*
 * Models a kiosk address choice as a Parcelable sealed hierarchy: nothing chosen yet, a pickup
 * address, or a delivery address with an id.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Parcelable
import com.lorrorel.core.models.AddressItem
import kotlinx.parcelize.Parcelize

sealed class KioskAddress : Parcelable {
    /**
     * Keeps only whether pickup mode applies, since no address has been chosen.
     */
    @Parcelize
    data class EMPTY(val isPickUp: Boolean) : KioskAddress()

    @Parcelize
    data class PickUpAddress(val address: AddressItem) : KioskAddress()

    @Parcelize
    data class DeliveryAddress(val address: AddressItem, val id: String) : KioskAddress()
}
