/*
 * Applies the same mapping as the address-name function to the contact name field: blank or
 * whitespace-only text sets regular 14sp and yields "", and other text sets bold 16sp and yields
 * the text.
 */
package com.lorrorel.address.saveAddress

import android.text.TextUtils
import android.util.TypedValue
import com.lorrorel.core.utils.FontCache
import io.reactivex.rxjava3.functions.Function

internal class ObservableContactNameFunction(private val fragment: SaveAddressFragment) : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            this.fragment.binding.etName.setTypeface(
                FontCache.get(
                    com.lorrorel.core.R.font.regular,
                    this.fragment.requireContext(),
                ),
            )
            this.fragment.binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            return ""
        }
        this.fragment.binding.etName.setTypeface(
            FontCache.get(
                com.lorrorel.core.R.font.bold,
                this.fragment.requireContext(),
            ),
        )
        this.fragment.binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The text is returned untrimmed, so " Ann " stays " Ann ". requireContext above throws if
        // the fragment has been detached.
        return text.toString()
    }
}
