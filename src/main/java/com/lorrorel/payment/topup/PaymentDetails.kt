/*
 * Parcelable summary of a payment outcome with every field nullable; @Parcelize generates its
 * write and read code from the constructor properties.
 */
package com.lorrorel.payment.topup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PaymentDetails(
    val wallet: Double? = null,
    val addedWalletAmount: Double? = null,
    val status: PaymentStatus? = null,
    val error: String? = null,

    val processorName: String? = null,
    val tokenName: String? = null,
    val transactionNumber: String? = null,
    val transactionDate: Date? = null

): Parcelable
