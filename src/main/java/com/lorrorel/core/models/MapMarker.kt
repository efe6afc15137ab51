package com.lorrorel.core.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Clustering item that carries only a title: there is no snippet, and every marker shares z-index
 * 0.
 */
data class MapMarker(
    val titleText: String,
    val location: LatLng,
    val distance: Double,
    val id: String,
) : ClusterItem {
    override fun getPosition(): LatLng = location

    override fun getTitle(): String? = titleText

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = 0f
}
