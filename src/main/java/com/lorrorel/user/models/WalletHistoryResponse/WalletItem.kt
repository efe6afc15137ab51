/*
 * Maps one wallet history entry from JSON through Gson: the amount added, the running total, a
 * description and several integer status and type codes.
 */
package com.lorrorel.user.models.WalletHistoryResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * date has no SerializedName, so Gson keys it by its own name; as a var, callers may reassign it.
 */
data class WalletItem(

	@field:SerializedName("created_at")
	val createdAt: Date? = null,

	@field:SerializedName("wallet_status")
	val walletStatus: Int = 0,

	@field:SerializedName("added_wallet")
	val addedWallet: Double = 0.0,

	@field:SerializedName("total_wallet_amount")
	val totalWalletAmount: Double = 0.0,

	@field:SerializedName("wallet_description")
	val walletDescription: String? = null,

	@field:SerializedName("paygate_global_status")
	val paygateGlobalStatus: Int = 0,

	@field:SerializedName("tmoney_status")
	val tMoneyStatus: Int = 0,

	@field:SerializedName("transaction_type")
	val transactionType: Int = 0,

	@field:SerializedName("referral_status")
	val referralStatus: Int = 0,

	var date: String? = null
)
