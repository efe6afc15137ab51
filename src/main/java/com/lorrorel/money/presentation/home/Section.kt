/*
 * Holds one section of the home screen as parsed from JSON, with each field bound to the key in
 * its SerializedName annotation. A single class serves every section type, so nearly all fields
 * are nullable and a parsed section fills only those its payload carries. On top of the raw data
 * it derives a Balance and a KYC check.
 */
package com.lorrorel.money.presentation.home

import android.net.Uri
import com.lorrorel.core.models.AccountStatus
import com.lorrorel.core.models.AlertMessage
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.KycStatus
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.Payment
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * showWalletBalance is the only var, so the screen can flip it after parsing without copying the
 * section.
 */
data class Section(
    @SerializedName("type") val type: SectionType? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("icon") val icon: Uri? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("primary_account_id") val primaryAccountId: String? = null,
    @SerializedName("total_balance") val totalBalance: Double? = null,
    @SerializedName("primary_account_deep_link_url") val primaryAccountLink: String? = null,
    @SerializedName("is_account_verified") val isAccountVerified: Boolean = false,
    @SerializedName("require_pin_recovery") val requirePinRecovery: Boolean = false,
    @SerializedName("status") val accountStatus: AccountStatus? = null,
    @SerializedName("kyc_status") val kycStatus: KycStatus? = null,
    @SerializedName("overdraft_total") val overdraftTotal: Double? = null,
    @SerializedName("available_balance") val availableBalance: Double? = null,
    @SerializedName("lorrorel_money_balance") val lorrorelMoneyBalance: Double? = null,
    @SerializedName("accounts") val accountItems: ArrayList<Account>? = null,
    @SerializedName("services") val services: ArrayList<Service>? = null,
    @SerializedName("content") val contents: ArrayList<Content>? = null,
    @SerializedName("transactions") val transactions: ArrayList<Payment>? = null,
    @SerializedName("alerts") val alerts: ArrayList<AlertMessage>? = null,
    var showWalletBalance: Boolean = false
){
    // A new Balance is built on every access from the three raw amounts, in the order overdraft,
    // available, money balance; null amounts are passed through unchanged.
    val balance : Balance get() {
       return Balance(overdraftTotal,availableBalance,lorrorelMoneyBalance)
    }

    // A null kycStatus or any status other than VERIFIED yields false.
    fun hasKycCompleted() : Boolean = kycStatus == KycStatus.VERIFIED
}
