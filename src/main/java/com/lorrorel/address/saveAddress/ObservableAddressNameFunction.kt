/*
 * Maps address-name text to a String while restyling the address field: blank text sets regular
 * 14sp and yields "", and any other text sets bold 16sp. The fragment's binding and context are
 * read on each call, so it needs an attached fragment whose view still exists.
 */
package com.lorrorel.address.saveAddress

import android.text.TextUtils
import android.util.TypedValue
import com.lorrorel.core.utils.FontCache
import io.reactivex.rxjava3.functions.Function

internal class ObservableAddressNameFunction(
    private val fragment: SaveAddressFragment,
) : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        // Blank or whitespace-only input counts as empty. The field is set to 14sp regular and
        // emits "", so "   " keeps continue disabled.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            this.fragment.binding.etAddress.setTypeface(
                FontCache.get(
                    com.lorrorel.core.R.font.regular,
                    this.fragment.requireContext(),
                ),
            )
            this.fragment.binding.etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            return ""
        }
        this.fragment.binding.etAddress.setTypeface(
            FontCache.get(
                com.lorrorel.core.R.font.bold,
                this.fragment.requireContext(),
            ),
        )
        this.fragment.binding.etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Non-blank text is returned untrimmed, so " Home" emits " Home"; trimming for the saved
        // title happens separately in the confirm click handler.
        return text.toString()
    }
}
