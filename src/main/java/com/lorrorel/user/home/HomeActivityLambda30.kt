/*
 * Bundles nine zero-argument actions into one Function0 class, chosen by the integer given at
 * construction and applied to the object it holds. Each call casts the stored object to the type
 * its branch expects, so a caller must pair every selector with a matching object or the cast
 * throws ClassCastException. Branches 0 to 5 run side effects and return Unit. Branches 6 to 8 and
 * the fallback return a value: the object itself, a publishable key, a keyboard flag or an
 * iterator.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.ClockDialNode
import com.lorrorel.money.databinding.FragmentKioskAddressSelectionBinding
import com.lorrorel.money.databinding.FragmentValidateAmountBinding
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.auth.register.RegisterFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler
import javax.inject.Provider
import kotlinx.coroutines.launch

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda30(val target: Any?, val arity: Int) : Function0<Any?> {
    /**
     * The opt-in is needed because the fallback branch uses the experimental unsigned view
     * asUShortArray.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override operator fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val otherwise: HomeActivity = target as HomeActivity
                val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
                intent.data = Uri.parse("package:${otherwise.packageName}")
                // The intent is started only when some activity resolves it, which avoids
                // ActivityNotFoundException on devices without this settings screen.
                if (intent.resolveActivity(otherwise.packageManager) != null) {
                    otherwise.startActivity(intent)
                }
                Unit
            }
            1 -> {
                val otherwise: ClockDialNode = target as ClockDialNode
                // Gesture end runs as a coroutine on the node's scope, so this branch returns
                // without waiting for onGestureEnd.
                otherwise.coroutineScope.launch {
                    otherwise.state.onGestureEnd()
                }
                Unit
            }
            2 -> {
                val otherwise: KioskAddressSelectionFragment = target as KioskAddressSelectionFragment
                (otherwise.binding as FragmentKioskAddressSelectionBinding).addressSelectionView.updateBottomSheetPadding((otherwise.binding as FragmentKioskAddressSelectionBinding).layoutButtonConfirm.height)
                Unit
            }
            3 -> {
                // Top padding becomes the toolbar height minus half its top padding, with the
                // integer division done first: a 168px toolbar with 48px top padding gives 168 -
                // 24 = 144px. The other three sides keep their current values.
                val otherwise: ValidateAmountFragment = target as ValidateAmountFragment
                ((otherwise.binding as FragmentValidateAmountBinding).clCustomerInfo.setPadding((otherwise.binding as FragmentValidateAmountBinding).clCustomerInfo.paddingLeft, (otherwise.binding as FragmentValidateAmountBinding).toolbar.height - (otherwise.binding as FragmentValidateAmountBinding).toolbar.paddingTop / 2, (otherwise.binding as FragmentValidateAmountBinding).clCustomerInfo.paddingRight, (otherwise.binding as FragmentValidateAmountBinding).clCustomerInfo.paddingBottom))
                Unit
            }
            4 -> {
                val otherwise: OrderCheckoutActivity = target as OrderCheckoutActivity
                otherwise.lorrorelNavigation.goToTopUpActivity()
                Unit
            }
            5 -> {
                val otherwise: RegisterFragment = target as RegisterFragment
                otherwise.registerViewModel.showSomethingWentWrong()
                Unit
            }
            6 -> target as ApiRequest.Options
            7 -> (target as Provider<PaymentConfiguration>).get().publishableKey
            8 -> (target as StripeBottomSheetKeyboardHandler).isKeyboardVisible.value
            else -> (target as ShortArray).asUShortArray().iterator()
        }
    }
}
