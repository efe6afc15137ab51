/*
 * Returns a Runnable whose work depends on classId. For 0 it draws the first route onto the kiosk
 * map. For any other value it runs a Callable and resolves a ResolvableFuture with the outcome.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.concurrent.futures.ResolvableFuture
import com.lorrorel.core.models.RouteInfo
import java.util.concurrent.Callable

// Selects which of the merged callbacks runs
fun KioskHomeLambda36(
    classId: Int,
    first: Any?,
    second: Any?
): Runnable {
    return Runnable {
        when (classId) {
            0 -> {
                val fragment = first as KioskHomeFragment
                val routes = second as ArrayList<*>
                // Nothing is drawn when the fragment is not visible. The same holds when the route
                // list is empty or the map is null.
                if (fragment.isVisible) {
                    // Only the first route is drawn, and the other entries are ignored.
                    val info = routes.firstOrNull() as RouteInfo?
                    if (info != null) {
                        fragment.googleMap?.addPolyline(info.polylineOptions)?.let {
                            fragment.polylineList.add(it)
                        }
                    }
                }
            }
            else -> {
                val callable = first as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val future = second as ResolvableFuture<Any?>
                // Any Exception from call() is passed to the future instead of escaping run, so
                // whoever waits on the future sees the failure; Errors are not caught.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
        }
    }
}
