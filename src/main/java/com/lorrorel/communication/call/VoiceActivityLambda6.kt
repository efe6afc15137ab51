/*
 * Runs one of four UI updates on the captured object, chosen by kind: showing the ongoing call
 * status, starting a progress bar hide animation, reporting an empty window layout, or fitting a
 * trip screen's bottom sheet to its vehicle details.
 */
package com.lorrorel.communication.call

import androidx.core.util.Consumer
import androidx.media3.ui.PlayerControlViewLayoutManager
import androidx.window.layout.WindowLayoutInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.communication.R
import com.lorrorel.transport.createTrip.CreateTripActivity

class VoiceActivityLambda6(private val captured: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = captured as VoiceActivity
                activity.binding.tvCallStatus.text = activity.getString(R.string.notification_call_is_ongoing)
            }
            1 -> (captured as PlayerControlViewLayoutManager).hideProgressBarAnimator.start()
            // An empty feature list tells the consumer that no display features are present.
            2 -> (captured as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            else -> {
                // Heights are only meaningful once the views have been laid out. For example, 300
                // px of details plus a 120 px book bar gives 420. That sum becomes both the
                // details height and the peek height, so the locked, collapsed sheet shows exactly
                // that area.
                val vehicleHeight = (captured as CreateTripActivity).binding.layoutVehicleDetails.clVehicleDetails.height + captured.binding.clBook.height
                captured.binding.layoutVehicleDetails.clVehicleDetails.layoutParams.height = vehicleHeight
                captured.bottomSheetBehavior.isDraggable = false
                captured.bottomSheetBehavior.peekHeight = vehicleHeight
                captured.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
