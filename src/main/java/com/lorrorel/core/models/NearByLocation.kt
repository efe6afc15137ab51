package com.lorrorel.core.models

/**
 * Closed set of nearby-lookup results. A when expression over it must cover all five cases. Only
 * NONE has value equality; the other results are plain classes, so they compare by reference.
 */
sealed class NearByLocation {
    /**
     * None object
     */
    data object NONE : NearByLocation()

    /**
     * Reverse geocode
     * @property addressItem
     */
    class ReverseGeocode(
        val addressItem: AddressItem
    ) : NearByLocation()

    /**
     * Near by locations
     * @property addressItems
     * @property title
     */
    class NearByLocations(
        val addressItems: ArrayList<AddressItem>,
        val title: String? = null
    ) : NearByLocation()

    /**
     * Near by merchants
     * @property merchants
     * @property title
     */
    class NearByMerchants(
        val merchants: ArrayList<Merchant>,
        val title: String? = null
    ) : NearByLocation()

    /**
     * Near by kiosk merchants
     * @property merchants
     * @property title
     */
    class NearByKioskMerchants(
        val merchants: ArrayList<Merchant>,
        val title: String? = null,
    ) : NearByLocation()
}
