/*
 * Callbacks the transaction details list raises toward its host: editing tags, category, note and
 * payment references, removing a tag, opening wallet history or a pending withdrawal request, and
 * contacting support. Click listeners in this package reach it through the adapter's
 * transactionsDetailsActions.
 */
package com.lorrorel.money.presentation.transactionDetails

import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.WithdrawalRequest
import java.util.HashSet

interface TransactionDetailsActions {
    fun onClickSelectPaymentTags(selectedTags: HashSet<String>, position: Int)
    fun onClickCategory(categories: List<TransactionCategory>)
    fun onClickNote(text: String)
    fun onClickAddPaymentReference(paymentReferenceConfig: AuthorizeTransactionResponse.PaymentReferenceConfig?)
    fun onClickViewPaymentReference(paymentReference: PaymentReference)
    fun removePaymentTag(tag: String)
    fun onClickWalletHistory()
    fun goToPendingWithdrawalRequest(withdrawalRequest: WithdrawalRequest)
    fun onClickContactSupport()
}
