/*
 * Runs one of five unrelated Runnable bodies, chosen by classId, after casting target to the type
 * that branch needs. Case 0 sets the top margin of TopUpActivity's main layout to the toolbar's
 * measured height. Case 1 forwards to a media period's method and case 2 to a player control
 * layout manager's method. Case 3 applies the transport manager's foreground state to both of its
 * rate limiters, and any other id calls a static helper on an EGL connection.
 */
package com.lorrorel.payment.topup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.ui.PlayerControlViewLayoutManager
import com.google.firebase.perf.transport.TransportManager
import org.webrtc.EglBase14Impl

public class TopUpActivityLambda13(public val target: Any?, public val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val activity = target as TopUpActivity
                val clMain = activity.binding.clMain
                val params = clMain.layoutParams as CoordinatorLayout.LayoutParams
                // Push the content below the toolbar
                val height = activity.binding.toolbar.height
                // The toolbar height is read when the runnable runs; before layout it is 0, which
                // would leave the margin at 0.
                params.setMargins(params.leftMargin, height, params.rightMargin, params.bottomMargin)
                // Reassigning layoutParams requests a new layout, so the changed margin is
                // applied.
                clMain.layoutParams = params
                return
            }
            1 -> {
                (target as ProgressiveMediaPeriod).maybeFinishPrepare()
                return
            }
            2 -> {
                (target as PlayerControlViewLayoutManager).showAllBars()
                return
            }
            3 -> {
                val manager = target as TransportManager
                val rateLimiter = manager.rateLimiter
                val isForegroundState = manager.isForegroundState
                // Both limiters get the same flag, so trace and network rates switch together.
                rateLimiter.traceLimiter.changeRate(isForegroundState)
                rateLimiter.networkLimiter.changeRate(isForegroundState)
                return
            }
            else -> {
                EglBase14Impl.EglConnection.`$r8$lambda$aVzC0_G7wj5RZi5tcfb5yLIjAbE`(target as EglBase14Impl.EglConnection)
                return
            }
        }
    }
}
