package com.lorrorel.user

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.PolyUtil
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Decodes an encoded route (Google's polyline format) into the polyline the tracking map draws:
 * the champion's delivery path in the app's green, the merchant-to-customer path in black.
 */
class DrawPathSource(
    private val encodedPath: String,
    private val context: Context,
    private val isDeliveryPath: Boolean,
) : SingleOnSubscribe<PolylineOptions> {

    override fun subscribe(emitter: SingleEmitter<PolylineOptions>) {
        val points = PolyUtil.decode(encodedPath)
        val color = if (isDeliveryPath) context.getColor(R.color.color_app_green) else Color.BLACK
        emitter.onSuccess(
            PolylineOptions()
                .addAll(points)
                .width(12f)
                .color(color)
                .startCap(RoundCap())
                .endCap(RoundCap())
                .jointType(JointType.ROUND)
        )
    }
}
