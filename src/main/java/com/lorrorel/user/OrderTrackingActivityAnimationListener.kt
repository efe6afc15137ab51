/*
 * Moves a map marker in a straight line between two coordinates while a ValueAnimator runs, turns
 * it to face the destination, and grows the activity's travelled-path polyline. Each frame sets
 * latitude linearly from the animated fraction and sets longitude along the shorter direction. At
 * most once per whole second from 1 to 5, it appends the new point to the activity's polyline
 * options. It then either creates the polyline on the map or appends the point to the existing
 * polyline. The only state kept between frames is the last second at which the path grew.
 */
package com.lorrorel.user

import android.animation.ValueAnimator
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import kotlin.math.abs
import kotlin.math.sign

class OrderTrackingActivityAnimationListener(
    private val activity: OrderTrackingActivity,
    private val start: LatLng,
    private val end: LatLng,
    private val marker: Marker,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Last whole second at which a point was appended; starting at 0 makes second 1 the first to
     * qualify.
     */
    private var lastExtendedSecond = 0L

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction.toDouble()
        val currentPlayTime = animation.currentPlayTime

        val lat = (end.latitude - start.latitude) * fraction + start.latitude
        var dLng = end.longitude - start.longitude
        // Take the shorter way across the antimeridian
        if (abs(dLng) > 180) {
            // Example: start 170, end -170 gives dLng -340, and subtracting -1 * 360 yields 20, so
            // the marker crosses 180 eastward instead of travelling 340 degrees west.
            dLng -= sign(dLng) * 360
        }
        val lng = start.longitude + fraction * dLng

        val newPosition = LatLng(lat, lng)
        marker.setPosition(newPosition)

        // Rotate the marker to face from the start point towards the end point
        val endPoint = LatLng(end.latitude, end.longitude)
        val startLocation = Location("start").apply {
            latitude = start.latitude
            longitude = start.longitude
        }
        val endLocation = Location("end").apply {
            latitude = endPoint.latitude
            longitude = endPoint.longitude
        }
        val bearing = startLocation.bearingTo(endLocation).toFloat()
        if (!bearing.isNaN()) {
            marker.rotation = bearing
        }

        // Extend the travelled path only at whole seconds of the animation
        val second = currentPlayTime / 1000L
        // If play time moves backwards, as on a restart or repeat, the counter resets so points
        // can be appended again.
        if (second < lastExtendedSecond) lastExtendedSecond = second
        if (second in 1L..5L && second > lastExtendedSecond) {
            lastExtendedSecond = second
            activity.currentPathPolylineOptions?.add(newPosition)
            val options = activity.currentPathPolylineOptions
            // The first append creates the polyline from the options and returns, so this frame's
            // point is not also added a second time to the polyline's points.
            if (options != null && activity.currentPathPolyline == null) {
                activity.currentPathPolyline = activity.googleMap?.addPolyline(options)
                return
            }
            if (activity.currentPathPolyline != null) {
                val previousPoints = activity.currentPathPolyline?.points ?: emptyList<LatLng>()
                val updatedPoints = previousPoints.toMutableList().apply { add(newPosition) }
                activity.currentPathPolyline?.points = updatedPoints
            }
        }
    }
}
