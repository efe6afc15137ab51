/*
 * Implements five callback interfaces in one object, so every method casts the same captured
 * target to a different type. Only the method whose cast matches the target's real type can run
 * without a ClassCastException. The methods share no state beyond that target.
 */
package com.lorrorel.user

import androidx.camera.camera2.internal.Camera2PresenceSource
import androidx.camera.camera2.internal.`Camera2PresenceSource$$ExternalSyntheticLambda1`
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadManagerListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import okhttp3.internal.cache.`DiskLruCache$Editor$$ExternalSyntheticLambda0`

/**
 * Several single-value callbacks merged into one class; each interface uses [target] as its own captured value.
 */
class SplashScreenActivityLambda2(val target: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    ListenerSet.Event<Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener {

    /**
     * Hands the completer to work queued on the camera source's system callback executor and
     * returns at once. The returned string serves as the future's debug description, not as its
     * result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val source = target as Camera2PresenceSource
        source.systemCallbackExecutor.execute(`Camera2PresenceSource$$ExternalSyntheticLambda1`(0, source, completer))
        return "FetchData for CameraAvailability"
    }

    /**
     * Here the target is an easing description string. The easing works in doubles, so the input
     * is widened to double and the result is narrowed back to float.
     */
    override fun getInterpolation(v: Float): Float {
        return Easing.getInterpolator(target as String).get(v.toDouble()).toFloat()
    }

    override fun invoke(listener: Any?) {
        val mediaSourceHolder = target as BasePreloadManager.MediaSourceHolder
        (listener as PreloadManagerListener).onCompleted(mediaSourceHolder.mediaItem)
    }

    /**
     * The exception is not inspected, and the view model's referrer observable is requested
     * instead.
     */
    override fun onFailure(e: Exception) {
        val splashScreenActivity = target as SplashScreenActivity
        splashScreenActivity.splashScreenViewModel.getReferrerObservable()
    }

    /**
     * Passes the success result unchanged to the captured function.
     */
    override fun onSuccess(result: Any?) {
        (target as `DiskLruCache$Editor$$ExternalSyntheticLambda0`).invoke(result)
    }
}
