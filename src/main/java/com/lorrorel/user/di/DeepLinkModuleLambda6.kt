/*
 * Six callbacks share one Function1, chosen by classId, and each casts captured and p1 to its own
 * types. 0 opens the home screen for a non-empty link, 1 refreshes a courier address list, 2
 * routes a transaction-init result from a security PIN sheet, 3 handles an address picked during
 * an ongoing trip, 4 moves from login to OTP verification, and any other value sets a content
 * description. Every branch returns Unit, and a mismatched captured or p1 fails with
 * ClassCastException.
 */
package com.lorrorel.user.di

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheetLambda13
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.R
import com.lorrorel.user.auth.login.LoginFragment
import com.lorrorel.user.models.OtpResponse

@Suppress("UNCHECKED_CAST")
class DeepLinkModuleLambda6(
    val captured: Any?,
    val classId: Int,
) : `kotlin`.jvm.functions.`Function1`<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val activity = captured as FragmentActivity
            val link = p1 as String
            // An empty link is ignored. Any other string is parsed as a Uri with no further
            // checks.
            if (link.isNotEmpty()) {
                DeepLinkModule.startHomeActivity(activity, Uri.parse(link))
            }
            Unit
        }
        1 -> {
            val fragment = captured as CourierAddressSelectionFragment
            // p1 is ignored, and the call only refreshes the list of addresses.
            fragment.binding.addressSelectionView.notifyAllAddressesList()
            Unit
        }
        2 -> {
            val sheet = captured as SecurityPinBottomSheet
            val result = p1 as Result<InitTransactionResponse>
            // A result with no exception is a success, so the getOrThrow below cannot throw.
            val error = result.exceptionOrNull()
            if (error == null) {
                val response = result.getOrThrow()
                // The sheet is dismissed before either callback runs.
                sheet.dismiss()
                // Completion requires both a null authorizationRequired and an empty or null
                // topUpUssd. For example, a response with topUpUssd set and no
                // authorizationRequired still goes to handleAuthorization.
                if (response.authorizationRequired == null) {
                    val topUpUssd = response.topUpUssd
                    if (topUpUssd.isNullOrEmpty()) {
                        sheet.onTransactionComplete.invoke(response.paymentId)
                    } else {
                        sheet.handleAuthorization.invoke(response)
                    }
                } else {
                    sheet.handleAuthorization.invoke(response)
                }
            } else {
                (sheet.requireActivity() as BaseActivity<*>)
                    .handleOnFailure(error, SecurityPinBottomSheetLambda13(sheet, error, 0))
            }
            Unit
        }
        3 -> {
            val fragment = captured as DestinationSelectionFragment
            val item = p1 as AddressItem
            if (item.hasValidLocation()) {
                fragment.onSelectAddressFromList(item)
            } else {
                // Addresses without a location must be completed before use
                (fragment.requireActivity() as OnGoingTripActivity).lorrorelNavigation
                    .goToSaveAddressActivity(item, launcher = fragment.activityResultForSaveAddress)
            }
            Unit
        }
        4 -> {
            val fragment = captured as LoginFragment
            val response = p1 as OtpResponse
            // Only a successful response navigates. A failed one is ignored here.
            if (response.isSuccess()) {
                // The bundle marks the OTP screen as a password reset and passes it the chosen
                // option, the activity's available options and the expiry delay.
                fragment.findNavController().navigate(
                    R.id.navigation_otp_verification,
                    bundleOf(
                        "is_reset_password" to true,
                        "otp_option" to response.otpOption,
                        "available_otp_options" to fragment.loginActivity.availableOtpOptions,
                        "otp_expiry_time" to response.otpExpiryDelay
                    ),
                    lorrorelNavOptions
                )
            }
            Unit
        }
        else -> {
            val description = captured as String
            val receiver = p1 as SemanticsPropertyReceiver
            // captured is the description text, and it is set as the node's semantics content
            // description.
            receiver.contentDescription = description
            Unit
        }
    }

}
