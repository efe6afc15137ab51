/*
 * Forwards location availability and result events to a wrapped LocationCallback held only softly,
 * so the wrapper can stay registered while the real callback may be collected; once it is gone,
 * events are silently dropped.
 */
package com.lorrorel.core.utils

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.SoftReference

class LocationCallbackReference(locationCallback: LocationCallback?) : LocationCallback() {

    // SoftReference to reduce (not prevent) memory leaks
    private val mLocationCallbackRef: SoftReference<LocationCallback?> = SoftReference(locationCallback)

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        // Each event goes to the base class first, then to the wrapped callback if it still
        // exists.
        mLocationCallbackRef.get()?.onLocationAvailability(locationAvailability)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        mLocationCallbackRef.get()?.onLocationResult(locationResult)
    }
}
