/*
 * Builds the custom window shown over a map marker by filling one merchant layout with the
 * merchant's name, distance, closing time and image. Subclasses supply the merchant lookup by
 * marker id. getInfoWindow reads that id from the marker's tag. When no merchant comes back it
 * returns null, and with getInfoContents also returning null the map falls back to its default
 * window. The single binding is inflated once and overwritten for every marker shown.
 */
package com.lorrorel.money.presentation.kiosk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.databinding.LayoutKioskMerchantInfoWindowBinding
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.Merchant

abstract class KioskMerchantInfoWindowAdapter(
    val appImageLoader: AppImageLoader,
    context: Context
) : GoogleMap.InfoWindowAdapter {

    private val window = LayoutKioskMerchantInfoWindowBinding.inflate(LayoutInflater.from(context))

    override fun getInfoContents(marker: Marker): View? = null

    override fun getInfoWindow(marker: Marker): View? {
        // A tag that is missing or is not a MapMarker yields a null id, which is still passed to
        // getMerchant.
        val mapMarker = marker.tag as? MapMarker
        return getMerchant(mapMarker?.id)?.let { merchant ->
            window.run {
                tvMerchantName.text = merchant.name
                // Joins the localized "at" string, a space, the distance formatted by
                // MARKER_DISTANCE_FORMAT, and "km" with no space before it.
                tvDistance.text =
                    window.root.context.getString(CoreR.string.at) + " " + Const.MARKER_DISTANCE_FORMAT.format(merchant.distance) + "km"

                val mTime = merchant.closeAtTime(root.context)
                tvTime.text = mTime
                // Hidden when closeAtTime gives null or empty text, so no icon is left without a
                // time beside it.
                tvTime.visibility = if (mTime.isNullOrEmpty()) View.GONE else View.VISIBLE

                tvTime.setCompoundDrawablesWithIntrinsicBounds(
                    CoreR.drawable.ic_kiosk_merchant_time,
                    0,
                    0,
                    0
                )
                tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                    CoreR.drawable.ic_kiosk_distance,
                    0,
                    0,
                    0
                )
                tvDirection.setCompoundDrawablesWithIntrinsicBounds(
                    CoreR.drawable.ic_direction,
                    0,
                    0,
                    0
                )
                appImageLoader.load(
                    ivMerchant,
                    merchant.getMerchantBannerOrLogo(),
                    CoreR.drawable.ic_merchant_default,
                    GranularRoundedCorners(16f, 16f, 16f, 16f)
                )
                root
            }
        }
    }

    /**
     * A null result makes getInfoWindow return null, leaving the marker with the map's default
     * window.
     */
    abstract fun getMerchant(markerId: String?): Merchant?
}
