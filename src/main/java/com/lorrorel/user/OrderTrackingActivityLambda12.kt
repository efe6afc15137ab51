/*
 * Runnable that dispatches on classId: 0 moves an OrderTrackingActivity's top panel below its
 * toolbar, 1 lets an ImageAnalysisNonBlockingAnalyzer analyze the image it cached, and any other
 * value closes a Lottie JsonReader.
 */
package com.lorrorel.user

import androidx.camera.core.ImageAnalysisNonBlockingAnalyzer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils

class OrderTrackingActivityLambda12(
    private val target: Any,
    private val classId: Int,
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val activity = target as OrderTrackingActivity
                val params = activity.binding.clTrackingTop.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    activity.binding.toolbar.height,
                    params.rightMargin,
                    params.bottomMargin,
                )
                activity.binding.clTrackingTop.layoutParams = params
            }
            1 -> {
                val variable = target as ImageAnalysisNonBlockingAnalyzer
                // Both image fields are read and written under mLock, so they change together.
                synchronized(variable.mLock) {
                    variable.mPostedImage = null
                    // If there's a cached image, analyzed it immediately.
                    if (variable.mCachedImage != null) {
                        val image = variable.mCachedImage
                        // The cache is cleared before analysis so the same image is not analyzed
                        // twice.
                        variable.mCachedImage = null
                        variable.onValidImageAvailable(image)
                    }
                }
            }
            else -> {
                val variable = target as JsonReader
                val taskCache = LottieCompositionFactory.taskCache
                // closeQuietly swallows any exception thrown while closing.
                Utils.closeQuietly(variable)
            }
        }
    }
}
