/*
 * Implements four unrelated single-method interfaces over one captured value, and each reads that
 * value as a different type. The future resolver uses it as a LiveDataObservable, and the double
 * function as a ColorSpace. The success listener forwards to a SplashScreenLambda0, and the player
 * event treats it as a list of cues. Only the interface the caller goes through decides which cast
 * runs, so a mismatched value fails at that cast.
 */
package com.lorrorel.user

import android.graphics.ColorSpace
import android.os.SystemClock

import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.ui.graphics.ColorSpaceVerificationHelper
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet

import com.facebook.appevents.`AppEventQueue$$ExternalSyntheticLambda4`
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shared lambda class; which interface is used decides how [captured] is read.
 */
class SplashScreenLambda1(val captured: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    ListenerSet.Event<Player.Listener>,
    OnSuccessListener<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val observable = captured as LiveDataObservable<*>
        // The fetch is posted to the main thread. The returned string only labels the request with
        // the observable and the uptime in milliseconds at which it was made.
        CameraXExecutors.mainThreadExecutor()
            .execute(`AppEventQueue$$ExternalSyntheticLambda4`(1, observable, completer))
        return "$observable [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun invoke(double: Double): Double {
        return ColorSpaceVerificationHelper.`$r8$lambda$dXC_2woaZUvoOI_hbO_nCMmDx_I`(captured as ColorSpace, double)
    }

    override fun onSuccess(result: Any?) {
        (captured as SplashScreenLambda0).invoke(result)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(listener: Player.Listener) {
        // This is an unchecked cast, so every element of the captured list is assumed to be a Cue.
        listener.onCues(captured as List<Cue>)
    }
}
