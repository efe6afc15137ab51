/*
 * Takes confirmed contact details for an address being picked, writes them into the item in place,
 * then finishes the activity with that item as the selection result.
 */
package com.lorrorel.address.addressHome.active

import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.core.models.AddressItem

internal class ContactDetailsConfirmAction(
    private val item: AddressItem,
    private val fragment: ActiveAddressesFragment,
    private val activity: AddressHomeActivity
) : Function4<String?, String, String, Boolean, Unit> {

    override fun invoke(
        contactName: String?,
        countryPhoneCode: String,
        phoneNumber: String,
        isChanged: Boolean
    ) {
        item.contactName = contactName
        item.countryPhoneCode = countryPhoneCode
        item.phoneNumber = phoneNumber
        // Saves only when the details changed; the result is returned in both cases.
        if (isChanged) {
            fragment.addressesHomeViewModel.updateAddress(item)
        }
        ActiveAddressesFragment.goWithAddressSelectionResult(activity, item)
    }
}
