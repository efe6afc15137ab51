/*
 * On every animation frame, moves a marker along a straight line from start to end and turns it to
 * face end. While the trip is STARTED, it also appends the marker's current position to the
 * travelled path on frames that fall on whole-second play times. The position is a linear
 * interpolation by the animated fraction, and the longitude takes the shorter way around the
 * globe.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.animation.ValueAnimator
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.TripStatus
import kotlin.math.abs
import kotlin.math.sign

class MarkerAnimationListener(
    private val fragment: TripFragment,
    private val start: LatLng,
    private val end: LatLng,
    private val marker: Marker
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(fragment) {
            val v = valueAnimator.animatedFraction
            val currentPlayTime: Long = valueAnimator.currentPlayTime
            var lngDelta = end.longitude - start.longitude
            // Take the shorter way across the antimeridian
            if (abs(lngDelta) > 180.0) {
                // Example: start 179, end -179 gives a delta of -358; adding 360 makes it 2, so
                // the marker moves 2 degrees east across the antimeridian instead of 358 degrees
                // west.
                lngDelta -= sign(lngDelta) * 360
            }
            // Continuing the example at fraction 0.75: 179 + 2 × 0.75 = 180.5, which LatLng wraps
            // to -179.5.
            val lng = lngDelta * v + start.longitude
            val lat = (end.latitude - start.latitude) * v + start.latitude
            val newPose = LatLng(lat, lng)
            marker.position = newPose
            val latLng = LatLng(end.latitude, end.longitude)
            val startLocation = Location("start")
            startLocation.latitude = start.latitude
            startLocation.longitude = start.longitude
            val stopLocation = Location("end")
            stopLocation.latitude = latLng.latitude
            stopLocation.longitude = latLng.longitude
            // The bearing depends only on start and end, so it is the same on every frame, and the
            // marker faces the destination for the whole move.
            val newBearing = startLocation.bearingTo(stopLocation)
            // The rotation is left unchanged whenever the bearing comes back as NaN.
            if (!newBearing.isNaN()) {
                marker.rotation = newBearing
            }

            // Play times are compared exactly, so a point is added only on a frame whose
            // currentPlayTime is exactly 1000, 2000, 3000, 4000 or 5000 ms; any other frame adds
            // nothing.
            if (currentPlayTime == 1000L || currentPlayTime == 2000L || currentPlayTime == 3000L || currentPlayTime == 4000L || currentPlayTime == 5000L) {
                if (tripStatus == TripStatus.STARTED) {

                    // The options object collects every point, so a polyline created from it
                    // starts with all the points gathered so far.
                    currentPathPolylineOptions?.add(newPose)
                    // The first time, the polyline is created from the options. After that, the
                    // existing line is extended directly.
                    if (currentPathPolylineOptions != null && currentPathPolyline == null) {
                        currentPathPolyline = googleMap?.addPolyline(currentPathPolylineOptions!!)
                    } else if (currentPathPolyline != null) {
                        // The extended list is assigned back through the points setter, which is
                        // what updates the drawn line.
                        val latList = (currentPathPolyline!!.points ?: emptyList()).toMutableList()
                        latList.add(newPose)
                        currentPathPolyline?.points = latList
                    }
                }
            }

        }
    }
}
