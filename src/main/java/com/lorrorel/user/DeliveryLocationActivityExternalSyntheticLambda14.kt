/*
 * One function object that runs one of five unrelated actions, chosen by classId and applied to
 * two captured values plus the call argument. Id 0 recentres the delivery map on the first
 * location, 1 emits a press cancel, 2 forwards a prefetch index and page size, and 3 opens a
 * banner's link. Any other id loads a trip marker icon. Each branch casts the captures to the
 * types it expects, so the id and the capture order given at construction must agree, or the cast
 * throws. Every branch returns Unit.
 */
package com.lorrorel.user

import android.location.Location
import android.net.Uri
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerCacheWindowScope
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getDefaultMapServiceIcon
import com.lorrorel.gowin.home.GowinHomePageAdapter
import com.lorrorel.gowin.models.Banners
import com.lorrorel.transport.onGoingTrip.ongoingTrip.ChampionMarkerTarget
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment

/**
 * firstCapture and secondCapture only have meaning together with classId, since each branch reads
 * them as different types.
 */
class DeliveryLocationActivityExternalSyntheticLambda14(
    @JvmField val classId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = firstCapture as DeliveryLocationActivity
                val data = secondCapture as LiveData<*>
                val newLocation = argument as Location?
                if (newLocation != null) {
                    val googleMap = activity.googleMap
                    // The map and its camera position must both exist before the (0, 0) test below
                    // can mean anything; a null location or map skips all of it.
                    if (googleMap != null && googleMap.cameraPosition != null) {
                        // The map is still centred on (0, 0): move it to the current location once
                        if (activity.googleMap?.cameraPosition?.target?.longitude == 0.0 &&
                            activity.googleMap?.cameraPosition?.target?.latitude == 0.0
                        ) {
                            // Removing this activity's observers from the LiveData stops later
                            // updates from entering this branch again, so the camera jump happens
                            // once per observation.
                            data.removeObservers(activity)
                            // The camera target comes from the location service's current
                            // location, not from newLocation; if the service returns null, the
                            // camera stays where it is.
                            val location = activity.locationService.get().getLocation()
                            if (location != null) {
                                activity.moveCameraToLocation(LatLng(location.latitude, location.longitude))
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val source = firstCapture as MutableInteractionSource
                val cancel = secondCapture as PressInteraction.Cancel
                // tryEmit does not suspend, and its Boolean result is ignored, so a cancel that
                // cannot be emitted is dropped.
                source.tryEmit(cancel)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = firstCapture as (Int, Int) -> Any?
                val scope = secondCapture as PagerCacheWindowScope
                // The prefetched item index and the pager's page size become the two Int
                // arguments; for example, index 3 with page size 1080 calls function(3, 1080).
                function.invoke(
                    (argument as LazyLayoutPrefetchState.PrefetchResultScope).index,
                    scope.layoutInfo.pageSize
                )
                return Unit
            }
            3 -> {
                val adapter = firstCapture as GowinHomePageAdapter
                val list = secondCapture as List<*>
                val position = argument as Int
                // argument is a position in the captured list, and the item there must be a
                // Banners; a position outside the list throws IndexOutOfBoundsException.
                adapter.gowinHomeClickListener.onHandleDeepLink((list[position] as Banners).link)
                return Unit
            }
            else -> {
                val uri = firstCapture as Uri?
                val fragment = secondCapture as TripFragment
                // With an image uri, Glide loads the bitmap at 32 by 71 dp converted to px, shows
                // a map placeholder meanwhile and delivers the result to ChampionMarkerTarget.
                if (uri != null) {
                    Glide.with(fragment).asBitmap().load(uri)
                        .placeholder(com.lorrorel.core.R.drawable.ic_zem_map)
                        .override(32.dpToPx, 71.dpToPx)
                        .into(ChampionMarkerTarget(fragment))
                } else {
                    val context = fragment.requireContext()
                    // Without a uri, the default service icon is stored in carBitmap even when no
                    // provider position is known yet; the marker is added only once providerLatLng
                    // is set.
                    fragment.carBitmap = getDefaultMapServiceIcon(context)
                    val providerLatLng = fragment.providerLatLng
                    if (providerLatLng != null) {
                        fragment.addProviderMarker(providerLatLng, fragment.carBitmap)
                    }
                }
                return Unit
            }
        }
    }
}
