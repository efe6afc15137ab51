/*
 * Provides an EditText that reformats its own content into a grouped whole number on every edit.
 * It listens to itself as a TextWatcher, and afterTextChanged strips non-digits, caps the value
 * and writes back the formatted string. getInputNumber parses the shown text back into an Int.
 */
package com.lorrorel.core.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import java.text.DecimalFormat

class NumberFormattedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Upper cap on input; larger numbers are replaced by this value.
     */
    val maxAmount = 9_999_999.0

    /**
     * Grouping pattern with no decimals, e.g. 1234567 formats as "1,234,567" using the default
     * locale's separator.
     */
    val formatter = DecimalFormat("#,##0").apply {
        maximumFractionDigits = 0
        isParseIntegerOnly = true
    }

    init {
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun afterTextChanged(s: Editable) {
        // The listener is detached so that setText below does not trigger afterTextChanged again;
        // it is re-attached right after.
        removeTextChangedListener(this)
        // Removes grouping separators and any other non-digit, e.g. "12,345a" becomes "12345".
        val raw = s.replace("\\D".toRegex(), "")
        val number = raw.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0
        val finalNb = number.let {
            if (number != 0.0) {
                // Clamps, e.g. typing "12345678" yields 9,999,999.
                if (number > maxAmount) {
                    maxAmount
                } else number
            } else {
                number
            }
        }
        // Zero, or input with no digits, clears the field instead of showing "0".
        val printableText = if (number != 0.0) {
            formatter.format(finalNb)
        } else ""

        setText(printableText)
        // Moves the cursor to the end because setText would otherwise reset it.
        setSelection(printableText.length)

        addTextChangedListener(this)

        typeface = if (s.isEmpty()) {
            FontCache.get(R.font.medium, context)
        } else {
            FontCache.get(R.font.semi_bold, context)
        }
    }

    /**
     * Returns 0 for empty text or when parsing fails; the formatter accepts grouping separators,
     * so "1,234" gives 1234.
     */
    fun getInputNumber(): Int {
        val raw = (text?.toString() ?: "").replace("\\s", "")
        if (raw.isEmpty()) return 0
        return runCatching {
            formatter.parse(raw)?.toInt()
        }.getOrNull() ?: 0
    }
}
