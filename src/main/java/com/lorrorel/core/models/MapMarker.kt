package com.lorrorel.core.models

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Clustering item that carries a title and a logo: there is no snippet, and every marker shares z-index
 * 0.
 */
data class MapMarker(
    val titleText: String,
    val location: LatLng,
    val distance: Double,
    val id: String,
    /** The merchant's logo (else its image), shown in the marker's info window. */
    val logo: Uri? = null,
) : ClusterItem {
    override fun getPosition(): LatLng = location

    override fun getTitle(): String? = titleText

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = 0f
}
