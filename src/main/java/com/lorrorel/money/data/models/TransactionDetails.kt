/*
 * Gson-mapped transaction details with header and body lists plus lookup helpers.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class TransactionDetails(
    @SerializedName("transaction_header")
    val transactionHeader: ArrayList<TransactionHeader> = arrayListOf(),
    @SerializedName("transaction_body")
    val transactionBody: ArrayList<TransactionBody> = arrayListOf()
) {

    /**
     * Null when the header list is empty.
     */
    fun getHeader() = transactionHeader.firstOrNull()?.metadata

    /**
     * The first STATUS section wins; the result is null if there is none or its metadata is null
     * or empty.
     */
    fun getStatusMetaData() =
        transactionBody.firstOrNull { it.type == TransactionBodyType.STATUS }?.metadata?.firstOrNull()
}
