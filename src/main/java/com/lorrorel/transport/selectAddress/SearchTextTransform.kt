/*
 * Turns each search text into the query string, updating the fragment's search view as a side
 * effect.
 */
package com.lorrorel.transport.selectAddress

import android.text.TextUtils
import android.view.View
import io.reactivex.rxjava3.functions.Function

internal class SearchTextTransform(private val fragment: TransportAddressSelectionFragment) :
    Function<CharSequence, Any> {
    override fun apply(charSequence: CharSequence): Any {
        // Blank or whitespace-only text, such as "  ", replaces the search list with the history
        // for the current pick mode, hides the confirm button and yields an empty query.
        return if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence.trim())) {
            fragment.searchAddressList.clear()
            fragment.searchAddressList.addAll(
                fragment.transportAddressSelectionViewModel.getHistoryLocations(
                    fragment.isPick
                )
            )
            fragment.binding.addressSelectionView.updateSearchView(charSequence.toString())
            fragment.binding.layoutButtonConfirm.visibility = View.GONE
            ""

        } else {
            fragment.binding.addressSelectionView.updateSearchView(charSequence.toString())
            charSequence.toString()
        }
    }
}
