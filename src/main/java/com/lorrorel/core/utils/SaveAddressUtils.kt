/*
 * Keeps geocoded addresses in memory, keyed by their coordinates, as one shared instance for the
 * whole injection graph.
 */
package com.lorrorel.core.utils

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAddressUtils @Inject constructor() {
    private val savedAddress = Hashtable<String, Address>()

    fun getCacheAddress(location: LatLng): Address? {
        // Lookup needs exact coordinates: 12.5 and 77.25 make "12.5,77.25", and any other rounding
        // misses the cache.
        val key: String = location.latitude.toString() + "," + location.longitude
        return savedAddress[key]
    }

    fun saveAddressToCache(address: Address) {
        val key = address.latitude.toString() + "," + address.longitude
        // A second address with the same coordinates replaces the first.
        savedAddress[key] = address
    }

    fun getLastCacheAddressEntry(): Address? {
        // Entry order follows Hashtable iteration; null when nothing is cached.
        val entry = savedAddress.entries.lastOrNull()
        return entry?.value
    }
}
