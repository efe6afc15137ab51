/*
 * Handles taps on a pending address's popup menu. Choosing delete opens a confirmation bottom
 * sheet, and the address is removed through the shared view model only if the user confirms in
 * that sheet.
 */
package com.lorrorel.address.addressHome.requested

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.lorrorel.address.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.AddressItem

class DeleteAddressMenuListener(private val fragment: RequestedAddressesFragment, private val address: AddressItem) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                DialogBottomSheet.newInstance(
                    title = fragment.getString(R.string.address_confirmation_popup_title_delete_address),
                    message = fragment.getString(R.string.address_confirmation_message_delete_address),
                    enable = fragment.getString(com.lorrorel.core.R.string.btn_remove),
                    onClickEnable = {
                        fragment.addressesHomeViewModel.deleteAddress(address)
                    },
                ).show(fragment.childFragmentManager, "pop_up_dialog")
            }
        }
        // Returns true for every item, including ids other than delete, so any click counts as
        // handled.
        return true
    }
}
