/*
 * A Glide target that turns a loaded image into the provider's map marker icon, or uses the
 * default service icon if the load fails. Either way the icon is stored in fragment.carBitmap. The
 * marker is drawn only when providerLatLng is already known; without a position, only the icon is
 * stored.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.lorrorel.core.extensions.getDefaultMapServiceIcon

class ChampionMarkerTarget(private val fragment: TripFragment) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        with(fragment){
            carBitmap = getDefaultMapServiceIcon(requireContext())
            if(providerLatLng !=null){
                addProviderMarker(providerLatLng!!, carBitmap)
            }
        }

    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        with(fragment){
            // fromBitmap converts the loaded bitmap into the descriptor type that map markers
            // accept as an icon.
            carBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
            if(providerLatLng !=null){
                addProviderMarker(providerLatLng!!, carBitmap)
            }
        }
    }
}
