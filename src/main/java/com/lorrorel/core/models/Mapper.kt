/*
 * Converts between network models, Android location types and Maps LatLng values through stateless
 * functions on one object. The AddressItem builders turn last locations, geocoder addresses,
 * autocomplete features and merchants into one address shape. The LocationRequest builders and
 * mapToLatLng move coordinates to and from requests, while LocationEntity and Location convert
 * both ways. The service intro builder pairs visuals with localized display settings.
 */
package com.lorrorel.core.models

import android.content.Context
import android.location.Address
import android.location.Location
import androidx.core.location.LocationCompat
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.autoCompleteResponse.FeaturesItem
import com.lorrorel.core.utils.Utils

object Mapper {
    fun mapToErrorResponse(response: BaseResponse): ErrorResponse = ErrorResponse(
            code = response.errorCode,
            message = response.errorMessage,
            metadata = response.metadata
    )

    /**
     * Yields null for a null last location and for one missing either coordinate, so no
     * AddressItem is built without a location.
     */
    fun mapToAddressItem(lastLocation: LastLocation?): AddressItem? = lastLocation?.let {
        if (it.latitude != null && it.longitude != null) {
            AddressItem(
                address = it.address,
                location = LatLng(it.latitude, it.longitude)
            )
        } else null
    }

    fun mapToAddressItem(address: Address): AddressItem =
        AddressItem(
            address = Utils.getLocationAddress(address),
            location = LatLng(address.latitude, address.longitude)
        )

    fun mapToLocationRequest(latLng: LatLng?) = latLng?.run {
        LocationRequest(
            lat = this.latitude,
            lng = this.longitude
        )
    }

    fun mapToAddressItem(featuresItem: FeaturesItem): AddressItem =
        with(featuresItem) {
            // Feature coordinates come longitude first, so index 1 becomes latitude: [55.3, 25.2]
            // gives LatLng(25.2, 55.3). With no geometry or fewer than two entries, location stays
            // null.
            val coordinates = geometry?.coordinates ?: ArrayList()
            AddressItem(
                address = properties?.address,
                location = if (coordinates.size >= 2) LatLng(coordinates[1], coordinates[0]) else null,
                distance = properties?.distance,
            )
        }

    fun mapToAddressItem(merchant: Merchant?): AddressItem? {
        return merchant?.let {
            // The result is "name, address" only when the address has non-blank text; otherwise it
            // is the name alone.
            AddressItem(
                address = if (!merchant.address.isNullOrBlank()) "${merchant.name}, ${merchant.address}" else merchant.name,
                location = merchant.latLng,
                distance = merchant.distance,
            )
        }
    }

    fun mapToLocationRequest(context: Context, addressItem: AddressItem?): LocationRequest? {
        val latLng = addressItem?.latLng
        // Only items passing hasValidLocation produce a request, with its name prefixed through
        // the context.
        return if (addressItem?.hasValidLocation() == true) {
            LocationRequest(
                addressName = addressItem.getPrefixedAddressName(context),
                lat = latLng?.latitude,
                lng = latLng?.longitude
            )
        } else null
    }

    fun mapToLocation(locationEntity: LocationEntity): Location =
        Location(locationEntity.provider).apply {
            latitude = locationEntity.latitude
            longitude = locationEntity.longitude
            time = locationEntity.time
            accuracy = locationEntity.accuracy
            bearing = locationEntity.bearing
            speed = locationEntity.speed
            // Sets mock state through LocationCompat, matching LocationCompat.isMock in
            // mapToLocationEntity.
            LocationCompat.setMock(this, locationEntity.isMock)
        }

    /**
     * A null provider is stored as an empty string.
     */
    fun mapToLocationEntity(location: Location): LocationEntity =
        LocationEntity(
            latitude = location.latitude,
            longitude = location.longitude,
            time = location.time,
            accuracy = location.accuracy,
            bearing = location.bearing,
            provider = location.provider ?: "",
            speed = location.speed,
            isMock = LocationCompat.isMock(location)
        )

    /**
     * Yields null unless both lat and lng are present.
     */
    fun mapToLatLng(locationRequest: LocationRequest?): LatLng? {
        return locationRequest?.let {
            val lat = it.lat
            val lng = it.lng
            if (lat != null && lng != null) {
                LatLng(lat, lng)
            } else {
                null
            }
        }
    }

    fun mapToServiceIntro(response: AppVisualsResponse, languageCode: String): ArrayList<ServiceIntro> {
        val serviceIntroList = arrayListOf<ServiceIntro>()
        val servicesVisuals = response.getVisuals()
        // Reversing pairs visual i with original setting size-1-i: with three settings, visual 0
        // takes the last one.
        val visualsConfig = response.getDisplaySettings().reversed()

        // visualsConfig needs at least as many entries as the visuals, or the index lookup throws.
        // Without matching localized content, title and subtitle stay null.
        servicesVisuals.forEachIndexed { index, visual ->
            val localizedContent = visualsConfig[index].getLocalizedContent(languageCode)
            serviceIntroList.add(
                ServiceIntro(
                    image = visual,
                    title = localizedContent?.title,
                    subtitle = localizedContent?.description
                )
            )
        }

        return serviceIntroList
    }
}
