/*
 * Gson model of an area of interest with its custom points and boundary polygon. Its getters hide
 * the raw nullable lists, returning empty lists instead of null and dropping unusable entries.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class PointsOfInterest(
    @SerializedName("custom_points")
    private val customPoints: ArrayList<CustomPoint>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("zone_boundary")
    private val zoneBoundary: ArrayList<LatLng>? = null,
) {
    fun getCustomPoints(): List<CustomPoint> {
        // Points without a location are dropped; three parsed points with one null location yield
        // two.
        return customPoints?.filter { it.location != null } ?: emptyList()
    }

    fun getZoneBoundary(): List<LatLng> {
        // Removes any null elements the parsed array may contain.
        return zoneBoundary?.filterNotNull() ?: emptyList()
    }
}
