/*
 * Runs one of four unrelated actions chosen by classId on the fragment it was given, casting it to
 * the type that case expects. Case 0 repeats ReferralFragment's toolbar-margin step. Case 1 pads
 * an address-selection bottom sheet by the height of its confirm button layout. Case 2 pops the
 * back stack to the QR scanner destination, and any other id asks TripFragment's view model to
 * respond to a pause request with 0. A classId that does not match the fragment's real type fails
 * with ClassCastException, and invoke returns Unit in every case.
 */
package com.lorrorel.user.auth.referral

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.R
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment

class ReferralFragmentLambda2(private val fragment: BaseFragment<*>, private val classId: Int) :
    Function0<Any?> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val fragment = fragment as ReferralFragment
                // Add top margin equal to the toolbar height
                val nsView = fragment.binding.nsView
                // The top margin becomes the toolbar height, so the toolbar must already be laid
                // out when this runs.
                val params = nsView.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    fragment.binding.toolbar.height,
                    params.rightMargin,
                    params.bottomMargin
                )
                nsView.layoutParams = params
            }
            1 -> {
                val fragment = fragment as AddressSelectionFragment
                fragment.binding.addressSelectionView.updateBottomSheetPadding(
                    fragment.binding.layoutButtonConfirm.height
                )
            }
            2 -> {
                val fragment = fragment as TransactionSummaryFragment
                // With inclusive false, the scanner destination stays and everything above it is
                // removed.
                fragment.findNavController().popBackStack(
                    R.id.navigation_qr_code_scanner,
                    false
                )
            }
            else -> (fragment as TripFragment).onGoingTripViewModel.respondTripPauseRequest(0)
        }
        return Unit
    }
}
