package com.lorrorel.core.components

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.style.TtsSpan
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberFormattingTextWatcher(
    countryCode: String? = null
) : TextWatcher {

    // The formatter used to format the telephone number.
    private val mFormatter: AsYouTypeFormatter

    // The flag to see if we are triggered by self.
    private var mSelfChange = false

    init {
        // Without a country code, fall back to the country setting of the platform.
        var mCountryCode = countryCode

        if (mCountryCode == null) {
            mCountryCode = Locale.getDefault().country
            if (mCountryCode.isNullOrEmpty()) {
                mCountryCode = "TG"
            }
        }
        // The region is fixed for the watcher's lifetime.
        mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(mCountryCode)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // The s.replace below fires this callback again on the same Editable, and the flag makes
        // that nested call a no-op.
        if (mSelfChange) {
            // Ignore the change caused by s.replace().
            return
        }
        val formatted = reformat(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            val rememberedPos = mFormatter.rememberedPosition
            mSelfChange = true

            s.replace(0, s.length, formatted, 0, formatted.length)
            // If an input filter changed the replacement, the remembered position no longer
            // matches, so the cursor is left as is.
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }
            mSelfChange = false
        }

        // If PhoneNumberUtils worked on text, we should remove its tts span. Otherwise its
        // tts might be broken.
        val addedStyleSpans = s.getSpans(0, s.length, TtsSpan::class.java)
        for (span in addedStyleSpans) {
            s.removeSpan(span)
        }
        PhoneNumberUtils.addTtsSpan(s, 0, s.length)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Rebuilds the number from scratch on every edit. Each non-separator is fed to the formatter
     * one step late, so the character just left of the cursor is the one entered with its position
     * remembered. For "1234" with the cursor at 2, '2' is remembered. Returns null when the text
     * has no non-separators.
     */
    private fun reformat(s: CharSequence, cursor: Int): String? {
        // The index of char to the leftward of the cursor.
        var curIndex = cursor - 1
        var formatted: String? = null
        mFormatter.clear()
        // The zero char marks that no digit is pending yet.
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        val N = s.length
        for (i in 0 until N) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == curIndex) {
                hasCursor = true
            }
        }
        if (lastNonSeparator.code != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }
        return formatted
    }

    /**
     * Output the last formatted number, and remember the cursor at the meantime.
     * The remembered cursor will be used when the user adds or deletes digits
     * from the phone number.
     *
     * @param lastNonSeparator the last non separator char before the cursor.
     * @param hasCursor if set then the cursor will be inside of the number.
     *
     * @return The formatted number.
     */
    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String? {
        return if (hasCursor) mFormatter.inputDigitAndRememberPosition(lastNonSeparator) else mFormatter.inputDigit(lastNonSeparator)
    }
}
