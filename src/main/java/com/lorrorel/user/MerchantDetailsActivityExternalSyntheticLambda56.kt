/*
 * Serves as one Function1 for several callbacks. `f$0` holds the receiver and `$r8$classId`
 * chooses the branch, which casts the receiver and the argument to what it needs. The branches
 * recompute a merchant total, set text-field touch mode, track a target-based animation, fetch
 * transport pricing, run a merchant payment action, and move from OTP verification to PIN setup.
 * Every branch returns Unit, and every id other than 0 to 4 takes the OTP branch.
 */
package com.lorrorel.user

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.courier.courierConfirmTrip.Vehicle
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.presentation.merchantPayment.MerchantPayActionDialog
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment

/** Shared function object; the class id selects which body runs against the captured receiver. */
class `MerchantDetailsActivity$$ExternalSyntheticLambda56`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val receiver = `f$0`
        return when (`$r8$classId`) {
            0 -> {
                val activity = receiver as MerchantDetailsActivity
                activity.updateTotalPrice()
                Unit
            }
            1 -> {
                val node = receiver as TextFieldDecoratorModifierNode
                // The Boolean argument becomes the selection state's touch mode as it is.
                node.textFieldSelectionState.isInTouchMode = value as Boolean
                Unit
            }
            2 -> {
                val search = receiver as AnimationSearch
                val animation = value as TargetBasedAnimation<*, *>
                search.clock().trackTargetBasedAnimations(animation)
                Unit
            }
            3 -> {
                val fragment = receiver as IntercityTripSummaryFragment
                val vehicle = value as Vehicle
                // The chosen vehicle goes straight to the trip summary view model to fetch its
                // pricing.
                fragment.intercitySummaryViewModel.getTransportPricing(vehicle)
                Unit
            }
            4 -> {
                val dialog = receiver as MerchantPayActionDialog
                val action = value as PaymentActions
                // The dialog is dismissed before its action runs, so whatever the action opens
                // appears with this sheet already closed.
                dialog.dismiss()
                dialog.onClickAction(action)
                Unit
            }
            else -> {
                val fragment = receiver as AccountOtpVerificationFragment
                // The code is read and trimmed before the field is cleared, because clearing first
                // would pass an empty code. For example, " 123456 " gives "123456", and null text
                // gives an empty string.
                val otp = fragment.binding.pvOtpView.text?.toString()?.trim() ?: ""
                fragment.binding.pvOtpView.text?.clear()
                val controller = fragment.findNavController()
                // Prefer the option returned with the G-Money OTP response, else the screen's own method.
                val otpOption = fragment.otpValidationViewModel.getGMoneyOtpResponse.value?.peekContent()?.otpOption
                    ?: fragment.getOtpVerificationMethod()
                // The PIN setup screen receives the code, the chosen OTP option, and
                // is_from_migration set to true.
                controller.navigate(
                    R.id.navigation_set_up_pin,
                    bundleOf("otp" to otp, "otp_option" to otpOption, "is_from_migration" to true),
                    lorrorelNavOptions
                )
                Unit
            }
        }
    }
}
