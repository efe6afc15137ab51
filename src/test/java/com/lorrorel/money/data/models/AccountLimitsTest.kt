/*
 * Checks Account.validateAccountLimits. The account has a balance of 500 and the bounds are an
 * amount of 10 to 1000 in steps of 5. Each test passes an amount, a current balance and a credit
 * flag (true for a credit), and reads the status and, for the capped cases, the remaining amount.
 * A copied account adds daily or monthly caps to show which cap is reported.
 */
package com.lorrorel.money.data.models

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.presentation.home.AmountParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The money rules the amount screen (ValidateAmountViewModel.validateAmount) rests on: an account's
 * balance and the amount bounds of the payment request (amount_min, amount_max, amount_multiple_of).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class) // the account's rules alone: not the app's start
class AccountLimitsTest {
    /**
     * No limit is given here; the later tests add one with copy.
     */
    private val account = Account(id = "acc_1", balance = 500.0)
    private val bounds = AmountParameters(minAmount = 10, maxAmount = 1000, multipleOf = 5)

    @Test
    fun aDebitAboveTheBalanceIsRefusedButACreditIsNot() {
        // With a debit, 600 is more than the balance of 500; with a credit, the balance does not
        // bound the amount.
        assertEquals(LimitStatus.INSUFFICIENT_BALANCE, account.validateAccountLimits(600.0, 500.0, false, bounds).limitStatus)
        assertEquals(LimitStatus.VALID, account.validateAccountLimits(600.0, 500.0, true, bounds).limitStatus)
    }

    @Test
    fun theAmountMustStayInTheRequestsBounds() {
        // 5 is below the minimum of 10, and 1005 is a multiple of 5 but above 1000. The amount 12
        // lies within the bounds but is not a multiple of 5, so each case fails one rule only.
        assertEquals(LimitStatus.MIN_AMOUNT, account.validateAccountLimits(5.0, 500.0, true, bounds).limitStatus)
        assertEquals(LimitStatus.MAX_AMOUNT, account.validateAccountLimits(1005.0, 500.0, true, bounds).limitStatus)
        assertEquals(LimitStatus.MULTIPLE_OF_AMOUNT, account.validateAccountLimits(12.0, 500.0, true, bounds).limitStatus)
    }

    @Test
    fun aCreditOverTheDailyBalanceCapIsRefusedWithTheDailyHeadroom() {
        // A credit of 200 on 900 would reach 1100, above the daily cap of 1000, while the month's
        // cap of 5000 still allows it.
        val capped = account.copy(limit = AccountLimit(Monthly(balance = Balance(5000.0)), Daily(balance = Balance(1000.0))))
        val result = capped.validateAccountLimits(200.0, 900.0, true, bounds)
        assertEquals(LimitStatus.DAILY_BALANCE_EXCEED, result.limitStatus)
        assertEquals(100.0, result.remainingAmount, 0.0) // 1000 - 900 left today, not the month's 4100
    }

    @Test
    fun aCreditOverTheMonthsRemainingAmountIsRefusedAsAMonthlyExceed() {
        // 400 fits the daily 800 left but not the monthly 300 left, so the monthly status is
        // reported with its 300.
        val capped = account.copy(limit = AccountLimit(Monthly(creditDebit = CreditDebit(remainingAmount = 300.0)), Daily(creditDebit = CreditDebit(remainingAmount = 800.0))))
        val result = capped.validateAccountLimits(400.0, 500.0, true, bounds)
        assertEquals(LimitStatus.MONTHLY_BALANCE_EXCEED, result.limitStatus)
        assertEquals(300.0, result.remainingAmount, 0.0)
    }
}
