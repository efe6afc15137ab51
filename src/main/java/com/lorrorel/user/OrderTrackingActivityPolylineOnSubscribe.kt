/*
 * Builds polyline options from an encoded path for an RxJava Single: subscribe decodes the path
 * into points, sets a width of 15, picks yellow when highlighted and green otherwise, then emits
 * once with onSuccess.
 */
package com.lorrorel.user

import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class OrderTrackingActivityPolylineOnSubscribe(
    val encodedPath: String,
    val activity: OrderTrackingActivity,
    val highlighted: Boolean
) : SingleOnSubscribe<PolylineOptions> {
    override fun subscribe(emitter: SingleEmitter<PolylineOptions>) {
        val polylineOptions = PolylineOptions()
        // A decoding failure throws inside subscribe, which RxJava delivers to subscribers as an
        // error.
        polylineOptions.addAll(PolyUtil.decode(encodedPath))
        polylineOptions.width(15f)
        // Passing null as the theme resolves the color without theme attributes.
        polylineOptions.color(ResourcesCompat.getColor(activity.resources, if (highlighted) R.color.color_yellow else R.color.color_app_green, null))
        emitter.onSuccess(polylineOptions)
    }
}
