/*
 * Holds debit transaction counts parsed by Gson, with Parcelize to pass them between Android
 * components.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each count stays null when its JSON key is absent.
 */
@Parcelize
data class DebitTransactions(
    @SerializedName("max_nb_debit_transactions")
    val maxNbDebitTransactions: Int? = null,
    @SerializedName("nb_transactions")
    val nbTransactions: Int? = null,
    @SerializedName("remaining")
    val remaining: Int? = null
) : Parcelable
