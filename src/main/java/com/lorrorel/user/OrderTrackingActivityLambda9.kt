/*
 * Handles clicks for several screens, choosing the action by classId and casting target to that
 * screen's type.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.address.models.Contact
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.stripe.android.view.CardInputWidgetLambda12

class OrderTrackingActivityLambda9(private val target: Any?, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val activity = target as OrderTrackingActivity
                // The provider's picture is passed, or null when provider is null.
                activity.appImageLoader.showFullScreenImage(
                    activity.supportFragmentManager,
                    activity.provider?.picture
                )
            }
            1 -> {
                val dialog = target as NewPhoneNumberDialog
                // With the contact box checked the contact is saved and the dialog stays open;
                // otherwise it closes and passes a new beneficiary straight to onClickNext.
                if (dialog.binding.cbContact.isChecked) {
                    val (countryCode, phone) = dialog.binding.clPhone.getCountryCodeAndPhone()
                    val contact = Contact(countryCode, dialog.binding.etName.text.toString(), phone)
                    dialog.newPhoneNumberViewModel.saveContact(contact)
                } else {
                    dialog.dismiss()
                    dialog.onClickNext.invoke(dialog.createNewBeneficiary())
                }
            }
            2 -> {
                val activity = target as CreateTripActivity
                activity.lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
            }
            else -> {
                val fragment = target as TransportAddressSelectionFragment
                // The action runs through useSafeBinding rather than touching binding directly.
                fragment.useSafeBinding(CardInputWidgetLambda12(fragment, 3))
            }
        }
    }
}
