/*
 * Sealed Parcelable type that tags an AddressItem as pickup, drop-off or return, so callers can
 * branch exhaustively with when.
 */
package com.lorrorel.intercity.data.models

import android.os.Parcelable
import com.lorrorel.core.models.AddressItem
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class IntercityAddress : Parcelable {

    @Parcelize
    data class PickUpAddress(val address: AddressItem) : IntercityAddress()

    @Parcelize
    data class DropOffAddress(val address: AddressItem) : IntercityAddress()

    @Parcelize
    data class ReturnAddress(val address: AddressItem) : IntercityAddress()

    /**
     * Carries no address, only the isPickUp flag.
     */
    @Parcelize
    data class EMPTY(val isPickUp: Boolean) : IntercityAddress()
}
