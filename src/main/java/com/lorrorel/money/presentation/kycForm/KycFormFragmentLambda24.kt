/*
 * A zero-argument callback where classId picks between two unrelated actions. Branch 0 finishes a
 * KYC submission: it logs an event for a new submission, then hands the saved record's id back as
 * a "kyc_completed" fragment result. From an opt-in flow the result goes to the activity, and
 * otherwise it goes on the form's own result channel and the form navigates up. Branch 1 moves an
 * anchored-drag state to a target value. It drags to the value's anchor position when one exists
 * and sets the current value in every case.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.money.data.models.KycDetailsResponse

class KycFormFragmentLambda24(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                val kycFormFragment = first as KycFormFragment
                val kycDetailsResponse = second as KycDetailsResponse
                val arguments = kycFormFragment.arguments
                val string = arguments?.getString("lorrorel_money_kyc_id", null)
                // Only a new submission (no existing KYC id) is logged
                if (string == null || string.length == 0) {
                    kycFormFragment.lorrorelNavigation.logEvent("gm_kyc_submission", bundleOf())
                }
                if (kycFormFragment.isFromOptIn()) {
                    // The result goes through the activity's fragment manager, so only a listener
                    // registered on that same manager receives it. The form does not navigate away
                    // here.
                    kycFormFragment.requireActivity().supportFragmentManager.setFragmentResult("kyc_completed", bundleOf("lorrorel_money_kyc_id" to kycDetailsResponse.id))
                } else {
                    // The fragment-ktx setFragmentResult posts on the parent fragment manager, and
                    // navigateUp then returns to the previous screen.
                    kycFormFragment.setFragmentResult("kyc_completed", bundleOf("lorrorel_money_kyc_id" to kycDetailsResponse.id))
                    kycFormFragment.findNavController().navigateUp()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as AnchoredDraggableState<Any?>
                val anchoredDragScope = state.anchoredDragScope
                // positionOf gives NaN when the value has no anchor. In that case no drag happens,
                // but currentValue is still set below.
                val positionOf = state.anchors.positionOf(second)
                if (!positionOf.isNaN()) {
                    anchoredDragScope.dragTo(positionOf)
                    state.dragTarget = null
                }
                state.currentValue = second
            }
        }
    }
}
