/*
 * Handles clicks for four screens, chosen by classId with the target cast to match. The actions
 * are refreshing home data for the current location, closing a date-filter dialog, showing the
 * money terms, or opening a comment sheet on the feedback screen.
 */
package com.lorrorel.user.home

import android.location.Location
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.paging.`PagedList$$ExternalSyntheticLambda1`
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.transport.component.AddCommentDialog
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.models.UserDetailResponse

/** Shared click listener; [classId] selects which screen's action runs. */
class HomeFragmentLambda17(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                val currentLocation: Location? = fragment.homeActivity.currentLocation
                // Without a known location the click does nothing. With one, business services are
                // reloaded for those coordinates.
                if (currentLocation != null) {
                    fragment.homeViewModel.getBusinessServices(
                        LatLng(currentLocation.latitude, currentLocation.longitude)
                    )
                    val value: Result<UserDetailResponse>? = fragment.homeViewModel.userDetailsResponse.value
                    // User details are requested again only when the last result was a failure. A
                    // missing or successful result triggers no reload.
                    if (value != null && value.isFailure) {
                        fragment.homeViewModel.getUserDetails()
                    }
                }
            }
            1 -> (target as DialogDateFilter).dismiss()
            2 -> {
                val fragment = target as SetUpPinFragment
                fragment.lorrorelNavigation.showLorrorelMoneyTermsAndConditions()
            }
            else -> {
                val activity = target as OrderFeedbackActivity
                val binding = activity.binding
                // The sheet opens with the comment the rating view currently holds and a callback
                // bound to this activity.
                val dialog: BaseBottomSheetDialogFragment = AddCommentDialog.newInstance(
                    binding.llRatingView.comment,
                    `PagedList$$ExternalSyntheticLambda1`(activity, 7)
                )
                // The sheet is shown on the activity's own fragment manager under the
                // AddCommentDialog tag.
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                dialog.show(supportFragmentManager, "AddCommentDialog")
            }
        }
    }
}
