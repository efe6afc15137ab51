/*
 * Gson model of the display fields for one transaction, each nullable and null when its JSON key
 * is missing.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * Two status keys are read: "status" as plain text and "status_value" as a TransactionStatus, and
 * balanceAfter comes from "balance_after".
 */
data class TransactionDisplayInfo(
    @SerializedName("icon")
    val icon: Uri? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("status_value")
    val transactionStatus: TransactionStatus? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("balance_after")
    val balanceAfter: String? = null,

    @SerializedName("shared_note")
    val sharedNote: String? = null,

    @SerializedName("private_note")
    val privateNote: String? = null
)
