/*
 * Routes a one-argument callback to one of ten actions picked by classId. Each branch casts
 * receiver and the argument to the types it expects, so an instance only works when its receiver
 * matches its id: a HomeActivity for 0, a ValidateEmailFragment for any id above 8, and so on. A
 * mismatch or a null argument makes the cast throw. Every branch returns Unit except id 3, which
 * returns whatever the OverlayControllerImpl helper returns for the list.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.Placeable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.window.embedding.OverlayControllerImpl
import coil.disk.`DiskLruCache$$ExternalSyntheticLambda0`
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragmentLambda21
import com.lorrorel.gowin.transactions.GowinTransactionsFragment
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.transport.models.CancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.models.OtpResponse
import kotlin.jvm.internal.Ref

/**
 * receiver is the object each branch acts on, and classId selects the branch. Both are fixed at
 * construction, so one instance always runs the same branch.
 */
class HomeActivityLambda45(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (this.classId) {
            0 -> {
                val activity = this.receiver as HomeActivity
                // obj must be an ErrorResponse, and the view model is what decides how the error
                // is shown.
                activity.homeViewModel.showErrorMsg(obj as ErrorResponse)
                return Unit
            }
            1 -> {
                // The measured Placeable is written into the shared reference so the code holding
                // that reference can read it after this callback returns.
                @Suppress("UNCHECKED_CAST")
                (this.receiver as Ref.ObjectRef<Any?>).element = obj as Placeable
                return Unit
            }
            2 -> {
                val state = this.receiver as PagerState
                val scope = obj as NestedPrefetchScope
                // The read of firstVisiblePage is not recorded by any active snapshot observer, so
                // it does not subscribe the caller to pager changes.
                Snapshot.withoutReadObservation {
                    // Only the first visible page is queued for precomposition inside the nested
                    // prefetch scope.
                    scope.schedulePrecomposition(state.firstVisiblePage)
                }
                return Unit
            }
            3 -> return OverlayControllerImpl.`_init_$lambda$6`(
                (this.receiver as OverlayControllerImpl),
                obj as List<*>
            )
            4 -> {
                val fragment = this.receiver as CourierConfirmMultipleAddressesFragment
                val title = obj as CourierAddress.TITLE
                // The input dialog is prefilled with the address's current title. The confirm
                // callback captures the same title object and fragment, so the saved text can be
                // applied to that address.
                val dialog = ConfirmWithInputDialog.newInstance(
                    fragment.getString(com.lorrorel.courier.R.string.courier_trip_title),
                    title.title,
                    fragment.getString(com.lorrorel.courier.R.string.courier_hint_trip_title),
                    fragment.getString(com.lorrorel.core.R.string.text_save),
                    isCancelable = true,
                    onConfirm = CourierConfirmMultipleAddressesFragmentLambda21(title, fragment)
                )
                // The dialog lives in the child fragment manager, so it follows the fragment's
                // lifecycle.
                dialog.show(fragment.childFragmentManager, "ConfirmWithInputDialog")
                return Unit
            }
            5 -> {
                val fragment = this.receiver as GowinTransactionsFragment
                // The Int argument is the page number to request, for example 2 asks the view
                // model for page 2.
                fragment.gowinTransactionsViewModel.getGowinTransaction(page = (obj as Int).toInt())
                return Unit
            }
            6 -> {
                val fragment = this.receiver as KioskAddressSelectionFragment
                val merchant = obj as Merchant
                val lastMarker = fragment.lastMarker
                // With no previously selected marker there is nothing to redraw, and the merchant
                // is ignored.
                if (lastMarker != null) {
                    val layoutInflater = fragment.layoutInflater
                    val clRoot = fragment.binding.clRoot
                    // The icon is rebuilt from the merchant's distance, inflated against the
                    // binding's root layout.
                    lastMarker.setIcon(
                        KioskAddressSelectionFragment.getNearByKioskMerchantIcon(
                            layoutInflater,
                            clRoot,
                            merchant.distance
                        )
                    )
                }
                return Unit
            }
            7 -> {
                val fragment = this.receiver as MoneyQrCodeScannerFragment
                fragment.showErrorDialog((obj as SnackMsg).msg)
                return Unit
            }
            8 -> {
                val fragment = this.receiver as WaitingChampionTripFragment
                val response = obj as CancellationReasonsResponse
                // Without any reason to pick and without a charge, the trip is cancelled right away
                if (!response.isSuccess || response.data.isNullOrEmpty()) {
                    // Example: a failed response with no trip data cancels at once. A failed
                    // response whose trip has a cancellation charge falls through to the dialog,
                    // so the charge is still shown.
                    val getTripsResponse = fragment.getTripsResponse
                    if (getTripsResponse == null || !getTripsResponse.hasCancellationCharge()) {
                        fragment.cancelTrip(null)
                        return Unit
                    }
                }
                val reasons = response.data
                val dialog = ActivityCancellationDialog.newInstance(
                    fragment.getString(com.lorrorel.core.R.string.text_why_do_you_want_to_cancel_trip),
                    fragment.getString(com.lorrorel.transport.R.string.text_champion_search_is_in_progress_still_want_to_cancel_trip),
                    fragment.getTripsResponse?.userCancellationCharge,
                    false,
                    null,
                    reasons ?: ArrayList(),
                    fragment.getString(com.lorrorel.core.R.string.btn_cancel_trip),
                    fragment.getString(com.lorrorel.transport.R.string.btn_wait),
                    `DiskLruCache$$ExternalSyntheticLambda0`(fragment, 4)
                )
                dialog.show(fragment.childFragmentManager, "ActivityCancellationDialog")
                return Unit
            }
            else -> {
                // Any classId other than 0 to 8 reaches this branch.
                val fragment = this.receiver as ValidateEmailFragment
                val response = obj as OtpResponse
                // On failure nothing is changed here, and the error label keeps its current
                // visibility.
                if (response.isSuccess) {
                    fragment.binding.tvError.visibility = View.GONE
                    // Opens OTP verification with reset and new-device both false, EMAIL as the
                    // channel, and the expiry delay from the response.
                    fragment.findNavController().navigate(
                        com.lorrorel.user.R.id.navigation_otp_verification,
                        bundleOf(
                            "is_reset_password" to false,
                            "is_new_device" to false,
                            "otp_option" to OtpOption.EMAIL,
                            "otp_expiry_time" to response.otpExpiryDelay
                        )
                    )
                }
                return Unit
            }
        }
    }
}
