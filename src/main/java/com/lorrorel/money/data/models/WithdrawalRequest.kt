/*
 * Describes a withdrawal as a Gson-serialized, Parcelable payload; every field is nullable and
 * defaults to null, so callers can set only the fields they have.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalRequest(
    @SerializedName("payment_type")
    val paymentType: TransactionPaymentType? = null,
    @SerializedName("txn_id")
    val txnId: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("reference_no")
    val referenceNo: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("fees_data")
    val feesData: FeesData? = null,
    @SerializedName("payer_info")
    val payerInfo: AccountInfo? = null,
    @SerializedName("payee_info")
    val payeeInfo: AccountInfo? = null,
) : Parcelable
