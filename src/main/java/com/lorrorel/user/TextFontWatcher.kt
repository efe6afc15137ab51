/*
 * Styles an edit text according to whether it holds text. After each edit, blank input gets the
 * regular font and the optional-info background; anything else gets the semi-bold font and the
 * filled-info background.
 */
package com.lorrorel.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.lorrorel.core.utils.FontCache

internal class TextFontWatcher(
    private val text: AppCompatEditText,
    private val activity: ProductDetailsActivity
) : TextWatcher {
    /**
     * Only afterTextChanged reacts, and the two earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Trimming makes whitespace-only input count as empty, and a null Editable yields null,
        // which TextUtils.isEmpty also treats as empty.
        val string = s?.toString()?.trim()
        if (TextUtils.isEmpty(string)) {
            text.typeface = FontCache.get(com.lorrorel.core.R.font.regular, activity)
            text.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_optional_info)
        } else {
            text.typeface = FontCache.get(com.lorrorel.core.R.font.semi_bold, activity)
            text.setBackgroundResource(com.lorrorel.core.R.drawable.bg_courier_filled_info)
        }
    }
}
