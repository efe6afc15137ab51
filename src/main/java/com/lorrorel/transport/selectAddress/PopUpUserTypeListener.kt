/*
 * Handles the user-type pop-up choices by calling back into the fragment: myself resets contact
 * and pickup details, someone else opens the add-contact dialog, contacts checks permission first,
 * and saved contacts opens the save-address screen.
 */
package com.lorrorel.transport.selectAddress

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.transport.component.OnSelectTransportUserTypeListener
import com.lorrorel.transport.models.TransportUserType

class PopUpUserTypeListener(
    private val mFragment: TransportMultipleAddressesFragment,
) : OnSelectTransportUserTypeListener {
    override fun onClickMySelf() {
        mFragment.transportAddressSelectionViewModel.setTransportUserType(TransportUserType.MY_SELF)
        mFragment.resetContactDetails()

        mFragment.getBinding().layoutConfirm.gvSecuritySection.visibility =
            if (mFragment.hasPickUpPinEnabled()) View.VISIBLE else View.GONE

        // With no known current location, the pickup address is left as it was.
        mFragment.transportAddressSelectionViewModel.currentLocation?.let {
            mFragment.setInitialPickUpAddress(it)
        }
    }

    override fun onClickSomeoneElse() {
        mFragment.openAddContactDialog(null)
    }

    override fun onClickContacts() {
        // The contact picker opens only when READ_CONTACTS is already granted; otherwise a
        // permission request is made and the picker is not opened here.
        if (ContextCompat.checkSelfPermission(mFragment.requireContext(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mFragment.chooseContact()
        } else {
            mFragment.requestPermission()
        }
    }

    override fun onClickContactSaved() {
        mFragment.lorrorelNavigation.goToSaveAddressActivity(
            null,
            true,
            mFragment.activityResultForSaveAddress,
        )
    }
}
