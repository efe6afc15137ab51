/*
 * Rx mapping step for search text. A blank or whitespace-only query resets the search list to the
 * view model's history locations, hides the confirm button and emits an empty string. Any other
 * query is shown in the search view and passed on unchanged.
 */
package com.lorrorel.address.addressSelection

import android.text.TextUtils
import androidx.core.view.isGone
import io.reactivex.rxjava3.functions.Function

class AddressSelectionSearchQueryHandler(private val fragment: AddressSelectionFragment) :
    Function<String, String> {
    override fun apply(query: String): String {
        return if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            fragment.run {
                searchAddressList.clear()
                searchAddressList.addAll(addressesHomeViewModel.historyLocations)
                binding.addressSelectionView.updateSearchView(query)
                binding.layoutButtonConfirm.isGone = true
            }
            ""
        } else {
            fragment.binding.addressSelectionView.updateSearchView(query)
            query
        }
    }
}
