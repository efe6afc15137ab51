/*
 * Routes a view click to one of five actions picked by classId, each casting target to the type
 * that branch expects: a home-page navigation call, navigation to the search destination, a
 * cancel-request confirmation sheet, a forwarded search click, or a dialog dismissal. Whoever
 * builds the listener must pair classId with a matching target, since a mismatch fails with
 * ClassCastException on click, and any classId above 3 reaches the dismissal branch.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.intercity.R
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.transport.createTrip.CreateTripActivityExternalSyntheticLambda23
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.components.CartProductUpdateDialog

class HomeFragmentExternalSyntheticLambda32(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.classId) {
            0 -> {
                val homeFragment = this.target as HomeFragment
                homeFragment.homeActivity.lorrorelNavigation.goToGowinHomePage("app_homepage")
            }

            1 -> {
                (target as IntercityHomeFragment).findNavController()
                    .navigate(
                        R.id.navigation_destination_search,
                        null,
                        lorrorelNavOptions
                    )
            }

            2 -> {
                // Both buttons are shown and the sheet is cancelable, but only the positive click
                // is wired, to CreateTripActivityExternalSyntheticLambda23 built with this
                // fragment and id 1.
                val fragment = target as WithdrawalRequestValidationFragment
                // Ask for confirmation before cancelling the withdrawal request
                val dialog = DialogBottomSheet.newInstance(
                    title = fragment.getString(com.lorrorel.money.R.string.gmoney_btn_cancel_request),
                    subTitle = fragment.getString(com.lorrorel.money.R.string.gmoney_subtitle_confirm_cancel_request),
                    positiveButtonText = fragment.getString(com.lorrorel.money.R.string.gmoney_btn_cancel_request),
                    showPositiveButton = true,
                    showNegativeButton = true,
                    isCancelable = true,
                    onPositiveClick = CreateTripActivityExternalSyntheticLambda23(fragment, 1)
                )
                // Shown through the child fragment manager so the sheet belongs to this fragment
                // rather than to its activity.
                dialog.show(fragment.childFragmentManager, "confirmation_dialog")
            }

            // Forwards the tap by calling performClick on the search card, so the card's own click
            // listener does the work.
            3 -> {
                (target as MarketplaceSectionsAdapter.SearchViewHolder).binding.cvSearch.performClick()
            }

            else -> {
                (target as CartProductUpdateDialog).dismiss()
            }
        }
    }
}
