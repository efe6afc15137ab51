/*
 * Sets a symbol, a decimal count and the symbol's side through updateCurrency. Then checks the
 * strings that getAmount and getTransactionAmount build from numbers and from numeric text.
 */
package com.lorrorel.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** Amounts as the country's currency settings say. */
class CurrencyUtilsTest {
    /**
     * The default locale is set to US when the class is built, so the grouping comma and decimal
     * point are fixed for every test.
     */
    private val utils = CurrencyUtils().also { Locale.setDefault(Locale.US) }

    @Test
    fun symbolFollowsOrPrecedesAsTheCountrySays() {
        utils.updateCurrency("CFA", 2, false)
        assertEquals("1,500.5 CFA", utils.getAmount(1500.5))
        utils.updateCurrency("$", 2, true)
        assertEquals("$ 1,500.5", utils.getAmount("1500.5"))
    }

    @Test
    fun zeroDecimalsCountAsUnsetAndGiveTwo() {
        utils.updateCurrency("CFA", 0, false)
        // With 0 decimals passed, 2.349 is rounded to two places and gives 2.35.
        assertEquals("2.35 CFA", utils.getAmount(2.349))
    }

    @Test
    fun transactionsCarryTheirSign() {
        utils.updateCurrency("CFA", 2, false)
        // The whole amount 1500 shows no decimal part, unlike 1500.5 above.
        assertEquals("+1,500 CFA", utils.getTransactionAmount(1500.0))
        assertEquals("-1,500 CFA", utils.getTransactionAmount(-1500.0))
    }

    @Test
    fun nonNumericTextIsShownAsItIs() {
        utils.updateCurrency("CFA", 2, false)
        assertEquals("free", utils.getAmount("free"))
    }
}
