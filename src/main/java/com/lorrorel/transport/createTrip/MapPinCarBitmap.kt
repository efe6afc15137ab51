package com.lorrorel.transport.createTrip

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.lorrorel.core.utils.AppLog

/** Size of a vehicle's icon on the map, in dp. */
private const val MAP_PIN_CAR_SIZE_DP = 40

/**
 * Downloads the vehicle type's map icon and returns it sized for a map marker, or null when there
 * is no url or it can't be loaded. It blocks, so it must run off the main thread.
 */
fun getMapPinCarBitmapBlocking(context: Context, url: String?): Bitmap? {
    if (url.isNullOrBlank()) return null
    val size = (MAP_PIN_CAR_SIZE_DP * context.resources.displayMetrics.density).toInt()
    return try {
        Glide.with(context.applicationContext).asBitmap().load(url).submit(size, size).get()
    } catch (e: Exception) {
        AppLog.handleException("MapPinCarBitmap", e)
        null
    }
}
