/*
 * Routes a single callback value to one of several screens, chosen by the classId given at
 * construction, and returns a result. Every branch returns Unit except the last, which returns the
 * raw form of a CVC text. The branches apply an edited trip comment, finish an address request,
 * open a trip note dialog or the address selection screen, handle a deep link, dismiss a Link
 * flow, and set a card brand's content description. Each branch casts target and argument to its
 * own types, so a mismatched pair throws ClassCastException.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.courier.components.AddTripNoteDialog
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragmentExternalSyntheticLambda26
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.ui.core.elements.CvcController

/**
 * Shared one-argument callback; [classId] selects which handler runs on [target].
 */
class TripRatingAndCommentsActivityExternalSyntheticLambda5(
    val target: Any,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            // Setting the comment changes what getReview returns, so a new comment makes
            // checkRatingUpdate report a change on back.
            0 -> {
                // Edited trip comment
                val comment = o as String
                val activity = target as TripRatingAndCommentsActivity
                activity.binding.tvCommentValue.text = comment
                activity.binding.tvCommentValue.visibility = View.VISIBLE
            }
            1 -> {
                val response = o as AddressResponse
                val fragment = target as AddressRequestFragment
                // On success the request link is stored on the shared addresses view model. The
                // back stack is then popped to address home, which stays on the stack.
                if (response.isSuccess) {
                    fragment.addressesHomeViewModel.lastRequestedAddressLink = response.addressBook?.link
                    fragment.findNavController()
                        .popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
                } else {
                    fragment.addressRequestViewModel
                        .showErrorMsg(fragment.getErrorMsg(response.errorCode))
                }
            }
            2 -> {
                val address = o as CourierAddress
                val fragment = target as CourierConfirmTripFragment
                // A title entry opens the note dialog with the current title. Any other entry
                // opens address selection: a pick-up sends is_pick true, a delivery sends is_pick
                // false with its id, and any other type sends an empty bundle.
                if (address is CourierAddress.TITLE) {
                    val dialog = AddTripNoteDialog.newInstance(
                        fragment.getString(com.lorrorel.courier.R.string.courier_trip_title),
                        fragment.getString(com.lorrorel.courier.R.string.courier_hint_trip_title),
                        address.title,
                        fragment.getString(com.lorrorel.core.R.string.text_save),
                        false,
                        true,
                        false,
                        false,
                        CourierConfirmTripFragmentExternalSyntheticLambda26(address, fragment)
                    )
                    dialog.show(fragment.childFragmentManager, "AddTripNoteDialog")
                } else {
                    val bundle = when (address) {
                        is CourierAddress.PickUpAddress -> bundleOf("is_pick" to true)
                        is CourierAddress.DeliveryAddress -> bundleOf(
                            "is_pick" to false,
                            "address_id" to address.id
                        )
                        else -> bundleOf()
                    }
                    fragment.findNavController().navigate(
                        com.lorrorel.courier.R.id.navigation_courier_address_selection,
                        bundle,
                        fragment.navOptions
                    )
                }
            }
            3 -> {
                (target as RedeemedDigitalOrdersFragment).lorrorelNavigation.handleDeepLink(o as String)
            }
            4 -> {
                val result = o as LinkActivityResult
                (target as LinkActivityViewModel).dismissWithResult?.invoke(result)
            }
            5 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = (target as CardBrandChoice).brand.displayName
            }
            else -> {
                // The only branch with a value of its own. It covers every classId outside 0 to 5.
                return (target as CvcController).cvcTextFieldConfig.convertToRaw(o as String)
            }
        }
        // Every other branch falls through to here and returns Unit.
        return Unit
    }
}
