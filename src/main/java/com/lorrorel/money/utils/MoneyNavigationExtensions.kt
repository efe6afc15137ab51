/*
 * Extension functions on NavController that open each money-flow destination with the shared
 * lorrorelNavOptions, packing the flow's data into a Bundle under a fixed key. Screens that take a
 * PaymentRequest read it from "payment_request". The withdrawal screen reads "withdrawal_request",
 * and transaction details reads "payment_id" and "is_from_history", so these keys must match the
 * destinations' argument names. Callers hand the same PaymentRequest from step to step, and these
 * functions keep no state of their own.
 */
package com.lorrorel.money.utils

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.lorrorel.core.Const
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.WithdrawalRequest
import org.bson.types.ObjectId

inline fun NavController.navigateToBeneficiaries(paymentRequest: PaymentRequest) {
    // bundleOf stores the request as Parcelable or Serializable depending on its type, and throws
    // IllegalArgumentException for a type that is neither.
    val bundle = bundleOf("payment_request" to paymentRequest)

    this.navigate(
        resId = R.id.navigation_beneficiary,
        args = bundle,
        navOptions = lorrorelNavOptions
    )
}

inline fun NavController.navigateToBeneficiarySearchResult(
    paymentRequest: PaymentRequest,
) {
    val args = bundleOf("payment_request" to paymentRequest)

    this.navigate(
        resId = R.id.navigation_beneficiary_search_result,
        args = args,
        navOptions = lorrorelNavOptions
    )
}

inline fun NavController.navigateToCodeScanner(paymentRequest: PaymentRequest) {
    val args = bundleOf("payment_request" to paymentRequest)

    this.navigate(R.id.navigation_qr_code_scanner, args, lorrorelNavOptions)
}

inline fun NavController.navigateToKiosk() {
    this.navigate(
        resId = R.id.gmoney_kiosk_navigation,
        args = null,
        navOptions = lorrorelNavOptions
    )
}

inline fun NavController.navigateToTokenList(paymentRequest: PaymentRequest) {
    val args = bundleOf("payment_request" to paymentRequest)

    this.navigate(R.id.navigation_token_list, args, lorrorelNavOptions)
}



inline fun NavController.navigateToTransactionDetails(
    paymentId: String? = null,
    isFromHistory: Boolean = false
) {
    // && binds tighter than ||, so the id passes if it is a valid ObjectId, or if it is non-null
    // and matches numbersOnly. A null id, or one matching neither test, falls to the else branch,
    // and no navigation happens; orEmpty only keeps isValid from receiving null.
    when {
        (ObjectId.isValid(paymentId.orEmpty()) || paymentId != null && Const.Patterns.numbersOnly.matches(
            paymentId
        )) -> {
            val args = bundleOf(
                "payment_id" to paymentId,
                "is_from_history" to isFromHistory
            )
            this.navigate(
                resId = R.id.navigation_transaction_details,
                args = args,
                navOptions = lorrorelNavOptions
            )
        }
        else -> Unit
    }
}

inline fun NavController.navigateToTransactionSummary(paymentRequest: PaymentRequest) {
    val arg = bundleOf("payment_request" to paymentRequest)

    this.navigate(
        resId = R.id.navigation_transaction_summary,
        args = arg,
        navOptions = lorrorelNavOptions
    )
}

inline fun NavController.navigateToValidateAmount(paymentRequest: PaymentRequest) {
    val arg = bundleOf("payment_request" to paymentRequest)

    this.navigate(
        resId = R.id.navigation_validate_amount,
        args = arg,
        navOptions = lorrorelNavOptions
    )
}

inline fun NavController.navigateToWithdrawalReqValidation(withdrawalRequest: WithdrawalRequest) {
    val arg = bundleOf("withdrawal_request" to withdrawalRequest)

    this.navigate(
        resId = R.id.navigation_withdrawal_request_validation,
        args = arg,
        navOptions = lorrorelNavOptions
    )
}
