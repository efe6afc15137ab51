/*
 * Parcelable result of an address pick, holding an optional id, an optional AddressItem and a
 * flag. writeToParcel and the Parcel constructor must write and read fields in the same order: id,
 * item, then the flag as a byte.
 */
package com.lorrorel.core.extensions

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat
import com.lorrorel.core.models.AddressItem

class AddressResult(
    val addressId: String?,
    val addressItem: AddressItem?,
    val isOld: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeParcelable(addressItem, flags)
        // The Boolean is stored as a byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (isOld) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddressResult> {
        override fun createFromParcel(parcel: Parcel): AddressResult {
            return AddressResult(parcel)
        }

        override fun newArray(size: Int): Array<AddressResult?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        addressId = parcel.readString(),
        addressItem = ParcelCompat.readParcelable(
            parcel,
            AddressItem::class.java.classLoader,
            AddressItem::class.java
        ),
        isOld = parcel.readByte() != 0.toByte()
    )
}
