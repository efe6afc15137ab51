/*
 * Receives a picked contact's name and phone and copies them into the add-contact-details dialog's
 * fields, but only when both are non-empty.
 */
package com.lorrorel.user

import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.address.databinding.DialogAddContactDetailsToAddressBinding
import com.lorrorel.core.extensions.focus

class AddContactDetailsCallback(private val fragment: AddContactDetailsToAddressDialog) : Function2<String?, String?, Unit> {
    override fun invoke(
        name: String?,
        phone: String?,
    ) {
        if (!name.isNullOrEmpty() && !phone.isNullOrEmpty()) {
            // The cast assumes the dialog's binding is this type; any other binding throws
            // ClassCastException.
            with(fragment.binding as DialogAddContactDetailsToAddressBinding) {
                etName.setText(name)
                etName.focus()
                this.clPhone.setPhone(phone)
            }
        }
    }
}
