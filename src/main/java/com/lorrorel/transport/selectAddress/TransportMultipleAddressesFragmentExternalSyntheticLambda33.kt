/*
 * Runs one of two two-argument callbacks, chosen by classId. Branch 0 takes a contact's name and
 * phone, splits the phone into a country code and a number, and opens the fragment's add-contact
 * dialog; if both values are empty, it shows a generic error instead. Any other classId applies
 * window insets to the dispatcher address-selection activity: the top inset becomes the view's top
 * margin, and the bottom inset becomes the bottom padding of two containers.
 */
package com.lorrorel.transport.selectAddress

import android.view.View
import androidx.compose.animation.`Veil$$ExternalSyntheticOutline1`
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity

// classId selects which of the merged lambda bodies this instance runs.
public final class TransportMultipleAddressesFragmentExternalSyntheticLambda33(
    private val target: Any,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as TransportMultipleAddressesFragment
                val contactName = p1 as String?
                val contactPhone = p2 as String?
                if (!contactName.isNullOrEmpty() || !contactPhone.isNullOrEmpty()) {
                    val (countryCode, phone) = getCountryCodeAndPhone(contactPhone)
                    // When no country code can be split off, the unsplit phone string is passed as
                    // the phone and the country code argument is left out.
                    if (!countryCode.isNullOrEmpty()) {
                        fragment.openAddContactDialog(TransportAddress.CONTACT(contactName, countryCode, phone))
                    } else {
                        fragment.openAddContactDialog(TransportAddress.CONTACT(contactName, phone = contactPhone))
                    }
                } else {
                    fragment.transportAddressSelectionViewModel.showSomethingWentWrong()
                }
                Unit
            }
            else -> {
                val activity = target as DispatcherTransportAddressSelectionActivity
                val view = p1 as View
                val insets = p2 as Insets
                val params = `Veil$$ExternalSyntheticOutline1`.m(view, "view", insets, "insets")
                    as CoordinatorLayout.LayoutParams
                val top = insets.top
                // Unlike branch 0 of the other inset handler, this margin is exactly the inset
                // with no extra offset, so a top inset of 63 gives a margin of 63.
                params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
                view.layoutParams = params
                val clMain = activity.binding.clMain
                val bottom = insets.bottom
                clMain.setPadding(clMain.paddingLeft, clMain.paddingTop, clMain.paddingRight, bottom)
                val cvSearchLocation = activity.binding.layoutWhereGoing.cvSearchLocation
                val bottom1 = insets.bottom
                cvSearchLocation.setPadding(
                    cvSearchLocation.paddingLeft, cvSearchLocation.paddingTop,
                    cvSearchLocation.paddingRight, bottom1
                )
                Unit
            }
        }
    }
}
