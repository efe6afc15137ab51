/*
 * Gson maps each snake_case key of a daily response to its own nested model, and Parcelize lets
 * the whole tree pass between Android components.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
@Parcelize
data class Daily(
    @SerializedName("balance")
    val balance: Balance? = null,
    @SerializedName("credit")
    val credit: Credit? = null,
    @SerializedName("credit_transactions")
    val creditTransactions: CreditTransactions? = null,
    @SerializedName("debit")
    val debit: Debit? = null,
    @SerializedName("credit_debit")
    val creditDebit: CreditDebit? = null,
    @SerializedName("debit_transactions")
    val debitTransactions: DebitTransactions? = null,
) : Parcelable
