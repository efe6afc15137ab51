/*
 * Acts on a checked change only when the button is pressed, so changes made in code are ignored.
 * With id 0 it does what the dialog's women-box listener does. Any other id sets the courier
 * fragment's round-trip flag and then refreshes its address list.
 */
package com.lorrorel.user.components

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment

// Shared checked-change listener; classId selects which fragment it acts on
class ChooseGenderDialogLambda3(private val fragment: Fragment, private val classId: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        when(classId) {
            // z is the new checked state, so with id 0, unchecking by touch disables submit.
            0 -> { if (button.isPressed) {
            with (fragment as ChooseGenderDialog){
                binding.btnEnable.isEnabled = z
                binding.cbMen.isChecked = false
            }
        } }
            else -> { if (button.isPressed) {
            with (fragment as CourierConfirmMultipleAddressesFragment){
                courierViewModel.setRoundTripEnable(z)
                updateAddressList(true)
            }
        }}
        }
    }
}
