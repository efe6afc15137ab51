/*
 * Carries three Int counts for credit transactions, mapped by Gson from snake_case keys;
 * @Parcelize lets the object travel in Android Bundles.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditTransactions(
    @SerializedName("max_nb_credit_transactions") val maxNbCreditTransactions: Int? = null,
    @SerializedName("nb_transactions") val nbTransactions: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
): Parcelable
