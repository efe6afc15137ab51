/*
 * Receives the downloaded car pin bitmap and stores it on the activity as a marker descriptor. It
 * then re-icons every driver marker already in the list with it. Any exception is logged under the
 * activity's tag instead of propagating.
 */
package com.lorrorel.transport.createTrip

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class CarPinBitmapConsumer(private val activity: CreateTripActivity) : Consumer<Bitmap> {

    override fun accept(bitmap: Bitmap) {
        try {
            activity.carBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)
            if (activity.driverMarkerList.size > 0) {
                for (driverMarker in activity.driverMarkerList) {
                    driverMarker?.setIcon(activity.carBitmap)
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(activity.TAG, e)
        }
    }
}
