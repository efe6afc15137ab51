/*
 * Runs one of four unrelated actions on the two stored values, chosen by `$r8$classId`, with each
 * case casting `f$0` and `f$1` to its own types. Case 0 refreshes the product details screen from
 * a fetched response. Case 1 starts releasing a camera and ties the caller's completer to the
 * camera's shared release future. Case 2 sends a capture failure to a processing request's
 * callback, and any other id passes window layout info to a wrapped callback.
 */
package com.lorrorel.user

import android.view.View
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.imagecapture.ProcessingRequest
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse
import kotlinx.coroutines.tasks.`TasksKt$$ExternalSyntheticLambda0`

class ProductDetailsActivityExternalSyntheticLambda19(
    private val `$r8$classId`: Int,
    private val `f$0`: Any?,
    private val `f$1`: Any?
) : Runnable {
    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as ProductDetailsActivity
                val response = `f$1` as ProductDetailsResponse
                // When product is null, every product step below does nothing, the count text is
                // set to null and the options section is hidden.
                activity.product?.productOptions = response.productOptions
                activity.binding.tvRemove.visibility = View.INVISIBLE
                // The subtotal is reset to the discounted price before the add button is refreshed
                // at the end.
                activity.product?.let { it.productSubtotal = it.discountedPrice }
                activity.binding.tvItemCount.text = activity.product?.let { it.count.toString() }
                if (!activity.product?.productOptions.isNullOrEmpty()) {
                    activity.binding.llProductOptions.visibility = View.VISIBLE
                    activity.product?.productOptions?.let { activity.addProductOptions(it) }
                } else {
                    activity.binding.llProductOptions.visibility = View.GONE
                }
                activity.product?.let { activity.updateAddItemButton(it) }
            }
            1 -> {
                val camera = `f$0` as Camera2CameraImpl
                @Suppress("UNCHECKED_CAST")
                val closeAndReleaseFuture = `f$1` as CallbackToFutureAdapter.Completer<Void>
                // A single release future is shared by every release request.
                if (camera.mUserReleaseFuture == null) {
                    // If the camera is already RELEASED, the shared future is created already
                    // complete, so callers finish at once.
                    if (camera.mState != Camera2CameraImpl.InternalState.RELEASED) {
                        camera.mUserReleaseFuture =
                                CallbackToFutureAdapter.getFuture(`TasksKt$$ExternalSyntheticLambda0`(camera, 1))
                    } else {
                        camera.mUserReleaseFuture = Futures.immediateFuture(null)
                    }
                }
                val nextReleaseFuture = camera.mUserReleaseFuture
                // States are grouped by enum ordinal; an unlisted ordinal only logs, yet the
                // caller still waits on the shared future.
                when (camera.mState.ordinal) {
                    1, 5, 6, 7, 8 -> {
                        var canSkipNormalClose = true
                        // canSkipNormalClose stays true if a scheduled reopen was cancelled or the
                        // error-timeout scheduler holds an unfinished node, and turns false only
                        // when neither is so.
                        if (!camera.mStateCallback.cancelScheduledReopen()) {
                            val scheduledCompleter =
                                camera.mErrorTimeoutReopenScheduler.mScheduleNode
                            if (scheduledCompleter == null || scheduledCompleter.mIsDone.get()) {
                                canSkipNormalClose = false
                            }
                        }
                        camera.mErrorTimeoutReopenScheduler.cancel()
                        camera.setState(Camera2CameraImpl.InternalState.RELEASING)
                        // Only then is the close run here; checkState throws IllegalStateException
                        // if released sessions remain.
                        if (canSkipNormalClose) {
                            Preconditions.checkState(camera.mReleasedCaptureSessions.isEmpty())
                            camera.configAndCloseIfNeeded()
                        }
                    }
                    2, 3, 4 -> {
                        // These states require mCameraDevice to be null, or checkState throws.
                        Preconditions.checkState(camera.mCameraDevice == null)
                        camera.setState(Camera2CameraImpl.InternalState.RELEASING)
                        Preconditions.checkState(camera.mReleasedCaptureSessions.isEmpty())
                        camera.configAndCloseIfNeeded()
                    }
                    9, 10 -> {
                        camera.setState(Camera2CameraImpl.InternalState.RELEASING)
                        camera.closeCamera()
                    }
                    else -> camera.debugLog(
                            "release() ignored due to being in state: " + camera.mState,
                            null)
                }
                // Whichever branch ran, the caller's completer takes the shared future's outcome.
                Futures.propagate(nextReleaseFuture, closeAndReleaseFuture)
            }
            2 -> {
                val request = `f$0` as ProcessingRequest
                request.mCallback.onProcessFailure(`f$1` as ImageCaptureException)
            }
            else -> {
                val wrapper = `f$0` as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                wrapper.callback.accept(`f$1` as WindowLayoutInfo)
            }
        }
    }
}
