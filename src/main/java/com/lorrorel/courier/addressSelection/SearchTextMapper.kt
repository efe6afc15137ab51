/*
 * Maps search box text to the query string. Empty or whitespace-only text refills the search list
 * with history locations for the fragment's isPick flag, hides the confirm button and yields an
 * empty string.
 */
package com.lorrorel.courier.addressSelection

import android.text.TextUtils
import android.view.View

import io.reactivex.rxjava3.functions.Function

class SearchTextMapper(private val fragment: CourierAddressSelectionFragment): Function<CharSequence, String> {
    override fun apply(text: CharSequence): String {
        return if (TextUtils.isEmpty(text)
            || TextUtils.isEmpty(text.trim())
        ) {
            fragment.searchAddressList.run {
                clear()
                addAll(fragment.courierViewModel.getHistoryLocations(fragment.isPick))
            }

            fragment.binding.addressSelectionView.updateSearchView(text.toString())
            fragment.binding.btnConfirm.visibility = View.GONE
            ""
        } else {
            // Non-blank text is returned untrimmed, so " ab " comes back as it was typed.
            fragment.binding.addressSelectionView.updateSearchView(text.toString())
            text.toString()
        }
    }
}
