/*
 * Handles the options in the transport user-type popup. The saved-contact option opens the saved
 * address screen in contact mode. The contacts option opens the picker, or first requests
 * READ_CONTACTS if it is not granted. "Myself" sets the user type and reloads services, and
 * "someone else" opens the add-contact dialog.
 */
package com.lorrorel.transport.createTrip

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorrorel.transport.component.OnSelectTransportUserTypeListener
import com.lorrorel.transport.models.TransportUserType

class PopUpUserTypeListener(private val activity: CreateTripActivity) : OnSelectTransportUserTypeListener {

    override fun onClickContactSaved() {
        activity.lorrorelNavigation.goToSaveAddressActivity(
            addressType = null,
            isContactNeeded = true,
            launcher = activity.activityResultForSaveAddress
        )
    }

    override fun onClickContacts() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            activity.chooseContact()
        } else {
            activity.requestPermission()
        }
    }

    override fun onClickMySelf() {
        activity.createTripViewModel.setTransportUserType(TransportUserType.MY_SELF)
        // Reloads the service list for the new user type, with no callback.
        activity.createTripViewModel.getServiceTypeList(null, true, callback = null)
    }

    override fun onClickSomeoneElse() {
        activity.createTripViewModel.pickUpLocation.let {
            // The dialog is prefilled from the pickup location. If that location is null, all
            // three values passed are null.
            activity.openAddContactDialog(it?.contactName, it?.countryPhoneCode, it?.phoneNumber)
        }
    }
}
