/*
 * Dispatches one of ten unrelated callback bodies onto a single captured object, with the body
 * chosen by the classId given at construction. Each branch casts captured, and input where it uses
 * it, to the types it expects, so a wrong pairing fails with a ClassCastException. The branches
 * cover product pagination, drag-and-drop MIME filtering, semantics and animation tooling hooks,
 * and chat quick replies. Others handle a single-row address lookup, intercity address navigation,
 * keyboard display, cart additions and OTP resend results. Any classId outside 0 to 8 falls
 * through to the OTP branch.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.foundation.content.MediaType
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.AddressEntity
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.models.ProductListResponse.Products

// Runs the lambda body selected by classId on the captured value.
class ProductsListActivityExternalSyntheticLambda18(
    private val captured: Any?,
    private val classId: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as ProductsListActivity
                // The current page comes from the first section's pagination while the listener
                // reports the first page, and from the later data response otherwise. A null
                // listener counts as not being on the first page, and either source falls back to
                // page 1. Example: on the first page with section page 2 and limit 10, this
                // requests page 3 with limit 10.
                val page = if (activity.paginationListener?.isFirstPage() == true) {
                    activity.productListViewModel.sectionProductsResponse.value
                        ?.section?.firstOrNull()?.pagination?.page ?: 1
                } else {
                    activity.productListViewModel.sectionProductsDataResponse.value
                        ?.pagination?.page ?: 1
                }
                // The limit is always read from the first section of the initial response, even
                // when paging past the first page, and defaults to 5 when absent.
                val limit = activity.productListViewModel.sectionProductsResponse.value
                    ?.section?.firstOrNull()?.pagination?.limit ?: 5
                activity.productListViewModel.getMoreProductList(page + 1, limit)
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val mediaTypes = captured as () -> Iterable<MediaType>
                // The drop is accepted when any media type is the All wildcard or matches a MIME
                // type in the event's clip description. An empty iterable yields false, and the
                // supplier is invoked again on every event.
                val clipDescription = (input as DragAndDropEvent).toAndroidDragEvent().clipDescription
                return mediaTypes.invoke().any { type ->
                    type == MediaType.All || clipDescription.hasMimeType(type.representation)
                }
            }

            2 -> {
                val receiver = captured as SemanticsPropertyReceiver
                (input as ParentSemanticsNode).obtainSemantics(receiver)
                // Returns false whatever obtainSemantics did.
                return false
            }

            3 -> {
                val search = captured as AnimationSearch
                // clock is a function called on each invocation, so the decay animation is
                // registered with whatever clock it returns at that moment.
                search.clock.invoke().trackDecayAnimations(input as DecayAnimation<*, *>)
                return Unit
            }

            4 -> {
                val activity = captured as ChatActivity
                val reply = input as String
                // The quick reply card is hidden before the chosen text is sent as an ordinary
                // message.
                activity.binding.cvQuickReply.visibility = View.GONE
                activity.sendMessage(reply)
                return Unit
            }

            5 -> {
                val id = captured as String
                val connection = input as SQLiteConnection
                // Looks up one address row with the id bound as the single text parameter. It
                // returns null when no row matches and reads only the first row otherwise.
                val statement = connection.prepare("SELECT * FROM address_data WHERE _id = ?")
                try {
                    statement.bindText(1, id)
                    // Column indices are resolved before stepping, so a result missing any of
                    // these columns throws before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val addressIndex = getColumnIndexOrThrow(statement, "address")
                    val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
                    val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
                    val phoneNumberIndex = getColumnIndexOrThrow(statement, "phone_number")
                    val countryCodeIndex = getColumnIndexOrThrow(statement, "country_code")
                    val contactNameIndex = getColumnIndexOrThrow(statement, "contact_name")
                    val linkIndex = getColumnIndexOrThrow(statement, "link")
                    val statusIndex = getColumnIndexOrThrow(statement, "status")
                    val addressNameIndex = getColumnIndexOrThrow(statement, "address_name")
                    val locationTypeIndex = getColumnIndexOrThrow(statement, "location_type")
                    if (!statement.step()) {
                        return null
                    }
                    // Id, latitude, longitude and location type are read without null checks. The
                    // other text columns and status map SQL NULL to Kotlin null, and both status
                    // and location type are narrowed from Long to Int.
                    val addressId = statement.getText(idIndex)
                    val address = if (statement.isNull(addressIndex)) null else statement.getText(addressIndex)
                    val latitude = statement.getDouble(latitudeIndex)
                    val longitude = statement.getDouble(longitudeIndex)
                    val phoneNumber = if (statement.isNull(phoneNumberIndex)) null else statement.getText(phoneNumberIndex)
                    val countryCode = if (statement.isNull(countryCodeIndex)) null else statement.getText(countryCodeIndex)
                    val contactName = if (statement.isNull(contactNameIndex)) null else statement.getText(contactNameIndex)
                    val link = if (statement.isNull(linkIndex)) null else statement.getText(linkIndex)
                    val status = if (statement.isNull(statusIndex)) null else statement.getLong(statusIndex).toInt()
                    val addressName = if (statement.isNull(addressNameIndex)) null else statement.getText(addressNameIndex)
                    val locationType = statement.getLong(locationTypeIndex).toInt()
                    return AddressEntity(
                        addressId,
                        address,
                        latitude,
                        longitude,
                        phoneNumber,
                        countryCode,
                        contactName,
                        link,
                        status,
                        addressName,
                        locationType
                    )
                } finally {
                    // Closing in finally releases the statement on the null return, on a thrown
                    // exception and after the entity is built.
                    statement.close()
                }
            }

            6 -> {
                val fragment = captured as IntercityTripSummaryFragment
                val address = input as IntercityAddress
                // Pick-up sets is_pick, drop-off sets is_drop_off, and every other address subtype
                // sets is_return. All three open the same destination with the same options, so
                // only the flag key tells them apart.
                if (address is IntercityAddress.PickUpAddress) {
                    fragment.findNavController().navigate(
                        com.lorrorel.intercity.R.id.navigation_address_selection,
                        bundleOf("is_pick" to true),
                        getLorrorelNavOptions()
                    )
                } else if (address is IntercityAddress.DropOffAddress) {
                    fragment.findNavController().navigate(
                        com.lorrorel.intercity.R.id.navigation_address_selection,
                        bundleOf("is_drop_off" to true),
                        getLorrorelNavOptions()
                    )
                } else {
                    fragment.findNavController().navigate(
                        com.lorrorel.intercity.R.id.navigation_address_selection,
                        bundleOf("is_return" to true),
                        getLorrorelNavOptions()
                    )
                }
                return Unit
            }

            7 -> {
                val dialog = captured as VerifySecurityPinDialog
                // requireActivity throws when the dialog is not attached, so this must run while
                // the dialog is attached.
                val activity = dialog.requireActivity()
                activity.showKeyboard(dialog.binding.pvOtpView)
                return Unit
            }

            8 -> {
                val activity = captured as MerchantDetailsActivity
                activity.addToCart(input as Products)
                return Unit
            }

            else -> {
                // Reached for every unmatched classId, including negative ones. On success the OTP
                // input is re-enabled and a resend confirmation is shown; on failure the response
                // message is shown, or an empty string when it is null.
                val fragment = captured as AccountOtpVerificationFragment
                val response: BaseResponse = input as OtpResponse
                if (response.isSuccess()) {
                    fragment.binding.pvOtpView.isEnabled = true
                    fragment.otpValidationViewModel.showSuccessMsg(
                        fragment.getString(R.string.auth_message_otp_resend_successfully)
                    )
                } else {
                    fragment.otpValidationViewModel.showErrorMsg(response.message ?: "")
                }
                return Unit
            }
        }
    }
}
