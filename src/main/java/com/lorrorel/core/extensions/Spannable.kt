package com.lorrorel.core.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache

/** Builds a styled text: spannable { bold(text, context) }. */
fun spannable(build: Spans.() -> SpannableString): SpannableString = Spans.build()

object Spans {
    /** The text in the app's bold font (the plain bold style when the font can't be read). */
    fun bold(text: CharSequence, view: Context) = SpannableString(text).apply {
        setSpan(TypefaceSpan(FontCache[R.font.bold, view] ?: Typeface.DEFAULT_BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
