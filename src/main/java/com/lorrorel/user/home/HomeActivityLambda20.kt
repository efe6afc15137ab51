/*
 * Carries two values, first and second, whose meaning depends on which interface method is called.
 * As a media3 listener event it sends a video size change to an AnalyticsListener. As a bottom
 * navigation listener it routes menu taps. As an Rx Single source it builds a trip route polyline.
 */
package com.lorrorel.user.home

import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.navigation.NavigationBarView
import com.google.maps.android.PolyUtil
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.user.R
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

// Shared callback; which interface is called decides how first and second are read
class HomeActivityLambda20(
    val first: Any,
    val second: Any,
) : ListenerSet.Event<AnalyticsListener>,

    SingleOnSubscribe<PolylineOptions>,
    NavigationBarView.OnItemSelectedListener {
    /**
     * Both the VideoSize overload and the older overload that takes width, height, rotation and
     * ratio are called, so listeners that implement either one receive the change. Rotation is
     * passed as 0.
     */
    override fun invoke(p1: AnalyticsListener) {
        p1.onVideoSizeChanged(
            first as AnalyticsListener.EventTime,
            second as VideoSize,
        )
        p1.onVideoSizeChanged(
            first as AnalyticsListener.EventTime,
            (second as VideoSize).width,
            second.height,
            0,
            second.pixelWidthHeightRatio,
        )
    }

    override fun onNavigationItemSelected(it: MenuItem): Boolean {
        val activity = first as HomeActivity
        val navController = second as NavController
        // Search goes through lorrorelNavigation, not the nav graph. Returning false leaves the item
        // unselected.
        if (it.itemId == R.id.navigation_search) {
            activity.lorrorelNavigation.goToSearch(
                true,
                null,
            )
            return false
        } else {
            // Returns true only when NavigationUI navigates to the destination that matches the
            // item id, and that also marks the item as selected.
            return NavigationUI.onNavDestinationSelected(it, navController)
        }
    }

    override fun subscribe(it: SingleEmitter<PolylineOptions>) {
        // first must be an encoded polyline string, and second must be the TripFragment used to
        // resolve the colour.
        val encodedPolyline = first as String
        val fragment = second as TripFragment

        // run returns the last builder call, and PolylineOptions setters return the same options,
        // so the result is the configured object.
        val polylineOptions = PolylineOptions().run {
            addAll(PolyUtil.decode(encodedPolyline))
            // The width is in screen pixels.
            width(15F)
            color(ResourcesCompat.getColor(fragment.resources, com.lorrorel.core.R.color.color_app_blue_path, null))
        }
        // The Single emits exactly once. If decoding throws, the exception leaves subscribe and Rx
        // delivers it as an error.
        it.onSuccess(polylineOptions)
    }
}
