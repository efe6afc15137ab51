/*
 * Gathers one payment's details in a data class whose fields all default to null, so it can start
 * empty and be filled in later.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.lorrorel.money.presentation.home.AmountParameters
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; only actionIcon is val
 * and cannot be reassigned.
 */
@Parcelize
data class PaymentRequest(
    var action: GMoneyAction? = null,
    var amount: Double? = null,
    var account: Account? = null,
    var customerAccount: Account? = null,
    var beneficiary: Beneficiary? = null,
    val actionIcon: Uri?= null,
    var amountParameters: AmountParameters? = null,
    var availableActions: List<GMoneyAction>? = null,
    var processor: Processor? = null,
    var token: Token? = null,
    var rcpAccountNumber: String? = null,
) : Parcelable
