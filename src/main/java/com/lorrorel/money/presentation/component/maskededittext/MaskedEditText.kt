package com.lorrorel.money.presentation.component.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field whose text is kept formatted by a mask (e.g. "(###) ###-####"): each character typed
 * goes to the next position that takes it, the mask's literals are filled in, the rest is dropped.
 */
class MaskedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var maskString: String? = null
        private set

    private var maskWatcher: TextWatcher? = null

    fun setMask(mask: String) {
        maskString = mask
        maskWatcher?.let { removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            private var editing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (editing) return
                editing = true
                val formatted = FormattedString(Mask(mask), s.toString()).toString()
                if (formatted != s.toString()) s.replace(0, s.length, formatted)
                editing = false
            }
        }
        maskWatcher = watcher
        addTextChangedListener(watcher)
        text?.let { watcher.afterTextChanged(it) }
    }
}
