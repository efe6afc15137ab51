/*
 * Sends the delete, edit and share taps for one address to the fragment, which confirms deletion,
 * chooses the edit screen by location validity, or shares the link.
 */
package com.lorrorel.address.addressHome.active

import com.lorrorel.core.OnAddressBookAction
import com.lorrorel.core.models.AddressItem

class OnViewCreatedAddressAction(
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
