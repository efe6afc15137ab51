/*
 * For type 0, the runnable refreshes the order tracking map when a shared flag is set. It fits the
 * bounds to the marker list, animates the delivery marker, and moves the camera, logging any
 * exception. For any other type, it reads the remaining Widevine license duration of a DRM
 * session. It completes a SettableFuture with that duration or with the failure, and releases the
 * session in every case.
 */
package com.lorrorel.user

import android.util.Pair

import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.drm.WidevineUtil

import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.SettableFuture
import com.lorrorel.core.utils.AppLog

import kotlin.jvm.internal.Ref

/**
 * Runnable shared by two call sites; [type] selects which work is done.
 */
class OrderTrackingActivityRunnable(private val first: Any?, private val second: Any?, private val third: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val isDataSet = first as Ref.BooleanRef
                val orderTrackingActivity = second as OrderTrackingActivity
                val cameraPosition = third as LatLng

                // The flag is read when the runnable executes, not when it is created, so a value
                // set after posting is still seen.
                if (isDataSet.element) {
                    try {
                        orderTrackingActivity.setLocationBounds(orderTrackingActivity.markerList)
                        if (orderTrackingActivity.deliveryManMarker != null) {
                            orderTrackingActivity.animateMarkerToPosition(orderTrackingActivity.deliveryManMarker!!, cameraPosition)
                        }
                        orderTrackingActivity.updateCamera(cameraPosition)
                    } catch (e: Exception) {
                        AppLog.handleException(orderTrackingActivity.getTAG(), e)
                    }
                }
            }
            else -> {
                val helper = first as OfflineLicenseHelper
                val refreshFuture = second as SettableFuture<Pair<Long, Long>>
                val session = third as DrmSession
                val eventDispatcher = helper.eventDispatcher
                try {
                    // checkNotNull turns a null duration into a NullPointerException, which the
                    // catch passes to the future instead of completing it with null.
                    refreshFuture.set(Preconditions.checkNotNull(WidevineUtil.getLicenseDurationRemainingSec(session)))
                } catch (e: Throwable) {
                    refreshFuture.setException(e)
                } finally {
                    // The session is released whether the future received a value or an exception,
                    // using the dispatcher fetched before the try.
                    session.release(eventDispatcher)
                }
            }
        }
    }
}
