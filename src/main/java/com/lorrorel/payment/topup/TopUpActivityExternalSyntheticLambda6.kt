/*
 * Bundles nine single-argument callbacks selected by classId. Each branch casts both receiver and
 * argument to the types it needs. Branch 0 handles the result of a top-up payment confirmation. It
 * either hands a transaction id back to a cart caller, shows a success or error status dialog, or
 * reports a generic failure. The other branches refresh promo codes, route back navigation from a
 * product page, pop to the welcome screen, reload digital orders on a redeemed event, check an
 * optional text field and update a card widget when the brand changes.
 */
package com.lorrorel.payment.topup

import com.lorrorel.money.data.models.PaymentConfirmResponse
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import androidx.work.impl.model.RawWorkInfoDao_Impl
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.R as UserR
import com.lorrorel.user.auth.createPassword.CreatePasswordFragment
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.databinding.FragmentWelcomeBinding
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.home.HomeActivityExternalSyntheticLambda4
import com.lorrorel.user.home.HomeActivityExternalSyntheticLambda5
import com.lorrorel.user.home.HomeActivityExternalSyntheticLambda6
import com.lorrorel.user.models.websocketEvent.digitalPurchase.DigitalPurchaseEvent
import com.stripe.android.model.CardBrand
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.view.CardInputWidget

/**
 * A receiver or argument that does not match the branch picked by classId throws
 * ClassCastException at its cast.
 */
