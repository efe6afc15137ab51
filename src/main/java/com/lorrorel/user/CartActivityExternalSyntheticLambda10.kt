/*
 * Handles clicks for two screens, chosen by classId: 0 recomputes the cart total in CartActivity,
 * and any other value clears merchant search filters in MerchantResultFragment.
 */
package com.lorrorel.user

import android.view.View
import com.google.firebase.messaging.`FirebaseMessaging$$ExternalSyntheticLambda10`
import com.lorrorel.user.databinding.FragmentMerchandResultBinding
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment

/** Shared click listener; [classId] selects which captured handler runs. */
class CartActivityExternalSyntheticLambda10(val captured: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> (captured as CartActivity).updateTotalPrice()

            else -> {
                // Clear all merchant filters and search again
                val fragment = captured as MerchantResultFragment
                // All three filter fields are cleared before updateFilterUI and refreshSearch run,
                // so both see the reset state; afterwards a task is posted to the filter scroll
                // view.
                fragment.searchViewModel.currentMerchantSortOption = null
                fragment.searchViewModel.selectedMerchantCategoryIds = null
                fragment.searchViewModel.selectedMerchantTypeIds = null
                fragment.updateFilterUI()
                fragment.refreshSearch()
                (fragment.binding as FragmentMerchandResultBinding).hsvFilters
                    .post(`FirebaseMessaging$$ExternalSyntheticLambda10`(fragment, 1))
            }
        }
    }
}
