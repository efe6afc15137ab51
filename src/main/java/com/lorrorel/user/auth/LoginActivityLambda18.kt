package com.lorrorel.user.auth

import android.location.Location
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * first and second change meaning per interface. accept needs a dispatcher and load data, while
 * subscribe needs a Location and a LoginActivity.
 */
class LoginActivityLambda18(
    val first: Any,
    val second: Any,
) : Consumer<Any>,
    MaybeOnSubscribe<Any> {
    /**
     * Window index and period id come from the dispatcher, so every listener gets the same source
     * position.
     */
    override fun accept(obj: Any) {
        val eventDispatcher = first as MediaSourceEventListener.EventDispatcher
        val mediaLoadData = second as MediaLoadData
        (obj as MediaSourceEventListener).onDownstreamFormatChanged(
            eventDispatcher.windowIndex,
            eventDispatcher.mediaPeriodId,
            mediaLoadData,
        )
    }

    override fun subscribe(maybeEmitter: MaybeEmitter<Any>) {
        LoginActivity.emitAddressFromLocation(
            first as Location,
            second as LoginActivity,
            maybeEmitter,
        )
    }
}
