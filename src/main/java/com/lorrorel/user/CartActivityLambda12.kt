/*
 * Bundles six unrelated one-argument callbacks into one Function1 class and picks the body by the
 * classId fixed at construction. Each body casts captured and input to the types it expects, so a
 * wrong id or type fails with ClassCastException. Id 0 rebuilds the cart's promo code list from a
 * PromoCodeListResponse, 1 places a Placeable at the origin, and 2 stretches a bottom sheet layer
 * when it is dragged past its top anchor. Id 3 recenters a courier map, 4 reacts to a security PIN
 * submission, and any other id moves keyboard focus forward; every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user

import android.view.View
import com.lorrorel.address.addressHome.AddressesHomeFragmentLambda6
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.presentation.transactionSummary.`SecurityPinBottomSheet$setTimer$1`
import com.lorrorel.user.adapter.EcommercePromoAdapter
import com.stripe.android.uicore.moveFocusSafely
import kotlin.Result
import kotlin.Unit

class CartActivityLambda12(
    private val captured: Any?,
    private val classId: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (classId) {
        0 -> {
            run {
                val thisActivity = captured as CartActivity
                val result = input as com.lorrorel.promotion.models.PromoCodeListResponse
                // A failed response leaves the existing list and the adapter untouched.
                if (result.isSuccess) {
                    val promoCodes = thisActivity.promoCodes
                    // The activity's list is cleared and refilled in place, so every holder of
                    // this same list reference sees the new contents once the adapter is notified
                    // below.
                    promoCodes.clear()
                    result.promoCodes?.let { promoCodes.addAll(it) }
                    result.landingPagePromotion?.let { pPromo ->
                        if (promoCodes.none { it.promoCodeId == pPromo.promoCodeId }) {
                            promoCodes.add(pPromo)
                        }
                    }
                    // The promo already chosen for the current trip, matched by id, becomes the
                    // default; if nothing matches, the default flags from the response are kept.
                    val selectedPromo = promoCodes.find { it.promoCodeId == thisActivity.currentTrip.promoCode?.promoCodeId }
                    if (selectedPromo != null) {
                        // Clears the first existing default before marking the selection, so the
                        // selected code does not share the flag with it; any further defaults from
                        // the response stay set.
                        promoCodes.find { it.isDefault }?.let { it.isDefault = false }
                        selectedPromo.isDefault = true
                    }
                    // sortBy is stable and false sorts before true, so defaults move to the front
                    // and the rest keep response order; for example [A, B*, C] becomes [B*, A, C].
                    if (promoCodes.size > 1) promoCodes.sortBy { !it.isDefault }
                    thisActivity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                    // advice is read only when the adapter is an EcommercePromoAdapter; otherwise
                    // null is passed to the visibility update.
                    val advice = (thisActivity.binding.rcvPromoCodes.adapter as? EcommercePromoAdapter)?.advice
                    thisActivity.updatePromoCodeSectionVisibility(advice, promoCodes)
                }
                Unit
            }
        }

        1 -> {
            run {
                val placeable = captured as androidx.compose.ui.layout.Placeable
                (input as androidx.compose.ui.layout.Placeable.PlacementScope).placeRelative(
                    placeable,
                    0,
                    0,
                )
                Unit
            }
        }

        2 -> {
            run {
                val sheetState = captured as androidx.compose.material3.SheetState
                (input as androidx.compose.ui.graphics.GraphicsLayerScope).apply {
                    val offset = sheetState.anchoredDraggableState.offset
                    val minAnchor = sheetState.anchoredDraggableState.anchors.minAnchor()
                    // Overflow is how far the offset has gone below the minimum anchor; for
                    // example minAnchor 100 and offset 80 give 20, and an offset at or above the
                    // anchor gives 0.
                    val overflow = if (offset < minAnchor) {
                        minAnchor - offset
                    } else {
                        0f
                    }
                    // Stretch vertically by the overflow past the minimum anchor; otherwise no scaling.
                    val scaleFactor = if (overflow > 0f) {
                        (size.height + overflow) / size.height
                    } else {
                        1f
                    }
                    // With a layer height of 400 and an overflow of 20, scaleY is 420 / 400 =
                    // 1.05.
                    scaleY = scaleFactor
                    // Pivot at top centre keeps the top edge fixed, so the stretch extends
                    // downward.
                    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
                        pivotFractionX = 0.5f,
                        pivotFractionY = 0f,
                    )
                }
                Unit
            }
        }

        3 -> {
            run {
                val thisFragment = captured as com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
                val location = input as android.location.Location
                // Each delivered location re-runs the fragment's first-location camera move.
                thisFragment.moveCameraFirstMyLocation()
                Unit
            }
        }

        4 -> {
            run {
                val thisSheet = captured as SecurityPinBottomSheet
                @Suppress("UNCHECKED_CAST")
                val result = input as Result<BaseResponse>
                // A successful result gives a null exception and takes the countdown path; a
                // failure goes to the activity's shared failure handler, with a callback that
                // captures this sheet and the error.
                val error = result.exceptionOrNull()
                if (error == null) {
                    // The PIN text is read before the input is disabled and is handed to the new
                    // timer.
                    val pin = thisSheet.binding.pvOtpView.text?.toString()
                    // Start the confirmation countdown only once
                    if (!thisSheet.isTimerRunning) {
                        thisSheet.isTimerRunning = true
                        // Any earlier timer is cancelled before it is replaced, so an old
                        // countdown does not keep running alongside the new one.
                        thisSheet.timer?.cancel()
                        thisSheet.binding.tvError.visibility = View.GONE
                        thisSheet.binding.tvSetupPinError.visibility = View.GONE
                        thisSheet.binding.btnContactSupport.visibility = View.GONE
                        thisSheet.binding.gvCountDown.visibility = View.VISIBLE
                        thisSheet.binding.progressBar.visibility = View.VISIBLE
                        thisSheet.binding.pvOtpView.isEnabled = false
                        // The config value is treated as seconds and converted to milliseconds;
                        // for example 5 becomes 5000.
                        val delayMillis = thisSheet.securityPinViewModel.appConfigs
                            .gmoneySecurityPinConfirmationDelay.toLong() * 1000
                        val timer = `SecurityPinBottomSheet$setTimer$1`(thisSheet, pin, delayMillis)
                        thisSheet.timer = timer
                        timer.start()
                        thisSheet.progressAnimator?.start()
                    }
                } else {
                    (thisSheet.requireActivity() as BaseActivity)
                        .handleOnFailure(error, AddressesHomeFragmentLambda6(thisSheet, error, 1))
                }
                Unit
            }
        }

        else -> {
            run {
                val focusManager = captured as androidx.compose.ui.focus.FocusManager
                val keyboardActionScope = input as androidx.compose.foundation.text.KeyboardActionScope
                val nextFocusDirection = androidx.compose.ui.focus.FocusDirection.Companion.Next
                // Moves focus to the next focusable element when the keyboard action fires.
                focusManager.moveFocusSafely(nextFocusDirection)
                Unit
            }
        }
    }
}