class TopUpActivityExternalSyntheticLambda6(
    private val receiver: Any,
    private val classId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val result = argument as Result<PaymentConfirmResponse>
                val activity = receiver as TopUpActivity
                // Loading is hidden before the outcome is examined, so every path below leaves the
                // indicator off, including failure.
                activity.hideLoading()
                // A response whose isSuccess is false opens the error dialog. A failed Result only
                // shows the generic something-went-wrong message.
                result.fold(
                    onSuccess = { response ->
                        if (response.isSuccess) {
                            // When the activity was opened from the cart, no dialog is shown. It
                            // returns RESULT_OK with a transaction_id extra to its caller and
                            // closes.
                            if (activity.isFromCart) {
                                val intent = Intent()
                                intent.putExtra("transaction_id", response.transactionId)
                                activity.setResult(Activity.RESULT_OK, intent)
                                activity.finishAfterTransition()
                            } else {
                                // Wallet, amount, transaction id and date come from the response.
                                // Processor name and display key come from the current token and
                                // are null when it is absent.
                                val details = PaymentDetails(
                                    wallet = response.wallet,
                                    addedWalletAmount = response.addedWalletAmount,
                                    status = PaymentStatus.SUCCESS,
                                    processorDisplayName = activity.token?.processor?.processorDisplayName,
                                    displayKey = activity.token?.displayKey,
                                    transactionUniqueId = response.transactionUniqueId,
                                    transactionDate = response.transactionDate
                                )
                                WalletPaymentStatusDialog.newInstance(
                                    details,
                                    activity.isWithdraw,
                                    TopUpActivityExternalSyntheticLambda30(activity, 0),
                                    HomeActivityExternalSyntheticLambda4(activity, 1)
                                ).show(activity.supportFragmentManager, "WalletPaymentStatusDialog")
                            }
                        } else {
                            // The amount is read from the input field, not from the response.
                            // Blank or non-numeric text such as "12,5" gives 0.0, while " 12.50 "
                            // trims to 12.5.
                            val amount = activity.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                            // errorMsg is mapped from the response's errorCode through the
                            // activity's getErrorMsg.
                            val details = PaymentDetails(
                                addedWalletAmount = amount,
                                status = PaymentStatus.ERROR,
                                errorMsg = activity.getErrorMsg(response.errorCode),
                                processorDisplayName = activity.token?.processor?.processorDisplayName,
                                displayKey = activity.token?.displayKey
                            )
                            // The error dialog uses the same fragment tag as the success dialog
                            // but gets a different pair of activity-bound callbacks.
                            WalletPaymentStatusDialog.newInstance(
                                details,
                                activity.isWithdraw,
                                HomeActivityExternalSyntheticLambda5(activity, 2),
                                HomeActivityExternalSyntheticLambda6(activity, 1)
                            ).show(activity.supportFragmentManager, "WalletPaymentStatusDialog")
                        }
                    },
                    onFailure = {
                        activity.topUpViewModel.showSomethingWentWrong()
                    }
                )
                return Unit
            }
            // Forwards the argument map to the DAO's relationship fetch. The map's type arguments
            // are not checked at runtime, and the call's result is dropped.
            1 -> {
                (receiver as RawWorkInfoDao_Impl).__fetchRelationshipWorkTagAsjavaLangString(
                    argument as HashMap<String, ArrayList<String>>
                )
                return Unit
            }
            2 -> {
                val activity = receiver as MerchantDetailsActivity
                activity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                // The adapter is refreshed every time, but the smooth scroll to the first item
                // happens only when promoCodes has entries.
                if (activity.promoCodes.isNotEmpty()) {
                    activity.binding.rcvPromoCodes.smoothScrollToPosition(0)
                }
                return Unit
            }
            3 -> {
                val callback = argument as OnBackPressedCallback
                // The callback removes itself first. Otherwise the onBackPressed call below would
                // be routed back into this same callback again.
                callback.remove()
                val activity = receiver as ProductDetailsActivity
                activity.hideKeyboard()
                // Only a product page opened from home, and not from a section, redirects to its
                // merchant page; every other case falls back to normal back handling. A missing
                // is_from_home extra counts as false.
                if (activity.intent.getBooleanExtra("is_from_home", false) && !activity.isFromSection) {
                    val intent = Intent(activity, MerchantDetailsActivity::class.java)
                    intent.putExtra("merchant_id", activity.merchant?.id)
                    val uri = if (activity.intent.data != null) {
                        // As with other forwarded launches, the data URI is decoded and parsed
                        // again and the action is copied to the new intent.
                        Uri.parse(Uri.decode(activity.intent.data.toString()))
                    } else {
                        null
                    }
                    intent.data = uri
                    intent.action = activity.intent.action
                    // Request code -1 starts the merchant page without waiting for a result, and
                    // the product page then finishes.
                    activity.startActivityForResult(intent, -1, null)
                    activity.finishAfterTransition()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
            4 -> {
                (receiver as CreatePasswordFragment).findNavController()
                    .popBackStack(UserR.id.navigation_welcome, false)
                return Unit
            }
            5 -> {
                val binding = argument as FragmentWelcomeBinding
                (receiver as WelcomeFragment).scrollToPosition(binding.storyProgressView.currentPosition)
                return Unit
            }
            6 -> {
                val bundle = argument as Bundle
                // A bundle with no event parcel, or with an action other than "redeemed", leaves
                // the list as it is. Only "redeemed" reloads digital orders, with argument 0.
                val event = BundleCompat.getParcelable(bundle, "event", DigitalPurchaseEvent::class.java)
                if (event?.action == "redeemed") {
                    (receiver as SoldDigitalOrdersFragment).digitalOrdersViewModel.getDigitalOrders(0)
                }
                return Unit
            }
            7 -> {
                val state = argument as TextFieldState
                // A valid state always passes. An invalid state passes only when the controller
                // shows its optional label and the field is blank, so an empty optional field is
                // accepted but partial invalid input is not.
                return state.isValid() ||
                    (!state.isValid() && (receiver as SimpleTextFieldController).showOptionalLabel && state.isBlank())
            }
            else -> {
                // Any classId other than 0 to 7 falls to the default card-brand branch. It sets
                // the brand icon first, rebuilds the hidden card text from the number field's
                // current panLength, and then updates the CVC field for the new brand.
                val brand = argument as CardBrand
                val widget = receiver as CardInputWidget
                widget.cardBrandView.brand = brand
                widget.hiddenCardText = widget.createHiddenCardText(widget.cardNumberEditText.panLength)
                widget.updateCvc(brand)
                return Unit
            }
        }
    }
}
