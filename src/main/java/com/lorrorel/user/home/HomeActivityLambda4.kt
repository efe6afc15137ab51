/*
 * A zero-argument callback whose classId selects one of four actions: asking HomeActivity to open
 * its permission dialog, triggering back navigation in OrderDetailsActivity, reading the status
 * bar colour for an Activity, or building a `DrawablePainter$callback$2$1` around a
 * DrawablePainter.
 */
package com.lorrorel.user.home

import android.app.Activity
import com.lorrorel.user.OrderDetailsActivity
import com.stripe.android.core.utils.StatusBarCompat
import com.stripe.android.uicore.image.DrawablePainter
import com.stripe.android.uicore.image.`DrawablePainter$callback$2$1`

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda4(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = target
        val classId = classId
        when (classId) {
            0 -> {
                (target as HomeActivity).openPermissionDialog()
            }
            1 -> {
                (target as OrderDetailsActivity).onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                return StatusBarCompat.color(target as Activity)
            }
            else -> {
                return `DrawablePainter$callback$2$1`(target as DrawablePainter)
            }
        }
        // Branches 0 and 1 end here with Unit, while branches 2 and 3 return the value they build.
        return Unit
    }
}
