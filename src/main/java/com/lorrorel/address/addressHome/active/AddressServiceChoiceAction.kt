/*
 * Passes the delete, edit and share taps for one address to the fragment: delete asks for
 * confirmation, edit picks a screen by location validity, and share sends the address link.
 */
package com.lorrorel.address.addressHome.active

import com.lorrorel.core.OnAddressBookAction
import com.lorrorel.core.models.AddressItem

class AddressServiceChoiceAction(
    private val fragment: ActiveAddressesFragment,
    private val address: AddressItem
) : OnAddressBookAction {

    override fun onClickDelete() {
        fragment.openDeleteFavouritePopUp(address)
    }

    override fun onClickEdit() {
        fragment.goToEditAddress(address)
    }

    override fun onClickShare() {
        fragment.shareAddress(address.link)
    }
}
