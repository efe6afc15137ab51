/*
 * A zero-argument callback whose classId selects one of five actions: updating HomeActivity's
 * notification and screen overlay permission check, computing a pager's target page, building a
 * RetainedEffectImpl, opening courier address selection for a new delivery address, or pressing
 * save on an UpdatePaymentMethodInteractor. Only branches 1 and 2 return a value.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.retain.RetainedEffectImpl
import androidx.compose.runtime.retain.RetainedEffectScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda44(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as HomeActivity).updateNotificationAndCheckScreenOverlayPermission()
            }
            1 -> {
                val pagerState = target as PagerState
                // Example: scrolling forward with no programmatic target, firstVisiblePage 3 and
                // an offset fraction at or above the threshold gives page 4. Below the threshold
                // the result stays at currentPage. coerceInPageRange then clamps whichever page
                // was picked to the pager's range.
                val scrollInProgress = pagerState.isScrollInProgress
                // While scrolling, prefer an explicit scroll target, else the page past the threshold
                return pagerState.coerceInPageRange(
                    if (!scrollInProgress) pagerState.currentPage
                    else if (pagerState.programmaticScrollTargetPage != -1) pagerState.programmaticScrollTargetPage
                    else if (Math.abs(pagerState.currentPageOffsetFraction) >= Math.abs(pagerState.positionThresholdFraction))
                        if (pagerState.lastScrolledForward) pagerState.firstVisiblePage + 1 else pagerState.firstVisiblePage
                    else pagerState.currentPage
                )
            }
            2 -> {
                return RetainedEffectImpl(target as RetainedEffectScope.() -> Nothing)
            }
            3 -> {
                val courierConfirmMultipleAddressesFragment = target as CourierConfirmMultipleAddressesFragment
                // createDeliveryAddressId runs on every click, before navigation, and its result
                // goes into the bundle with is_pick set to false.
                val bundle = bundleOf(
                    "is_pick" to false,
                    "address_id" to courierConfirmMultipleAddressesFragment.courierViewModel.createDeliveryAddressId()
                )
                // The destination id comes from the courier module's R rather than the user
                // module's R, and the fragment's own navOptions are used.
                courierConfirmMultipleAddressesFragment.findNavController().navigate(
                    com.lorrorel.courier.R.id.navigation_courier_address_selection,
                    bundle,
                    courierConfirmMultipleAddressesFragment.navOptions
                )
            }
            else -> {
                (target as UpdatePaymentMethodInteractor).handleViewAction(UpdatePaymentMethodInteractor.ViewAction.SaveButtonPressed)
            }
        }
        return Unit
    }
}
