/*
 * Routes one View click to one of three behaviours, chosen by classId, and casts target to the
 * type that branch needs. Value 0 opens the app help destination through HomeActivity's navigation
 * controller, and 1 dismisses a CourierInvoiceDialog. Any other value continues a money flow from
 * ValidateAmountFragment: it copies the entered amount and the selected account into the view
 * model's PaymentRequest, then picks the next screen from the fragment's action and the request's
 * beneficiary and processor. If target's type does not match its classId, the click throws
 * ClassCastException, so the two must be set together.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.courier.components.CourierInvoiceDialog
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.money.utils.navigateToBeneficiaries
import com.lorrorel.money.utils.navigateToBeneficiarySearchResult
import com.lorrorel.money.utils.navigateToTransactionSummary
import com.lorrorel.user.R

// Shared click listener: classId selects which body runs for the given target.
class HomeActivityClickListeners(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                (target as HomeActivity).navigationController.navigate(R.id.navigation_app_help, null, lorrorelNavOptions)
            }
            1 -> {
                (target as CourierInvoiceDialog).dismiss()
            }
            else -> {
                // The keyboard is hidden before any navigation below, so it does not stay open
                // over the next screen.
                val validateAmountFragment = target as ValidateAmountFragment
                validateAmountFragment.requireActivity().hideKeyboard()
                // The request is updated in place with the amount and account. That same request
                // object is then passed to whichever navigation call runs below.
                val paymentRequest: PaymentRequest = validateAmountFragment.validateAmountViewModel.paymentRequest
                paymentRequest.amount = validateAmountFragment.amount
                paymentRequest.account = validateAmountFragment.validateAmountViewModel.getSelectedAccount()
                // Example: a TRANSFER with a beneficiary, a null processor and an empty account
                // number goes to the beneficiary search result. The same TRANSFER with an account
                // number present goes straight to the transaction summary.
                if (validateAmountFragment.action == GMoneyAction.TRANSFER) {
                    if (validateAmountFragment.validateAmountViewModel.paymentRequest.beneficiary == null) {
                        validateAmountFragment.findNavController().navigateToBeneficiaries(paymentRequest)
                    } else {
                        if (paymentRequest.processor == null) {
                            val accountNumber = paymentRequest.beneficiary?.accountNumber
                            // Without a processor, a beneficiary lacking an account number must be looked up first
                            if (accountNumber == null || accountNumber.length == 0) {
                                validateAmountFragment.findNavController().navigateToBeneficiarySearchResult(paymentRequest)
                                // Returning here skips the summary navigation below, so a click
                                // never navigates to both screens.
                                return
                            }
                        }
                        validateAmountFragment.findNavController().navigateToTransactionSummary(paymentRequest)
                    }
                } else if (validateAmountFragment.action == GMoneyAction.PAYMENT) {
                    validateAmountFragment.findNavController().navigateToTransactionSummary(paymentRequest)
                } else {
                    // Actions other than TRANSFER and PAYMENT do not navigate here. They only ask
                    // the view model for methods for the entered amount.
                    validateAmountFragment.validateAmountViewModel.getMethods(validateAmountFragment.amount)
                }
            }
        }
    }
}
