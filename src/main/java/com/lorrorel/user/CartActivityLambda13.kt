/*
 * Groups three Runnable bodies chosen by classId. Id 0 pads the cart scroll view above the
 * checkout bar, 1 runs and clears a pending report-fully-drawn runnable, and any other id passes
 * the captured logger to a static helper on TTAppEventLogger. A captured value of the wrong type
 * throws at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.tiktok.appevents.TTAppEventLogger

class CartActivityLambda13(
    private val captured: Any?,
    private val classId: Int,
) : java.lang.Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val thisActivity = captured as CartActivity
                thisActivity.binding.nsView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    // The bottom margin equals the checkout bar's current height, so scroll
                    // content is not hidden beneath it; this needs to run after layout, because
                    // the height reads 0 before measurement.
                    setMargins(leftMargin, topMargin, rightMargin, thisActivity.binding.clCheckout.height)
                }
            }

            1 -> {
                run {
                    val reportFullyDrawnExecutor = captured as ComponentActivity.ReportFullyDrawnExecutorImpl
                    // Clearing currentRunnable after running it means a repeated post does
                    // nothing.
                    reportFullyDrawnExecutor.currentRunnable?.let {
                        it.run()
                        reportFullyDrawnExecutor.currentRunnable = null
                    }
                }
            }

            else -> {
                run {
                    TTAppEventLogger.`$r8$lambda$Jw2jof8vQRWq_8SsaM4zceif9TY`(captured as TTAppEventLogger)
                }
            }
        }
    }
}
