/*
 * Provides a parameterless callback whose branch is picked by classId. Every branch is either
 * empty or only names a dialog companion object, so invoking it calls no method and returns Unit.
 */
package com.lorrorel.payment.components

import com.lorrorel.promotion.components.DialogApplyPromoCode
import com.lorrorel.transport.component.tripPause.TripPauseRequestDialog
import com.lorrorel.user.components.ChoosePaymentMethodDialog

// No-op callback shared by several dialogs; classId selects the owning dialog.
class SimCardSelectionDialogLambda0(private val classId: Int) : () -> Unit {
  override fun invoke() {
    when (classId) {
      0 -> {
        SimCardSelectionDialog.Companion
      }
      1 -> {}
      2 -> {
        DialogApplyPromoCode.Companion
      }
      3 -> {
        TripPauseRequestDialog.Companion
      }
      else -> {
        ChoosePaymentMethodDialog.Companion
      }
    }
  }
}
