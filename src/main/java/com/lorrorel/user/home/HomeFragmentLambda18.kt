/*
 * Dispatches one of six callbacks by classId. Branch 0 applies a services load result to the home
 * fragment. Branch 1 tracks scrollable nodes during a traversal. Branch 2 forwards a back press to
 * a dialog dismissal. Branch 3 toggles a dialog's loading state. Branch 4 closes the feedback
 * screen after a successful submit, and any other id opens product details. Each branch casts
 * captured and value to its own types, so pairing a classId with the wrong captured object throws
 * ClassCastException. Only branch 1 returns a Boolean; the rest return Unit.
 */
package com.lorrorel.user.home

import android.content.Intent
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.material3.ModalWideNavigationRailDialogWrapper
import androidx.compose.ui.node.TraversableNode
import androidx.core.view.isVisible
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.adapter.ServicesAdapter
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.Service
import kotlin.jvm.internal.Ref

/** Several callbacks merged into one class; [classId] selects which one runs on [captured]. */
class HomeFragmentLambda18(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = captured as HomeFragment
                val result = value as Result<*>
                // The shimmer is hidden and the scroll view shown before success is checked, so
                // the placeholder goes away on both success and failure.
                fragment.binding.homeShimmer.root.isVisible = false
                fragment.binding.nsScroll.isVisible = true
                fragment.hideLoading()
                val e = result.exceptionOrNull()
                if (e == null) {
                    @Suppress("UNCHECKED_CAST")
                    val list = result.getOrNull() as List<Service>
                    fragment.binding.layoutError.isVisible = false
                    (fragment.binding.rcvHome.adapter as? ServicesAdapter)?.updateList(list)
                    if (list.isEmpty()) {
                        fragment.binding.rcvHome.isVisible = false
                        fragment.binding.layoutEmpty.isVisible = true
                        // For an empty list the height sync is posted on clMain rather than run
                        // now, while the non-empty branch resets clHome.minHeight to 0 directly.
                        fragment.postSafe(fragment.binding.clMain, HomeFragmentMinHeightSync(fragment, 0))
                    } else {
                        fragment.binding.clHome.minHeight = 0
                        fragment.binding.layoutEmpty.isVisible = false
                        fragment.binding.rcvHome.isVisible = true
                    }
                    // Runs after the list views settle and reads the trip response value current
                    // at that moment.
                    fragment.updateOngoingTripTag(fragment.homeViewModel.tripResponse.value)
                    // A service requested before the list was loaded is opened once it is available
                    val serviceId = fragment.homeActivity.serviceId
                    if (!serviceId.isNullOrEmpty()) {
                        // The pending id is cleared before the lookup so it is consumed once. For
                        // example, with serviceId "x" not in the list, it becomes null and
                        // getHomeServiceById("x") is called.
                        fragment.homeActivity.serviceId = null
                        val service = list.firstOrNull { it.id.equals(serviceId) }
                        if (service != null) {
                            fragment.homeActivity.openService(service)
                        } else {
                            fragment.homeActivity.getHomeServiceById(serviceId)
                        }
                    }
                } else {
                    // On failure the list, empty and error layouts keep their previous visibility.
                    fragment.homeActivity.handleOnFailure(e, HomeFragmentLambda28(fragment, 0))
                }
                Unit
            }
            1 -> {
                val ref = captured as Ref.BooleanRef
                val node = value as TraversableNode
                // Remembers whether an enabled scrollable container was reached
                val enabled = ref.element || (node as ScrollableContainerNode).enabled
                ref.element = enabled
                !enabled
            }
            2 -> {
                val wrapper = captured as ModalWideNavigationRailDialogWrapper
                // When the properties disallow back-press dismissal, the press is ignored here.
                if (wrapper.properties.shouldDismissOnBackPress) {
                    wrapper.onDismissRequest.invoke()
                }
                Unit
            }
            3 -> {
                val dialog = captured as OfflinePinValidationDialog
                // The value must be a non-null Boolean, or the cast throws.
                if (value as Boolean) {
                    dialog.showLoading()
                } else {
                    dialog.hideLoading()
                }
                Unit
            }
            4 -> {
                val activity = captured as OrderFeedbackActivity
                val response = value as BaseResponse
                activity.hideLoading()
                // If the response is not a success, loading is hidden but the activity stays open.
                if (response.isSuccess()) {
                    // Only a rating of exactly 5 opens the in-app review dialog.
                    if (activity.binding.llRatingView.ratingCount == 5) {
                        activity.lorrorelNavigation.openInAppReviewDialog()
                    }
                    // -1 is Activity.RESULT_OK, so the caller sees a successful result with an
                    // empty Intent.
                    activity.setResult(-1, Intent())
                    activity.finishAfterTransition()
                }
                Unit
            }
            else -> {
                // Reached for every classId outside 0 to 4.
                val holder = captured as GridProductsSectionAdapter.ViewHolder
                val products = value as Products
                holder.showProductDetailsDialog(products, false)
                Unit
            }
        }
    }
}
