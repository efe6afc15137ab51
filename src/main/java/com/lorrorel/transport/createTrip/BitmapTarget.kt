/*
 * Bridges a Glide bitmap load into an RxJava ObservableEmitter. A ready bitmap is emitted once and
 * the stream then completes, while a failed or cleared load ends the stream with a "Not
 * downloaded" error.
 */
package com.lorrorel.transport.createTrip

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.ObservableEmitter

class BitmapTarget(private val emitter: ObservableEmitter<Bitmap>) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onNext(resource)
        emitter.onComplete()
    }

    /**
     * tryOnError only signals while the emitter is still active, so a clear that follows a
     * completed load raises no second terminal event.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        emitter.tryOnError(Throwable("Not downloaded"))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        emitter.onError(Throwable("Not downloaded"))
    }
}
