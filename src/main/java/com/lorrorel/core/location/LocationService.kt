package com.lorrorel.core.location

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationSettingsRequest

/** Service that responsible for polling location of the device */
interface LocationService {
    /**  Get the current location of the device.
     *   Note that currentLocation could be null
     */
    fun getLastLocation(onSuccessListener: (Location) -> Unit)

    /**
     * Location observation that emits latest location from local database
     */
    val liveLocation: LiveData<Location>

    /**
     * Unobserved latest location obtained from google play services.
     */
    val location: Location?

    fun startLocationUpdate()
    /**
     * In LocationServiceImpl, stopping without a prior start does nothing, and repeated start
     * calls register updates only once, so each start needs one stop.
     */
    fun stopLocationUpdate()

    /**
     * @return true when user turns on location service in device
     */
    val isLocationEnabled: Boolean

    /**
     * Returns a [LocationSettingsRequest] used to pass to [SettingsClient] to check if
     * the device has allowed location permission
     */
    val locationSettingsRequest: LocationSettingsRequest
}
