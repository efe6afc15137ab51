package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Every field is nullable, so a missing key leaves null rather than failing parsing.
 */
data class AuthorizeTransactionResponse(
    @SerializedName("authorize_trxn")
    val authorizeTransaction: AuthorizeTransaction? = null,
    @SerializedName("withdrawals")
    val withdrawals: Withdrawals? = null,
    @SerializedName("payee_gm_account_details")
    val payeeGmAccountDetails: AccountDetails? = null,
    @SerializedName("token_id")
    val tokenId: String? = null
) : BaseResponse() {
    /**
     * Only "_id" is mapped; other keys under "withdrawals" are ignored.
     */
    data class Withdrawals(
        @SerializedName("_id")
        val id: String? = null,
    )
}
