/*
 * Acts as an RxJava mapping step on search input that refreshes the fragment's search view with
 * the raw text and passes that text on downstream.
 */
package com.lorrorel.money.presentation.kiosk

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

/**
 * Map search text, and hide confirm button if empty.
 */
class KioskSearchTextMapper(private val fragment: KioskAddressSelectionFragment) : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        // Blank input such as three spaces clears the stored results, hides the confirm button and
        // yields an empty string.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            fragment.searchAddressList.clear()
            fragment.binding.addressSelectionView.updateSearchView(text.toString())
            fragment.binding.layoutButtonConfirm.visibility = View.GONE
            return ""
        }
        fragment.binding.addressSelectionView.updateSearchView(text.toString())
        return text.toString()
    }
}
