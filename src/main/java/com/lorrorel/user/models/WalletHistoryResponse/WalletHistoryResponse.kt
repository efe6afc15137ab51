/*
 * Maps one page of wallet history from JSON: the balance, currency sign, WalletItem entries, page
 * number and whether more pages follow.
 */
package com.lorrorel.user.models.WalletHistoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class WalletHistoryResponse(

	@field:SerializedName("wallet")
	val wallet: Double = 0.0,

	@field:SerializedName("currencysign")
	val currencysign: String? = null,

	@field:SerializedName("wallet_history")
	val walletHistory: List<WalletItem>? = null,

	@field:SerializedName("has_more")
	val hasMore: Boolean = false,

	@field:SerializedName("page")
	val page: Int = 0

) : BaseResponse()
