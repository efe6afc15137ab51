/*
 * Converts address-book records into stored AddressEntity rows or directly into AddressItem
 * models, and entities into AddressItem models, keeping no state. Both AddressBook mappers encode
 * the type string as home 1, work 2 and anything else 3, and mapToAddressType turns that number
 * back into a string. Missing coordinates differ by path: the entity path stores them as 0.0,
 * while the direct path leaves location null.
 */
package com.lorrorel.address.models

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.AddressEntity
import com.lorrorel.core.models.AddressItem
import java.util.UUID

object Mapper {
    fun mapToAddressEntity(addressBook: AddressBook): AddressEntity {
        // A null lat or lng is stored as 0.0, so the entity cannot tell a missing coordinate from
        // a real zero; a null or unrecognised addressType, such as "office", becomes 3.
        return AddressEntity(
            // Addresses without an id get a freshly generated one
            _id = addressBook.id ?: UUID.randomUUID().toString(),
            address = addressBook.address,
            latitude = addressBook.lat?.toDouble() ?: 0.0,
            longitude = addressBook.lng?.toDouble() ?: 0.0,
            phoneNumber = addressBook.contact?.phoneNumber,
            countryCode = addressBook.contact?.countryCode,
            contactName = addressBook.contact?.fullname,
            link = addressBook.link,
            status = addressBook.status,
            addressName = addressBook.addressName,
            locationType = when {
                (addressBook.addressType == "home") -> 1
                (addressBook.addressType == "work") -> 2
                else -> 3
            },
        )
    }

    fun mapToAddressItem(addressEntity: AddressEntity): AddressItem {
        // Always builds a LatLng, so an entity saved without coordinates yields a location at 0.0,
        // 0.0.
        return AddressItem(
            id = addressEntity._id,
            address = addressEntity.address,
            location = LatLng(addressEntity.latitude, addressEntity.longitude),
            countryPhoneCode = addressEntity.countryCode,
            phoneNumber = addressEntity.phoneNumber,
            contactName = addressEntity.contactName,
            locationType = addressEntity.locationType,
            link = addressEntity.link,
            status = addressEntity.status,
            title = addressEntity.addressName
        )
    }

    /**
     * Reverses the type coding above; since every unknown string became 3, "office" round-trips as
     * "custom".
     */
    fun mapToAddressType(locationType: Int): String = when (locationType) {
        1 -> "home"
        2 -> "work"
        else -> "custom"
    }

    fun mapToAddressItem(addressBook: AddressBook): AddressItem {
        // Location is null when either coordinate is null or exactly 0.0; for example, lat 12.5
        // with lng 0.0 gives null.
        return AddressItem(
            id = addressBook.id,
            address = addressBook.address,
            location = if (addressBook.lat == null || addressBook.lat == 0.0 || addressBook.lng == null || addressBook.lng == 0.0) null else LatLng(addressBook.lat ?: 0.0, addressBook.lng ?: 0.0),
            countryPhoneCode = addressBook.contact?.countryCode,
            phoneNumber = addressBook.contact?.phoneNumber,
            contactName = addressBook.contact?.fullname,
            locationType = when {
                (addressBook.addressType == "home") -> 1
                (addressBook.addressType == "work") -> 2
                else -> 3
            },
            link = addressBook.link,
            status = addressBook.status,
            title = addressBook.addressName,
            userId = addressBook.userId
        )
    }
}
