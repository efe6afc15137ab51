/*
 * A click listener that switches on classId across five screens; its largest case runs the
 * checkout button flow. With no connection, checkout only shows a warning. When validation passes,
 * it either asks for confirmation through a countdown dialog, if the service config sets a
 * positive checkoutDelayTimer, or proceeds at once. Proceeding in payment mode 0 authorizes the
 * cart total on a saved card, and any other mode goes straight to creating the purchase with a
 * null argument.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View

import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.gowin.benefits.GowinBenefitsFragment
import com.lorrorel.money.presentation.home.MoneyServicesDialog
import com.lorrorel.user.components.DialogEcommerceDelayTimer
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivityLambda20
import com.lorrorel.user.home.profile.EditAccountFragment

class MerchantsListActivityLambda15(private val target: Any?,private val classId:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(classId){
            0 -> (target as MerchantsListActivity).let { it.requestAddress.launch(Intent(it, DeliveryLocationActivity::class.java)) }
            1 -> (target as GowinBenefitsFragment).showTransactions()
            2 -> (target as MoneyServicesDialog).safeClose()
            3 -> {
                val activity = target as DvsCheckoutActivity
                if (activity.isInternetConnected()) {
                    // If validation fails, the click does nothing more here.
                    val isValid = activity.isValidate()
                    val cardList = activity.cardList
                    if (isValid) {
                        // A null config, a null timer, zero or a negative value all skip the
                        // countdown dialog.
                        val checkoutDelayTimer = activity.dvsCheckoutViewModel.sessionManager.serviceConfig?.checkoutDelayTimer
                        if (checkoutDelayTimer != null && checkoutDelayTimer > 0) {
                            // Copied into a new ArrayList so the dialog holds its own list rather
                            // than the view model's collection.
                            val products = ArrayList(activity.dvsCheckoutViewModel.checkoutProducts)
                            val dialog = DialogEcommerceDelayTimer.newInstance(
                                activity.getString(R.string.ecommerce_title_checkout_timer_order_confirmation),
                                activity.getString(R.string.ecommerce_msg_checkout_timer_order_confirmation),
                                activity.getString(R.string.ecommerce_btn_valid_order),
                                activity.getString(R.string.ecommerce_btn_edit_order),
                                cartTotal = activity.dvsCheckoutViewModel.cartTotal,
                                paymentMode = activity.dvsCheckoutViewModel.paymentMode,
                                paymentItems = activity.paymentItems,
                                products = products,
                                onConfirm = MerchantSubCategoryActivityLambda5(activity, 2),
                                onEdit = DvsCheckoutActivityLambda20(activity, 0)
                            )
                            dialog.show(activity.supportFragmentManager, "DialogEcommerceDelayTimer")
                        } else {
                            // Mode 0 needs a card: e.g. cards with isDefault 0, 1, 0 pick the
                            // second, and if none has 1 the first card is used.
                            if (activity.dvsCheckoutViewModel.paymentMode == 0) {
                                // Prefer the default card, else the first one
                                val card = cardList.firstOrNull { it.isDefault == 1 } ?: cardList.firstOrNull()
                                // An empty card list leaves card null, so an error asking the user
                                // to add a credit card is shown instead of an authorization.
                                if (card != null) {
                                    activity.dvsCheckoutViewModel.authorizePayment(activity.dvsCheckoutViewModel.cartTotal, card.cardId)
                                    // Returning here means the purchase creation below runs only
                                    // for modes other than 0.
                                    return
                                }
                                activity.dvsCheckoutViewModel.showErrorMsg(activity.getString(com.lorrorel.payment.R.string.msg_plz_add_credit_card))
                                return
                            }
                            activity.createDvsProductsPurchase(null)
                        }
                    }
                } else {
                    activity.dvsCheckoutViewModel.showWarningMsg(activity.resources.getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }
            else -> {
                val fragment = target as EditAccountFragment
                val title = fragment.getString(R.string.text_last_name_hint)
                val hint = fragment.getString(R.string.text_last_name_hint)
                // The last-name prompt is pre-filled with the trimmed current value, is required,
                // and is limited to 20 characters.
                val dialog = ConfirmWithInputDialog.newInstance(
                    title,
                    fragment.binding.tvLastNameValue.text.toString().trim(),
                    hint,
                    fragment.getString(com.lorrorel.core.R.string.btn_validate),
                    isRequired = true,
                    showKeyboard = true,
                    maxLength = 20,
                    onConfirm = MerchantsListActivityLambda0(fragment, 9)
                )
                dialog.show(fragment.childFragmentManager, "ConfirmWithInputDialog")
            }
        }
    }
}
