/*
 * Grows a polyline from a fixed start toward an end point as a ValueAnimator runs, throttling
 * redraws with a timestamp kept on the activity.
 */
package com.lorrorel.transport.createTrip

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

class CreateTripRouteAnimationListener(
    private val activity: CreateTripActivity,
    private val animator: ValueAnimator,
    private val from: LatLng,
    private val to: LatLng,
    private val polyline: Polyline
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val currentTime = System.currentTimeMillis()
        val frameTime = currentTime - activity.lastUpdateTime
        // Frames that arrive sooner than FRAME_RATE_MS after the last redraw are skipped.
        if (frameTime >= activity.FRAME_RATE_MS) {
            activity.lastUpdateTime = currentTime
            // Cancels the animator once the activity is going away or the map is gone, so later
            // frames never touch the polyline.
            if (activity.isDestroyed || activity.isFinishing || activity.googleMap == null) {
                animator.cancel()
                return
            }
            // Linear interpolation: at v = 0.5 from (10, 20) to (12, 24), the end point lands at
            // (11, 22).
            val v = animator.animatedValue as Float
            val newPoint = LatLng(
                from.latitude + (to.latitude - from.latitude) * v,
                from.longitude + (to.longitude - from.longitude) * v
            )
            val newPoints = listOf(from, newPoint)
            polyline.points = newPoints
        }
    }
}
