/*
 * Opens the add-contact dialog for a picked contact, splitting the number into country code and
 * local phone where it can, and reports a failure only when both name and number are empty.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.extensions.getCountryCodeAndPhone
import kotlin.jvm.functions.Function2

class CreateTripContactHandler(private val activity: CreateTripActivity) : Function2<String?, String?, Unit> {
    override fun invoke(name: String?, mobile: String?) {
        if (name.isNullOrEmpty() && mobile.isNullOrEmpty()) {
            activity.createTripViewModel.showSomethingWentWrong()
        } else {
            val contact = mobile.getCountryCodeAndPhone()
            val countryCode = contact.first
            val phone = contact.second
            // Without a country code, the whole unsplit number is passed as the phone.
            if (countryCode.isNullOrEmpty()) {
                activity.openAddContactDialog(name, null, mobile)
            } else {
                activity.openAddContactDialog(name, countryCode, phone)
            }
        }
    }
}
