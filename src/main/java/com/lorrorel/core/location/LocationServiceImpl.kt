/*
 * Wraps the fused location provider to track the device location. startLocationUpdate registers
 * one lazily built callback on the main looper, and each accepted fix goes through updateLocation.
 * updateLocation stores the fix in memory and writes it to LocationDao on an IO thread.
 * liveLocation reads back from the DAO, so observers see whatever row the database last held,
 * while location returns the in-memory copy. getLastLocation is a separate one-shot request that
 * neither reads nor updates either store. Start and stop are synchronized and guarded by
 * isRequested, so a second start before a stop does not register again.
 */
package com.lorrorel.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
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
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.LocationCallbackReference
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [LocationService] using Google play services to get location.
 *
 * */
@Singleton
class LocationServiceImpl @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    val locationProviderClient: FusedLocationProviderClient,
    val locationRequest: LocationRequest,
    override val locationSettingsRequest: LocationSettingsRequest,
    val locationDao: LocationDao
) : LocationService {

    /**
     * Volatile because updateLocation writes it on an IO scheduler thread while the location
     * getter may read it from any thread.
     */
    @Volatile
    private var currentLocation: Location? = null
    /**
     * Built once by getLocationCallback and reused, so stopLocationUpdate removes the same
     * instance that startLocationUpdate registered.
     */
    private var locationCallback: LocationCallbackReference? = null
    override fun getLastLocation(onSuccessListener: (Location) -> Unit) {
        // Returns silently when neither fine nor coarse permission is granted, and the listener is
        // then never called.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) return
        // Asks for high accuracy only when fine permission is held; with coarse alone it uses
        // balanced power accuracy. No cancellation token is passed, and only success is reported
        // to the caller.
        locationProviderClient.getCurrentLocation(
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) LocationRequest.PRIORITY_HIGH_ACCURACY else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            null
        )
            .addOnSuccessListener {
                onSuccessListener(it)
            }
    }

    /**
     * Each read builds a new mapped LiveData from the DAO, and a null row is passed through as a
     * null value.
     */
    override val liveLocation: LiveData<Location>
        get() = locationDao.getLastLocation().map { it?.let { Mapper.mapToLocation(it) } } as LiveData<Location>

    override val location: Location?
        get() = currentLocation


    /**
     * Synchronized so concurrent callers share one lazily created callback.
     */
    @Synchronized
    private fun getLocationCallback(): LocationCallbackReference {
        if (locationCallback == null) {
            locationCallback = LocationCallbackReference(object : LocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                    // When availability turns true it requests a fresh high-accuracy fix at once
                    // rather than waiting for the next periodic result. Unavailability is ignored.
                    if (!locationAvailability.isLocationAvailable)
                        return
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) return
                    // Only non-null results are stored.
                    locationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { location -> if (location != null) updateLocation(location) }
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Drops fixes with latitude or longitude exactly 0.0; for example (0.0, 12.5)
                    // is discarded.
                    if (locationResult.lastLocation == null || locationResult.lastLocation!!.latitude == 0.0
                        || locationResult.lastLocation!!.longitude == 0.0
                    ) return
                    val location = locationResult.lastLocation
                    if (location != null) {
                        updateLocation(location)
                    }
                }
            })
        }
        return locationCallback!!
    }

    override val isLocationEnabled: Boolean
        get() {
            val locationManager = ContextCompat.getSystemService(
                applicationContext,
                LocationManager::class.java
            )
            // Reports false when the LocationManager service cannot be obtained.
            return locationManager?.run { LocationManagerCompat.isLocationEnabled(locationManager) }
                ?: false
        }

    /**
     * Records whether updates are registered; it is read and written only inside the synchronized
     * start and stop.
     */
    private var isRequested = false

    @Synchronized
    override fun startLocationUpdate() {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) return
        // Repeated starts are no-ops until stopLocationUpdate clears the flag.
        if (!isRequested) {
            isRequested = true
            // Results are delivered on the main looper.
            locationProviderClient.requestLocationUpdates(
                locationRequest,
                getLocationCallback(),
                Looper.getMainLooper()
            )
        }
    }

    @Synchronized
    override fun stopLocationUpdate() {
        if (isRequested) {
            isRequested = false
            // getLocationCallback returns the already created instance here, so the removal
            // matches the registration.
            locationProviderClient.removeLocationUpdates(getLocationCallback())
        }
    }

    /**
     * The returned Disposable is not kept by the callers in this class.
     */
    private fun updateLocation(location: Location): Disposable {
        val disposable = Maybe.fromAction<Unit> {
            // Set before the database write, so the location getter sees the new fix even if that
            // write fails.
            currentLocation = location
            locationDao.updateLocation(Mapper.mapToLocationEntity(location))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after both success and error, so this line is logged even when
                // the database write failed.
                val log = "Latest Device location is (${location.latitude}, ${location.longitude})," +
                    " Location time: " + DateFormat.getTimeInstance().format(location.time)
                AppLog.log(LocationServiceImpl::class.java.simpleName, log)
            }
            .subscribe({}, {
                // The success handler is empty; an error is only logged and not rethrown.
                AppLog.log(
                    LocationServiceImpl::class.java.simpleName, "Failed to update location in database : $it"
                )
            })
        return disposable
    }
}
