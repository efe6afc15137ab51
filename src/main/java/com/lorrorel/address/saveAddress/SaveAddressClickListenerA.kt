/*
 * Dispatches clicks by classId across three screens. A value of 0 fills SaveAddressFragment's
 * phone and name fields from the session. A value of 1 asks CourierConfirmTripFragment's
 * navigation to contact support about a suspended account, and any other value runs the QR share
 * sheet's download callback. The fragment must be the type its classId expects, or the cast throws
 * ClassCastException.
 */
package com.lorrorel.address.saveAddress

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet

internal class SaveAddressClickListenerA(
    private val fragment: Fragment,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val saveAddressFragment = fragment as SaveAddressFragment
                // Both fields are overwritten with the session's values, replacing anything the
                // user typed.
                saveAddressFragment.binding.clPhone.setPhone(
                    saveAddressFragment.saveAddressViewModel.sessionManager.getFullPhone(),
                )
                saveAddressFragment.binding.etName.setText(
                    saveAddressFragment.saveAddressViewModel.sessionManager.getFullName(),
                )
            }
            1 -> {
                val courierConfirmTripFragment = fragment as CourierConfirmTripFragment
                courierConfirmTripFragment.lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
            }
            else -> {
                (fragment as DialogDPQRCodeShareBottomSheet).onClickDownload.invoke()
            }
        }
    }
}
