/*
 * Maps each search text value to a query string and switches the field's font to match. Blank or
 * whitespace-only input yields an empty string in the regular font. Any other input yields its
 * text in semi-bold.
 */
package com.lorrorel.user

import android.text.TextUtils
import android.widget.EditText

import com.lorrorel.core.R as CoreR
import com.lorrorel.core.utils.FontCache

import io.reactivex.rxjava3.functions.Function

class ProductsListSearchTextFunction(
    val editText: EditText,
    val activity: ProductsListActivity,
) : Function<Any, Any> {

    override fun apply(charSequence: Any): Any {
        // The cast requires the upstream stream to emit CharSequence values; any other type throws
        // ClassCastException.
        val text = charSequence as CharSequence
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            this.editText.typeface =
                FontCache.get(CoreR.font.regular, this.activity)
            return ""
        }
        this.editText.typeface =
            FontCache.get(CoreR.font.semi_bold, this.activity)
        // The returned text is untrimmed, so "  ab " comes back with its spaces.
        return text.toString()
    }
}
