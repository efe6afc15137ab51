/*
 * Moves a map Circle's center to a new LatLng over 1500 ms. A ValueAnimator runs from 0 to 1, and
 * on each frame the center is interpolated between the position captured at call time and the
 * target.
 */
package com.lorrorel.money.utils

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.sign

object AnimationUtil {

    fun animateCircleToPosition(circle: Circle, finalPosition: LatLng) {
        // Captured once, so every frame interpolates from the original center, not from the
        // current one.
        val startingPosition = circle.center
        val latLngInterpolatorNoSpin: TypeEvaluator<LatLng> =
            object : TypeEvaluator<LatLng> {
                override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
                    val lat = (endValue.latitude - startValue.latitude) * fraction + startValue.latitude
                    var lngDelta: Double = endValue.longitude - startValue.longitude
                    // Take the shortest path across the 180th meridian.
                    if (abs(lngDelta) > 180) {
                        // Example: start 170, end -170 gives a delta of -340, which becomes 20, so
                        // the circle moves east through 180 instead of sweeping 340 degrees west.
                        lngDelta -= sign(lngDelta) * 360
                    }
                    // Longitude can pass 180 (190 at fraction 1 in the example above). LatLng
                    // wraps it back to -170. Latitude is interpolated linearly and is never
                    // wrapped.
                    val lng: Double = lngDelta * fraction + startValue.longitude
                    return LatLng(lat, lng)
                }
            }

        val latLngAnimator = ValueAnimator.ofFloat(0f, 1f)
        latLngAnimator.duration = 1500
        latLngAnimator.addUpdateListener { animation ->
            circle.center = latLngInterpolatorNoSpin.evaluate(animation.animatedFraction, startingPosition, finalPosition)
        }
        latLngAnimator.start()
    }


}
