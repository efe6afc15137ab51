/*
 * A second kind-indexed Function1 dispatch: the constructor fixes a target and an integer kind,
 * and invoke casts both to the types that kind expects before running one screen's step. Kinds
 * handle the password-reset response, a drawer threshold in pixels and the trip-summary loading
 * state. Others handle merchant list paging, refreshing merchant lists after a resume and the
 * splash service-availability result. Kind 1 returns a Float; every other branch returns Unit.
 */
package com.lorrorel.user.auth

import androidx.compose.material.DrawerPositionalThreshold
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.intercity.databinding.FragmentIntercityTripSummaryBinding
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.models.checkServiceAvailability.CheckServiceAvailabilityResponse
import com.lorrorel.user.models.merchantCategoryResponse.HeaderType

// Shared callback; kind selects which screen's handler runs on the target
class LoginResetPasswordCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as LoginActivity
                val response = value as BaseResponse
                // A failed response does nothing; success opens create-password in reset mode,
                // passing the launching intent's link_id extra, which may be null.
                if (response.isSuccess) {
                    activity.navigationController.navigate(
                        com.lorrorel.user.R.id.navigation_create_password,
                        bundleOf(
                            "is_reset_password" to true,
                            "link_id" to activity.intent.getStringExtra("link_id")
                        ),
                        lorrorelNavOptions
                    )
                }
                return Unit
            }
            1 -> {
                val density = target as Density
                value as Float
                // The Float argument is only type-checked; the result comes only from converting
                // DrawerPositionalThreshold to pixels with this density, so it doubles at density
                // 2 compared with density 1.
                return with(density) { DrawerPositionalThreshold.toPx() }
            }
            2 -> {
                val fragment = target as IntercityTripSummaryFragment
                // true shows both the progress dialog and the confirm button's loading state;
                // false hides both, so the two always change together.
                if (value as Boolean) {
                    fragment.lorrorelNavigation.showProgressDialog()
                    (fragment.binding as FragmentIntercityTripSummaryBinding).btnConfirm.showLoading()
                } else {
                    fragment.lorrorelNavigation.hideProgressDialog()
                    (fragment.binding as FragmentIntercityTripSummaryBinding).btnConfirm.hideLoading()
                }
                return Unit
            }
            3 -> {
                val fragment = target as MerchantPayFragment
                // The requested page is sent with the current search text and the selected
                // categories, so each page keeps the active filters.
                val page = value as Int
                val selectedCategories = fragment.merchantPaymentViewModel.selectedCategories
                fragment.merchantPaymentViewModel.getMerchantList(page, fragment.searchPredict, selectedCategories)
                return Unit
            }
            4 -> {
                val activity = target as MerchantDetailsActivity
                // Refresh the visible lists once after the screen comes back
                if (activity.hasResumed) {
                    val viewPageType = activity.viewPageType
                    // Only curation and products pages refresh their adapters, which may be null;
                    // other header types just clear the flag below.
                    if (viewPageType == HeaderType.CURATION) {
                        activity.curationPageSectionsAdapter?.notifyDataSetChanged()
                    } else if (viewPageType == HeaderType.PRODUCTS) {
                        activity.categorySubCategoryAdapter?.notifyDataSetChanged()
                        activity.productListAdaptor?.notifyDataSetChanged()
                    }
                    // Clearing the flag makes later calls do nothing until hasResumed is set true
                    // again.
                    activity.hasResumed = false
                }
                return Unit
            }
            else -> {
                val activity = target as SplashScreenActivity
                val response = value as CheckServiceAvailabilityResponse
                // Only a successful check moves on to the login activity; a failed response leaves
                // the splash screen as it is.
                if (response.isSuccess) {
                    activity.lorrorelNavigation.goToLogInActivity()
                }
                return Unit
            }
        }
    }
}
