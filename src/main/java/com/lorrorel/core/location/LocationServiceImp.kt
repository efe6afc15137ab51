/*
 * Tracks the device location with the fused location provider and saves each accepted fix to the
 * local database through the DAO. startLocationUpdate registers one lazily built callback, guarded
 * by isRequested. stopLocationUpdate removes that same callback, and both are synchronized so
 * registration and removal cannot interleave. Fixes from the callback, or from a one-shot request
 * made when location becomes available, go through updateLocation. updateLocation keeps the fix in
 * memory and writes it on an IO thread. Callers read the in-memory fix through location, or
 * observe the stored one as LiveData through liveLocation.
 */
package com.lorrorel.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.LocationCallbackReference
import com.lorrorel.core.models.Mapper.mapToLocation
import com.lorrorel.core.models.Mapper.mapToLocationEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.DateFormat

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Unit

@Singleton
class LocationServiceImp @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val locationProviderClient: FusedLocationProviderClient,
    private val locationRequest: LocationRequest,
    locationSettingsRequest: LocationSettingsRequest,
    private val locationDao: LocationDao
) : LocationService {
    private val TAG = "LocationServiceImp"
    /**
     * Built once by getLocationCallback and then reused, so removeLocationUpdates gets the same
     * instance that requestLocationUpdates registered.
     */
    private var locationCallback: LocationCallbackReference? = null
    /**
     * Written on the IO scheduler inside updateLocation and read from any thread through location,
     * so the write has to be visible without a lock.
     */
    @Volatile
    private var currentLocation: Location? = null
    /**
     * True from a registration until its removal, which stops repeated startLocationUpdate calls
     * from registering again.
     */
    private var isRequested: Boolean = false

    override val locationSettingsRequest: LocationSettingsRequest = locationSettingsRequest
    /**
     * Checked again on every read, and false when the LocationManager system service cannot be
     * obtained.
     */
    override val isLocationEnabled: Boolean get() {
        val manager =
            ContextCompat.getSystemService(applicationContext, LocationManager::class.java)
        return manager?.let {
            LocationManagerCompat.isLocationEnabled(it)
        } ?: false
    }

    /**
     * Returns without calling the listener when neither fine nor coarse permission is granted.
     */
    override fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // High accuracy needs fine permission, so a caller with only coarse permission gets
        // balanced power accuracy.
        val priority =
            when (
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                PackageManager.PERMISSION_GRANTED ->
                    PRIORITY_HIGH_ACCURACY
                else ->
                    PRIORITY_BALANCED_POWER_ACCURACY
            }

        // The cancellation token is null and only a success listener is attached, so a failed
        // request never reaches the caller.
        locationProviderClient.getCurrentLocation(priority, null)
            .addOnSuccessListener { onSuccessListener(it) }
    }

    /**
     * Maps the newest stored entity to a Location, and a null entity maps to a null value.
     */
    override val liveLocation: LiveData<Location> get() =
        locationDao.getLastLocation().map { it?.let { mapToLocation(it) } } as LiveData<Location>

    /**
     * Holds only the most recent fix passed to updateLocation, and is null until the first one
     * arrives.
     */
    override val location: Location? get() = currentLocation

    @Synchronized
    override fun startLocationUpdate() {
        // Without either permission nothing is registered and isRequested stays false, so a later
        // call can still register.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        if (!isRequested) {
            isRequested = true
            locationProviderClient
                .requestLocationUpdates(
                    locationRequest,
                    getLocationCallback(),
                    Looper.getMainLooper()
                )
        }

        // Below API 23 it also pushes one immediate fix into updateLocation through
        // getLastLocation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getLastLocation { if (it != null) updateLocation(it) }
        }
    }

    @Synchronized
    override fun stopLocationUpdate() {
        // A call made while nothing is registered does nothing, and removal uses the cached
        // callback instance.
        if (isRequested) {
            isRequested = false
            locationProviderClient.removeLocationUpdates(getLocationCallback())
        }
    }

    /**
     * Synchronized so that concurrent first calls share a single callback instead of each building
     * its own.
     */
    @Synchronized
    fun getLocationCallback(): LocationCallbackReference {
        if (locationCallback == null) {
            locationCallback = LocationCallbackReference(
                object : LocationCallback() {
                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                        super.onLocationAvailability(locationAvailability)
                        // When location becomes available, one high-accuracy fix is requested
                        // right away instead of waiting for the next scheduled update, but only if
                        // a permission is still held.
                        if (locationAvailability.isLocationAvailable) {
                            if (ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                locationProviderClient.getCurrentLocation(
                                    PRIORITY_HIGH_ACCURACY,
                                    null
                                )
                                    .addOnSuccessListener {
                                        if (it != null) updateLocation(it)
                                    }
                            }
                        }
                    }

                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        locationResult.lastLocation?.let {
                            // Fixes with a zero coordinate are ignored
                            when {
                                // Because let is inline, this return exits onLocationResult. For
                                // example, a fix at (0.0, 12.5) is dropped before updateLocation.
                                it.latitude == 0.0 -> return
                                it.longitude == 0.0 -> return
                                else -> updateLocation(it)
                            }
                        }
                    }
                }
            )
        }
        // Not null here, because the branch above assigns it while holding the same lock.
        return this.locationCallback!!
    }

    /**
     * The assignment and the DAO write both run on the IO scheduler. The log and the error handler
     * run on the main thread because of observeOn.
     */
    fun updateLocation(location: Location): Disposable = Maybe.fromAction<Unit> {
        currentLocation = location
        locationDao.updateLocation(mapToLocationEntity(location))
    }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doFinally {
            // doFinally runs after success and after failure, so every fix is logged even when the
            // database write fails.
            AppLog.log(
                TAG, "Latest Device location is (${location.latitude}, ${location.longitude}), " +
                        "Location time: ${DateFormat.getTimeInstance().format(location.time)}"
            )
        }

        .subscribe(
            {},
            {
                // Write errors are consumed here and so do not reach the global RxJava error
                // handler.
                AppLog.log(
                    TAG, "Failed to update location in database : $it"
                )
            }
        )
}
