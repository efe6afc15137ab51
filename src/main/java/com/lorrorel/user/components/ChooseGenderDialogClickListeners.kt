/*
 * Handles a click by casting target according to classId. With id 0 it checks the women box,
 * clears the men box and enables submit on a ChooseGenderDialog. Any other id runs back navigation
 * on DispatcherTransportAddressSelectionActivity.
 */
package com.lorrorel.user.components

import android.view.View
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity

// Shared click listener; classId selects which target it acts on
class ChooseGenderDialogClickListeners(private val target: Any, private val classId: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(classId) {
            // A target whose type does not match its id makes the cast throw ClassCastException.
            0 -> { with (target as ChooseGenderDialog){
            binding.btnEnable.isEnabled = true
            binding.cbMen.isChecked = false
            binding.cbWomen.isChecked = true
        } }
            else -> { (target as DispatcherTransportAddressSelectionActivity).onBackPressedDispatcher.onBackPressed() }
        }
    }
}
