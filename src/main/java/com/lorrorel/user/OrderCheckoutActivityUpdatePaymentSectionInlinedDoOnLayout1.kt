/*
 * After the first layout, compares the checkout content with the height left below the toolbar. If
 * the content is shorter, it raises the content's minimum height and drops the payment section's
 * top constraint.
 */
package com.lorrorel.user

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.lorrorel.user.utils.Utils

// After the first layout, stretches the checkout content to fill the space below the toolbar.
class OrderCheckoutActivityUpdatePaymentSectionInlinedDoOnLayout1(private val activity: OrderCheckoutActivity) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first keeps the minHeight and constraint changes below from
        // running this again on later layouts.
        view.removeOnLayoutChangeListener(this)
        // When clMain ends at the screen's bottom edge, its vertical padding is subtracted. For
        // example, a screen of 2000, padding 120 + 0 and a toolbar of 160 gives minHeight 1720.
        val isPaymentOnBottom = Utils.screenHeight == activity.binding.clMain.bottom
        val bottomNavHeight = activity.binding.clMain.run { paddingBottom + paddingTop }
        val screenHeight = Utils
            .screenHeight
            .run { if (isPaymentOnBottom) minus(bottomNavHeight) else this }
        val minHeight = screenHeight - activity.binding.toolbar.height
        val actualHeight = activity.binding.clCheckout.height
        if (actualHeight < minHeight) {
            activity.binding.clCheckout.minHeight = minHeight
            val constraintSet = ConstraintSet()
            constraintSet.clone(activity.binding.clCheckout)
            // Only TOP is cleared, so clPayment stays held by its other constraints.
            constraintSet.clear(activity.binding.clPayment.id, ConstraintSet.TOP)
            constraintSet.applyTo(activity.binding.clCheckout)
        }
    }
}
