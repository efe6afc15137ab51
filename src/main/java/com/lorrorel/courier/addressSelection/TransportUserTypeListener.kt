/*
 * Handles the transport user-type choices in the address-selection fragment by writing to its
 * state or starting its flows. Choosing self sets the type and copies the session's name, phone
 * code and phone into the contact details; the other choices open a contact dialog, the contact
 * picker or the saved-address screen.
 */
package com.lorrorel.courier.addressSelection

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorrorel.courier.components.OnSelectTransportUserTypeListener
import com.lorrorel.courier.models.TransportUserType

class TransportUserTypeListener  (
    private val fragment: CourierAddressSelectionFragment
) : OnSelectTransportUserTypeListener {
    override fun onClickMySelf() {
        fragment.transportUserType = TransportUserType.MY_SELF
        fragment.updateContactDetails(
            fragment.courierViewModel.sessionManager.fullName,
            fragment.courierViewModel.sessionManager.registeredCountryPhoneCode,
            fragment.courierViewModel.sessionManager.phone
        )
    }

    /**
     * Prefills the dialog with the fragment's current contact values; unlike onClickMySelf, it
     * does not set transportUserType here.
     */
    override fun onClickSomeoneElse() {
        fragment.openAddContactDialog(
            fragment.contactName,
            fragment.countryPhoneCode,
            fragment.contactPhone
        )
    }

    override fun onClickContacts() {
        // The contact picker opens only with READ_CONTACTS granted; otherwise permission is
        // requested and this click does not open the picker.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.chooseContact()
        } else {
            fragment.requestPermission()
        }
    }

    override fun onClickContactSaved() {
        // Opens the save-address flow with a null first argument and true, and its result goes to
        // the fragment's activityResultForSaveAddress.
        fragment.lorrorelNavigation.goToSaveAddressActivity(
            null,
            true,
            fragment.activityResultForSaveAddress
        )
    }
}
