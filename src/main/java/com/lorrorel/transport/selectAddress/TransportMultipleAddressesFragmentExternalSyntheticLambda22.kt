/*
 * Applies a contact picked for someone else to the pick-up address. It sets the user type to
 * SOMEONE_ELSE, shows or hides the security section, copies the contact into the captured address
 * item, sends the same values to the view model, and then refreshes the address list.
 */
package com.lorrorel.transport.selectAddress

import android.view.View
import androidx.constraintlayout.widget.Group
import com.lorrorel.core.models.AddressItem
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import com.lorrorel.transport.models.TransportUserType

public final class TransportMultipleAddressesFragmentExternalSyntheticLambda22(
    private val fragment: TransportMultipleAddressesFragment,
    private val addressItem: AddressItem?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val contactName = p1 as String?
        val countryCode = p2 as String
        val phone = p3 as String
        fragment.transportAddressSelectionViewModel.setTransportUserType(TransportUserType.SOMEONE_ELSE)
        val gvSecuritySection: Group =
            (fragment.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.gvSecuritySection
        // The security section is visible only when the fragment reports that the pick-up PIN is
        // enabled; otherwise it is GONE and takes no space.
        gvSecuritySection.visibility = if (fragment.hasPickUpPinEnabled()) View.VISIBLE else View.GONE
        val item = addressItem
        // A null addressItem only skips the local copy; the view model still receives the name,
        // code and phone.
        if (item != null) {
            item.contactName = contactName
        }
        if (item != null) {
            item.countryPhoneCode = countryCode
        }
        if (item != null) {
            item.phoneNumber = phone
        }
        fragment.transportAddressSelectionViewModel.updateContactDetails(contactName, countryCode, phone)
        fragment.updateAddressList(false)
        return Unit
    }
}
