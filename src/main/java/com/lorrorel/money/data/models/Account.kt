/*
 * Models an account read from JSON by Gson and passed between Android components as a Parcelable,
 * and checks whether a given amount may be moved through it. validateAccountLimits runs a fixed
 * series of checks: own balance for debits, balance caps and remaining amounts (daily before
 * monthly), remaining transaction counts, then the caller's amount parameters. It returns a
 * ValidAmount for the first check that fails, or VALID if none fail.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.money.presentation.home.AmountParameters
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class Account(
    @IgnoredOnParcel
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("customer_id")
    val customerId: String? = null,

    @SerializedName("primary_account")
    val isPrimaryAccount: Boolean = false,

    @SerializedName("account_type")
    var accountType: AccountType? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("customer_name")
    val customerName: String? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @IgnoredOnParcel
    @SerializedName("color")
    val color: String? = null,

    @SerializedName(value = "icon", alternate = ["profile_img"])
    val icon: Uri? = null,

    @IgnoredOnParcel
    @SerializedName("qr_code")
    val qrCode: String? = null,
    @SerializedName("limits")
    val limit: AccountLimit? = null,
    @SerializedName(value = "account_number", alternate = ["number"])
    val accountNumber: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Only limit and balance are read from this account; totalBalance and amountParameters come
     * from the caller. Each failing check returns at once, so an amount that breaks several rules
     * reports only the earliest one.
     */
    fun validateAccountLimits(
        amount: Double,
        totalBalance: Double,
        isCredit: Boolean,
        amountParameters: AmountParameters?,
    ): ValidAmount {
        var remainingTransactionDay = 0
        var remainingTransactionMonth = 0
        // Only debits are checked against this account's balance, and a null balance counts as 0.
        // So with no balance, any positive debit returns INSUFFICIENT_BALANCE.
        if (!isCredit) {
            if (amount > balance ?: 0.0) {
                return ValidAmount(LimitStatus.INSUFFICIENT_BALANCE)
            }
        }
        var accountMonthlyLimit = limit?.monthly
        var accountDailyLimit = limit?.daily

        // A missing limit or cap becomes Double.MAX_VALUE, so the comparisons below can never trip
        // for it.
        val maxMonthlyBalance = accountMonthlyLimit?.balance?.maxBalance ?: Double.MAX_VALUE
        val maxDailyBalance = accountDailyLimit?.balance?.maxBalance ?: Double.MAX_VALUE

        // Local Function
        fun accountMonthlyExceedingThreshold(): Double {
            return maxMonthlyBalance - totalBalance
        }

        // Local Function
        fun accountDailyExccedingThreshold(): Double {
            return maxDailyBalance - totalBalance
        }

        // Room left before the cap is reached. For example, a daily maxBalance of 5000 and a
        // totalBalance of 4200 give 800, so an amount of 1000 returns DAILY_BALANCE_EXCEED with
        // 800 and 5000.
        val monthExceedingThreshold = accountMonthlyExceedingThreshold()


        val dayExceedingThreshold = accountDailyExccedingThreshold()
        val maxMonthlyRemainingAmount = accountMonthlyLimit?.creditDebit?.remainingAmount ?: Double.MAX_VALUE
        val maxDailyRemainingAmount = accountDailyLimit?.creditDebit?.remainingAmount ?: Double.MAX_VALUE


        // These checks run for both credits and debits. The second value returned is the amount
        // still allowed and the third is the cap it came from.
        when {
            amount > dayExceedingThreshold -> {
                return ValidAmount(
                    LimitStatus.DAILY_BALANCE_EXCEED,
                    dayExceedingThreshold,
                    maxDailyBalance
                )
            }

            amount > maxDailyRemainingAmount -> {
                return ValidAmount(LimitStatus.DAILY_BALANCE_EXCEED, maxDailyRemainingAmount, maxDailyBalance)
            }

            amount > monthExceedingThreshold -> {
                return ValidAmount(
                    LimitStatus.MONTHLY_BALANCE_EXCEED,
                    monthExceedingThreshold,
                    maxMonthlyBalance
                )
            }

            amount > maxMonthlyRemainingAmount -> {
                return ValidAmount(LimitStatus.MONTHLY_BALANCE_EXCEED, maxMonthlyRemainingAmount, maxMonthlyBalance)
            }
        }




        // A missing transaction limit becomes Int.MAX_VALUE. Only a remaining count of exactly 0
        // fails, and the monthly count is checked before the daily one.
        if (isCredit) {
            remainingTransactionMonth = accountMonthlyLimit?.creditTransactions?.remaining ?: Int.MAX_VALUE
            remainingTransactionDay = accountDailyLimit?.creditTransactions?.remaining ?: Int.MAX_VALUE
            if (remainingTransactionMonth == 0) {
                return ValidAmount(LimitStatus.MONTHLY_TRANSACTION_EXCEED)
            }
            if (remainingTransactionDay == 0) {
                return ValidAmount(LimitStatus.DAILY_TRANSACTION_EXCEED)
            }
        } else {
            remainingTransactionMonth = accountMonthlyLimit?.debitTransactions?.remaining ?: Int.MAX_VALUE
            remainingTransactionDay = accountDailyLimit?.debitTransactions?.remaining ?: Int.MAX_VALUE
            if (remainingTransactionMonth == 0) {
                return ValidAmount(LimitStatus.MONTHLY_TRANSACTION_EXCEED)
            }
            if (remainingTransactionDay == 0) {
                return ValidAmount(LimitStatus.DAILY_TRANSACTION_EXCEED)
            }
        }

        val minValue = amountParameters?.minAmount
        val maxValue = amountParameters?.maxAmount
        val multipleValue = amountParameters?.multipleOf

        // Each amount rule applies only when the caller has set it.
        if (minValue != null && amount < minValue) {
            return ValidAmount(LimitStatus.MIN_AMOUNT)
        }
        if (maxValue != null && amount > maxValue) {
            return ValidAmount(LimitStatus.MAX_AMOUNT)
        }

        if (multipleValue != null) {
            // The amount is rounded to the nearest whole number before the modulo. For example,
            // 99.6 becomes 100, which passes a multipleOf of 50.
            val intAmount = amount.roundToInt()
            if (intAmount % multipleValue != 0) {
                return ValidAmount(LimitStatus.MULTIPLE_OF_AMOUNT)
            }
        }
        return ValidAmount(LimitStatus.VALID)
    }
}
