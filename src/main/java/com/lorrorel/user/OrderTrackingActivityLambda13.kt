/*
 * Click listener that dispatches on classId: 0 goes back through an OrderTrackingActivity's back
 * dispatcher, 1 dismisses a DialogDatePicker, 2 puts a KioskHomeFragment into KIOSK mode, and any
 * other value calls CreateTripActivity.onClickEditAddress(false).
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.DialogDatePicker
import com.lorrorel.money.data.models.KioskMode
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.transport.createTrip.CreateTripActivity

class OrderTrackingActivityLambda13(
    private val target: Any,
    private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val variable = target as OrderTrackingActivity
                variable.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val variable = target as DialogDatePicker
                variable.dismiss()
            }
            2 -> {
                val variable = target as KioskHomeFragment
                // The guard makes a repeat tap while already in KIOSK mode do nothing, so
                // switchKioskMode runs only on a real change.
                if (variable.kioskViewModel.kioskMode != KioskMode.KIOSK) {
                    variable.kioskViewModel.kioskMode = KioskMode.KIOSK
                    variable.switchKioskMode()
                }
            }
            else -> {
                val variable = target as CreateTripActivity
                variable.onClickEditAddress(false)
            }
        }
    }
}
