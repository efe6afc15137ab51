package com.lorrorel.payment.components

import com.lorrorel.transport.component.tripPause.TripPauseRequestDialog

// No-op callback shared by several dialogs; classId selects the owning dialog.
class SimCardSelectionDialogLambda1(private val classId: Int) : () -> Unit {
  override fun invoke() {
    // Each branch is empty or only touches a companion object, so nothing is called.
    when (classId) {
      0 -> SimCardSelectionDialog.Companion
      1 -> {}
      2 -> {}
      else -> TripPauseRequestDialog.Companion
    }
  }
}
