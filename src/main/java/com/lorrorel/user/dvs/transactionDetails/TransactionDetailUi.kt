/*
 * Fills the transaction details binding from one Metadata object. Most text views are copied
 * straight across, the operator line and the amount are each built from two nullable parts, and
 * both images go through the AppImageLoader that is passed in.
 */
package com.lorrorel.user.dvs.transactionDetails

import android.content.Context
import android.view.View
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.databinding.ActivityTransactionDetailsBinding
import com.lorrorel.user.dvs.homepage.Metadata

/**
 * Writes a digital-services transaction into the details screen: the contact, the operator and
 * product, the amount, date, reference and status, and the wallet balance left after it.
 */
class TransactionDetailUi(private val binding: ActivityTransactionDetailsBinding) {

    fun updateTransactionDetail(context: Context, metadata: Metadata?, appImageLoader: AppImageLoader) {
        // A null metadata leaves every view as it was; nothing is cleared.
        metadata ?: return
        binding.tvUserName.text = metadata.contactName
        binding.tvPhone.text = metadata.contactPhone
        // listOfNotNull drops a missing part, so an operator with no product shows the operator
        // alone, with no dangling " - ".
        binding.tvOperatorName.text = listOfNotNull(metadata.transactionOperator, metadata.transactionProduct)
            .joinToString(" - ")
        // A null currency leaves the amount alone, and when both parts are null the text is empty.
        binding.tvAmount.text = listOfNotNull(metadata.transactionAmount?.toString(), metadata.transactionAmountCurrency)
            .joinToString(" ")
        binding.tvTransactionDate.text = metadata.transactionDate
        binding.tvTransactionRef.text = metadata.transactionRef
        binding.tvMsg.text = metadata.transactionStatus
        binding.tvScanTitle.text = metadata.transactionDescription
        binding.viewWallet.visibility = if (metadata.userWalletAfterPurchase.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvWallet.text = metadata.userWalletAfterPurchase
        // Only the profile picture gets the user placeholder drawable; the status icon below is
        // loaded without one.
        appImageLoader.load(binding.ivImage, metadata.picture, com.lorrorel.core.R.drawable.ic_user_placeholder)
        appImageLoader.load(binding.ivPaymentStatus, metadata.transactionIcon)
    }
}
