/*
 * Sizes the trip bottom sheet once, from the measured heights of the booking bar, the top details,
 * the promotion block and the first vehicle row. It sets the sheet's peek height and gives the top
 * area a bottom margin of the same amount. It also pins the vehicle list to the bottom of its
 * container or frees it, depending on whether all service rows fit.
 */
package com.lorrorel.transport.createTrip

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.transport.databinding.LayoutVehicleDetailsBinding

class BottomSheetPeekHeightLayoutListener(
    private val vehicleBinding: LayoutVehicleDetailsBinding,
    private val activity: CreateTripActivity
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run only for the first layout change it sees.
        v.removeOnLayoutChangeListener(this)

        // update bottom sheet view height
        val layoutManager = vehicleBinding.rcvVehicle.layoutManager
        val selectedTransportView = layoutManager?.findViewByPosition(0)
        // This is the height of one vehicle row, or 0 when no item is laid out at position 0.
        val defaultTransFooterViewHeight = selectedTransportView?.measuredHeight ?: 0
        val defaultVehicleDetailsHeight = activity.binding.clBook.height + vehicleBinding.clTopDetails.height
        // The peek height shows two rows when more than one service exists and otherwise one, plus
        // a 28dp gap. For example, with three services and 60px rows the tail is 28dp + 120px.
        val peekHeight = defaultVehicleDetailsHeight + vehicleBinding.clPromotion.height +
                if (activity.serviceList.size > 1) {
                28.dpToPx + defaultTransFooterViewHeight * 2
            } else {
                28.dpToPx + defaultTransFooterViewHeight
            }
        // These are the pixels needed to show every service row.
        val transVisibleNum = activity.serviceList.size * defaultTransFooterViewHeight
        val vehicleDetailsHeight = vehicleBinding.clVehicleDetails.layoutParams.height
        // This is the space left in the container's fixed height. For example, with a height of
        // 600, five 100px rows, a 50px promotion block and 28dp at 84px, the result is -34, so the
        // list is pinned to the bottom.
        val rcvBottomNotUsed = vehicleDetailsHeight - transVisibleNum - vehicleBinding.clPromotion.height - 28.dpToPx
        val constraintSet = ConstraintSet()
        constraintSet.clone(vehicleBinding.clVehicleDetails)
        if (rcvBottomNotUsed <= 0) {
            // set constraint to bottom
            constraintSet.connect(vehicleBinding.rcvVehicle.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        } else {
            // disconnect constraint from bottom
            constraintSet.clear(vehicleBinding.rcvVehicle.id, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(vehicleBinding.clVehicleDetails)
        activity.bottomSheetBehavior.peekHeight = peekHeight
        activity.binding.flTop.setMarginsExt(bottom = peekHeight)
    }
}
