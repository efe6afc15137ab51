/*
 * Formats money, transaction, points and XP amounts as text with DecimalFormat, and can render a
 * formatted amount with its fraction digits shrunk. The points and XP formats are fixed in init
 * with trailing symbols. The money and signed transaction formats, the separator regex and the
 * separator char are set only by updateCurrency; before that call the money formats keep
 * DecimalFormat defaults and amountWithSmallerDecimal returns text unstyled. getInstance hands out
 * one lazily built instance.
 */
package com.lorrorel.core.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyUtils {
    private val amountFormat = DecimalFormat()
    private val transactionAmountFormat = DecimalFormat()
    private val gowinPointsFormat = DecimalFormat()
    private val gowinXpFormat = DecimalFormat()

    private var decimalSeparatorRegex: Regex? = null
    private var decimalSeparator: Char? = null

    companion object {
        @JvmField
        var instance: CurrencyUtils? = null
        /**
         * The lock is taken only while instance is null, and the inner check stops a second
         * waiting thread from building another.
         */
        fun getInstance(): CurrencyUtils {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CurrencyUtils()
                    }
                }
            }
            return instance!!
        }
    }

    init {
        gowinPointsFormat.apply {
            applyPattern("#,##0 ¤")
            // Set after applyPattern, whose pattern allows no fraction; 1234.567 then prints as
            // 1,234.57 Pts with English symbols.
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                currencySymbol = "Pts"
            }
        }
        gowinXpFormat.apply {
            applyPattern("#,##0 ¤")
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                currencySymbol = "XP"
            }
        }
    }

    fun getCurrencySymbol(): String? {
        return amountFormat.decimalFormatSymbols?.currencySymbol
    }


    fun getAmount(amount: Any?): String {
        return convertToAmount(amountFormat, amount)
    }

    fun getTransactionAmount(amount: Double?): String {
        // Null counts as zero, and with the +/- subpatterns from updateCurrency zero prints with a
        // plus sign.
        return transactionAmountFormat.format(amount ?: 0.0)
    }

    fun getGowinAmount(amount: Any?): String {
        return convertToAmount(gowinPointsFormat, amount)
    }

    fun getGowinXpAmount(amount: Any?): String {
        return convertToAmount(gowinXpFormat, amount)
    }

    fun updateCurrency(
        currencySymbol: String,
        maximumFractionDigits: Int,
        isDisplayCurrencyBefore: Boolean
    ) {
        val pattern = if (isDisplayCurrencyBefore) "¤ #,##0" else "#,##0 ¤"
        amountFormat.apply {
            applyPattern(pattern)
            // A count of 0 means 2; any other count is used as given.
            this.maximumFractionDigits = if (maximumFractionDigits == 0) 2 else maximumFractionDigits
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                this.currencySymbol = currencySymbol
            }
        }

        val transactionPattern = if (isDisplayCurrencyBefore) {
            "+¤ #,##0;-¤ #,##0"
        } else {
            "+#,##0 ¤;-#,##0 ¤"
        }
        transactionAmountFormat.apply {
            applyPattern(transactionPattern)
            this.maximumFractionDigits = if (maximumFractionDigits == 0) 2 else maximumFractionDigits
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                this.currencySymbol = currencySymbol
            }
        }

        val decimalSymbols = amountFormat.decimalFormatSymbols
        val decimalSeparator = decimalSymbols.decimalSeparator
        val groupingSeparator = decimalSymbols.groupingSeparator

        // Escaping keeps a '.' separator from matching any character.
        val escapedGrouping = Regex.escape(groupingSeparator.toString())
        val escapedDecimal = Regex.escape(decimalSeparator.toString())
        // Group 1 needs a decimal separator followed by digits, so with ',' and '.' symbols "R
        // 1,234.50" matches "1,234.50" but "1,234 R" does not; group 2 takes the trailing spaces
        // and non-digits.
        decimalSeparatorRegex = Regex("([+-]?[\\d$escapedGrouping]+$escapedDecimal\\d+)(\\s*\\D*)")
        this.decimalSeparator = decimalSeparator
    }

    /**
     * Formats a string so that the number before the decimal point and
     * the currency symbol appear at normal size, while the number
     * after the decimal point appears smaller
     * @return formatted string
     */
    fun amountWithSmallerDecimal(amount: String?): CharSequence {
        if (amount == null) return ""

        val input = amount.trim()

        decimalSeparatorRegex?.find(input)?.let { match ->
            val wholeNumber = match.groupValues[1]
            val symbol = match.groupValues[2]
            // For a leading symbol this holds it, e.g. "R "; any text after group 2, from its next
            // digit on, is not appended.
            val prefix = input.substring(0, match.range.first)

            val formattedString = SpannableStringBuilder().apply {
               // The text before the match, the matched number and the text after it are kept.
               append(prefix + wholeNumber + symbol)
                val separatorIndex = wholeNumber.indexOf(
                    decimalSeparator ?: amountFormat.decimalFormatSymbols.decimalSeparator
                )
                if (separatorIndex != -1 && separatorIndex < wholeNumber.lastIndex) {
                    // With prefix "R " and "1,234.50", the separator is at 5, so the 0.75 span
                    // covers 8 to 10, just "50".
                    val smallStart = prefix.length + separatorIndex + 1
                    val smallEnd = prefix.length + wholeNumber.length
                    setSpan(
                        RelativeSizeSpan(0.75f),
                        smallStart,
                        smallEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return SpannedString(formattedString)
        }

        // No regex yet or no match: the untrimmed input comes back with no spans.
        return SpannableStringBuilder(amount)
    }


    /**
     * Numeric strings are formatted and other strings returned as is; Int is widened, while null
     * and any other type, Long or Float included, format as zero.
     */
    private fun convertToAmount(format: DecimalFormat, o: Any?): String {
        return when (o) {
            is String -> {
                val asDouble = o.toDoubleOrNull()
                if (asDouble != null) format.format(asDouble) else o
            }

            is Double -> format.format(o)
            is Int -> format.format(o.toDouble())
            else -> format.format(0.0)
        }
    }


}
