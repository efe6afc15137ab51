/*
 * Packs nine zero-argument actions into one Function0, where the selector picks both the branch
 * and the cast applied to the stored object. Several branches drive checkout and payment. Branch 5
 * picks a card and either authorizes the cart total or creates an order. Branch 6 turns the
 * embedded form's current selection into a new-option value, and branch 7 reports Google Pay as
 * the chosen method. The other branches navigate, copy selected text, read a dimension or report
 * bottom sheet visibility.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.text.selection.SelectionManager
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.models.Card
import com.lorrorel.courier.components.CourierAddressSelectionView
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.DeliveryLocationActivity
import com.lorrorel.user.OrderCheckoutActivity
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory
import com.stripe.android.paymentsheet.NewPaymentOptionSelection
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda33(val target: Any?, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                (target as HomeActivity).handleDeepLink("/user/money/home")
                Unit
            }
            1 -> {
                val otherwise: SelectionManager = (target as SelectionManager)
                otherwise.copy()
                Unit
            }
            // getDimension yields pixels as a Float and toInt truncates, so 240.75 becomes 240.
            2 -> (target as CourierAddressSelectionView).resources.getDimension(com.lorrorel.core.R.dimen.default_address_selection_bottom_sheet_height).toInt()
            3 -> {
                (target as ValidateAmountFragment).lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
                Unit
            }
            4 -> {
                val otherwise: DeliveryLocationActivity = target as DeliveryLocationActivity
                // The settings screen is launched through the activity's registered result
                // launcher, so its return is handled by that launcher's callback.
                otherwise.activityResultForSettings.launch(
                    getAppSettingsIntent(
                        otherwise
                    )
                )
                Unit
            }
            5 -> {
                val otherwise: OrderCheckoutActivity = target as OrderCheckoutActivity
                val payMode: Int = otherwise.orderCheckoutViewModel.paymentMode
                val tmpCardList: ArrayList<Card> = otherwise.cardList
                // Payment mode 0 pays by card: use the default card, else the first saved one.
                if (payMode == 0) {
                    // With cards [A isDefault 0, B isDefault 1] this picks B, and with [A 0, C 0]
                    // it picks A. An empty list leaves null, which shows the add-card message.
                    val tmpCard: Card? =
                        tmpCardList.firstOrNull { it.isDefault == 1 } ?: tmpCardList.firstOrNull()
                    if (tmpCard != null) {
                        otherwise.orderCheckoutViewModel.authorizePayment(otherwise.orderCheckoutViewModel.cartUtils.cartTotal, tmpCard.cardId)
                    } else {
                        otherwise.orderCheckoutViewModel.showErrorMsg(otherwise.getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
                    }
                } else {
                    // Any non-card payment mode skips authorization and creates the order with a
                    // null argument.
                    otherwise.createOrder(null)
                }
                Unit
            }
            // Only new, external and custom selections map to a new-option value; any other
            // selection, null included, yields null.
            6 -> when (val value = (target as EmbeddedFormHelperFactory).embeddedSelectionHolder.selection.value) {
                is PaymentSelection.ExternalPaymentMethod -> NewPaymentOptionSelection.External(value)
                is PaymentSelection.CustomPaymentMethod -> NewPaymentOptionSelection.Custom(value)
                is PaymentSelection.New -> NewPaymentOptionSelection.New(value)
                else -> null
            }
            7 -> {
                (target as Function1<PaymentSelection, Any?>).invoke(PaymentSelection.GooglePay)
                Unit
            }
            else -> (target as StripeBottomSheetState).modalBottomSheetState.isVisible
        }
    }
}
