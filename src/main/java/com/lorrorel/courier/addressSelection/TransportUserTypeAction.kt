/*
 * Sets the fragment's transport user type to SOMEONE_ELSE. It then passes the contact name, which
 * may be null, and the phone code and number on to the fragment's contact update.
 */
package com.lorrorel.courier.addressSelection

import com.lorrorel.courier.models.TransportUserType

class TransportUserTypeAction (private val fragment: CourierAddressSelectionFragment): (String?, String, String, Boolean) -> Unit {
    override fun invoke(contactName: String?, contactPhoneCode: String, contactPhone: String, isSenderPickAsRecipient: Boolean) {
        fragment.transportUserType = TransportUserType.SOMEONE_ELSE
        fragment.updateContactDetails(contactName, contactPhoneCode, contactPhone)
    }
}
