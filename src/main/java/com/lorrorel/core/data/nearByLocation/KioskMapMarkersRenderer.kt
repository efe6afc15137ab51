/*
 * Draws kiosk merchant markers on a Google Map through the maps-utils clustering renderer, each as
 * an inflated card bitmap showing its distance in km, highlighted when its id equals the
 * callback's selected id. Unselected icons are cached; selected ones are rebuilt on every call.
 * Zoom is read only in onCameraIdle, so the renderer has to receive the map's camera-idle events.
 * At zoom 18 and above clusters split into single markers, and crossing 18 forces a redraw.
 */
package com.lorrorel.core.data.nearByLocation

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.models.MapMarker

class KioskMapMarkersRenderer(
    val context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<MapMarker>,
    val kioskCallback: KioskCallback
) :
    DefaultClusterRenderer<MapMarker>(context, map, clusterManager), OnCameraIdleListener {
    /**
     * Unselected icons keyed by merchant id plus formatted distance; nothing here removes entries,
     * so it holds one bitmap per distinct pair seen.
     */
    private val nearByLocationMarker = HashMap<String, BitmapDescriptor>()
    /**
     * Starts at 13, below the threshold, so clusters of two or more stay grouped until the first
     * idle event.
     */
    private var zoom = 13f
    /**
     * Zoom before the latest idle event; null until then, which keeps shouldRender on the default
     * comparison.
     */
    private var oldZoom: Float? = null
    private val ZOOM_THRESHOLD = 18f


    @ColorInt
    override fun getColor(clusterSize: Int): Int {
        // Three colour bands by size: more than 20 items, 11 to 20, and 10 or fewer.
        return if (clusterSize > 20) {
            Color.parseColor("#1B4C28")
        } else if (clusterSize > 10) {
            Color.parseColor("#179138")
        } else {
            Color.parseColor("#4ABB69")
        }
    }


    fun getNearByKioskMerchantIcon(distance: Double, merchantId: String): BitmapDescriptor {
        // The key uses the same formatted text as the label, so two distances that format alike
        // share one cached bitmap.
        val markerKey = "marker_" + merchantId + "_" + Const.MARKER_DISTANCE_FORMAT.format(distance)
        var icon = nearByLocationMarker[markerKey]
        if (icon == null) {
            val bindingNew =
                LayoutNearbyKioskMerchantMarkerBinding.inflate(LayoutInflater.from(context))
            bindingNew.tvDistance.text = Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
            bindingNew.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_marker_kiosk_merchant, 0, 0, 0
            )
            val bitMap = bindingNew.root.getMarkerBitmap()
            icon = BitmapDescriptorFactory.fromBitmap(bitMap)
            nearByLocationMarker[markerKey] = icon
        }
        return icon
    }

    fun getNearByKioskMerchantIcon(
        isSelected: Boolean,
        merchantId: String,
        distance: Double
    ): BitmapDescriptor {
        // The selected icon bypasses the cache and gets a filled background, white text and the
        // selected drawable.
        if (isSelected) {
            val bindingNew =
                LayoutNearbyKioskMerchantMarkerBinding.inflate(LayoutInflater.from(context))
            bindingNew.root.setCardBackgroundColor(Color.parseColor("#179138"))
            bindingNew.tvDistance.text = Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
            bindingNew.tvDistance.setTextColor(Color.WHITE)
            bindingNew.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_marker_kiosk_merchant_selected, 0, 0, 0
            )
            val bitMap = bindingNew.root.getMarkerBitmap()
            return BitmapDescriptorFactory.fromBitmap(bitMap)
        }
        else
        {
            return getNearByKioskMerchantIcon(distance,merchantId)
        }

    }

    override fun onCameraIdle() {
        // Moving the current zoom into oldZoom before reading the camera gives shouldRender the
        // before and after pair for its threshold test.
        oldZoom = zoom
        val handler = Handler(Looper.getMainLooper())
        zoom = map.cameraPosition.zoom
    }

    override fun shouldRender(
        oldClusters: MutableSet<out Cluster<MapMarker>?>,
        newClusters: MutableSet<out Cluster<MapMarker>?>
    ): Boolean {
        val oldZoom: Float? = oldZoom
        val zoom: Float = zoom
        // Forces a redraw when the zoom crosses ZOOM_THRESHOLD in either direction, because
        // shouldRenderAsCluster changes its answer there even if the cluster sets look the same.
        return if (oldZoom != null && ((oldZoom < ZOOM_THRESHOLD && zoom >= ZOOM_THRESHOLD) || (oldZoom >= ZOOM_THRESHOLD && zoom < ZOOM_THRESHOLD))
        ) {
            true
        } else super.shouldRender(oldClusters, newClusters)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MapMarker>): Boolean {
        // E.g. five kiosks at zoom 17.5 draw as one cluster, and at 18 as five markers; a single
        // item is never a cluster.
        return cluster.size > 1 && zoom < ZOOM_THRESHOLD
    }

    override fun getMarker(clusterItem: MapMarker): Marker {
        val marker = super.getMarker(clusterItem)
        // Uses the unselected icon, and the tag lets the MapMarker be read back from the marker.
        marker.setIcon(getNearByKioskMerchantIcon(
            clusterItem.distance, clusterItem.id
        ))
        marker.tag = clusterItem
        return marker
    }

    override fun onBeforeClusterItemRendered(clusterItem: MapMarker, markerOptions: MarkerOptions) {
        // Selection is read at render time, so a new selection shows only once the item is
        // rendered or updated again.
        val isSelected = kioskCallback.selectedKioskId == clusterItem.id
        markerOptions.icon(getNearByKioskMerchantIcon(isSelected,clusterItem.id, clusterItem.distance))
    }

    override fun onClusterItemRendered(clusterItem: MapMarker, marker: Marker) {
        val isSelected = kioskCallback.selectedKioskId == clusterItem.id
        marker.setIcon(getNearByKioskMerchantIcon(isSelected,
            clusterItem.id,
            clusterItem.distance
        ))
        marker.tag = clusterItem
    }

    override fun onClusterItemUpdated(clusterItem: MapMarker, marker: Marker) {
        val isSelected = kioskCallback.selectedKioskId == clusterItem.id
        marker.setIcon(getNearByKioskMerchantIcon(isSelected,
            clusterItem.id,
            clusterItem.distance
        ))
        marker.tag = clusterItem
    }


}
