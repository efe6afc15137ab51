package com.lorrorel.core.rx.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.rx.shared.MainThreadObservable
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An rx observable that emits the camera target and zoom when the map is idle.
 *
 * The isMapTouched flag distinguishes user changes to the camera from programmatic ones: an idle event
 * is skipped (and the flag reset) while it is set. Idle events with a zero latitude or longitude are skipped too.
 */
internal class GoogleMapCameraIdleObservable(
    private val googleMap: GoogleMap,
    private val isMapTouched: AtomicBoolean
) : MainThreadObservable<Pair<LatLng, Float>>() {
    override fun subscribeMainThread(observer: Observer<in Pair<LatLng, Float>>) {
        val listener = CameraIdleListener(googleMap, isMapTouched, observer)
        // Handing over the disposable before registering lets the observer dispose before any idle
        // callback.
        observer.onSubscribe(listener)
        // GoogleMap keeps one idle listener, so this replaces any listener set earlier.
        googleMap.setOnCameraIdleListener(listener)
    }

    private class CameraIdleListener(
        private val googleMap: GoogleMap,
        private val isMapTouched: AtomicBoolean,
        private val observer: Observer<in Pair<LatLng, Float>>
    ) : MainThreadDisposable(), GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            // A callback already queued can still arrive after disposal.
            if (isDisposed) return
            // Reading and clearing the flag in one step means only the first idle event after a
            // touch is dropped.
            if (isMapTouched.getAndSet(false)) return
            val target = googleMap.cameraPosition.target
            // Exact zero on either axis is dropped, so targets on the equator or prime meridian
            // are never emitted.
            if (target.latitude == 0.toDouble()) return
            if (target.longitude == 0.toDouble()) return
            observer.onNext(target to googleMap.cameraPosition.zoom)
        }

        override fun onDispose() {
            // Detaching stops the map from holding the observer after disposal.
            googleMap.setOnCameraIdleListener(null)
        }
    }
}

/**
 * Observes only valid camera idle events.
 * See [GoogleMapCameraIdleObservable] for the role of [isMapTouched].
 */
internal fun GoogleMap.cameraIdleEvents(isMapTouched: AtomicBoolean): Observable<Pair<LatLng, Float>> {
    return GoogleMapCameraIdleObservable(this, isMapTouched)
}
