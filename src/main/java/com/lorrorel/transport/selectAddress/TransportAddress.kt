/*
 * Sealed Parcelable variants, each holding one kind of transport entry: a pick-up or delivery
 * address, a duration, a contact, or an empty marker, so they can be passed through Android
 * parcels.
 */
package com.lorrorel.transport.selectAddress

import android.os.Parcelable
import com.lorrorel.core.models.AddressItem
import kotlinx.parcelize.Parcelize

sealed class TransportAddress : Parcelable {
  @Parcelize
  data class PickUpAddress(
    val address: AddressItem,
  ) : TransportAddress()

  @Parcelize
  data class DeliveryAddress(
    val address: AddressItem,
    val id: String,
  ) : TransportAddress()

  @Parcelize data class DURATION(val duration: Int?) : TransportAddress()

  @Parcelize
  data class CONTACT(
    val contactName: String? = null,
    val countryCode: String? = null,
    val contactPhone: String? = null,
  ) : TransportAddress() {
    /**
     * Only the country code and phone are checked, so a contact with name "A" and phone "" still
     * counts as empty.
     */
    fun isEmptyContact() =
      countryCode.isNullOrEmpty() || contactPhone.isNullOrEmpty()
  }

  @Parcelize
  data class EMPTY(
    val isPickUp: Boolean,
  ) : TransportAddress()
}
