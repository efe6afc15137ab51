/*
 * One click listener shared by two screens and chosen by classId. With 0, the fragment is treated
 * as TripFragment, and the click toggles the map style using the satellite button. With any other
 * value, the fragment is treated as ProductResultFragment, and the click clears its sort and all
 * product filters, then refreshes the filter UI and the search.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.view.View
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.utils.Utils
import com.lorrorel.user.fragments.searchResult.ProductResultFragment

class TripFragmentClickListener(private val fragment: BaseFragment,private val classId :Int) : View.OnClickListener {
//    0 -> TripFragment
//    otherwise -> ProductResultFragment
    override fun onClick(v: View) {
        when(classId){
            0 -> {
                // This cast throws if classId does not match the fragment's real type; the same
                // holds for the cast in the else branch.
                with(fragment as TripFragment) {
                    // The empty onShowError handler drops any error the toggle reports.
                    Utils.toggleMapViewStyle(binding.ivSatellite, googleMap,
                        onShowError = { })
                }
            }
            else -> {
                with(fragment as ProductResultFragment) {
                    searchViewModel.currentProductSortOption = null
                    searchViewModel.selectedProductCategoryIds = null
                    searchViewModel.selectedProductTypeIds = null
                    searchViewModel.productMinPrice = null
                    searchViewModel.productMaxPrice = null
                    updateFilterUI()
                    refreshSearch()
                    // post delays the scroll until the refreshed filter row has been laid out,
                    // then scrolls it back to the start.
                    binding.hsvFilters.post { binding.hsvFilters.scrollTo(0, 0) }
                }

            }
        }

    }
}
