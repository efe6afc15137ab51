/*
 * Turns each search field text into the query to use and switches the search panel's views as a
 * side effect. Non-blank text enables the editor action listener, shows the progress view, hides
 * the saved and empty states and passes the text on. Blank text refills the result list from
 * history, restores the idle views and returns an empty string.
 */
package com.lorrorel.user

import android.text.TextUtils
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.functions.Function

class SearchTextMapper(
    private val activity: DeliveryLocationActivity
) : Function<CharSequence, String> {

    override fun apply(charSequence: CharSequence): String {
        // Whitespace-only text counts as blank, while non-blank text is returned untrimmed.
        if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.trim())) {
            activity.binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(activity)
            activity.binding.layoutWhereGoing.pvAddress.visibility = View.VISIBLE
            activity.binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
            activity.binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.GONE
            activity.binding.layoutWhereGoing.ivEmptyLocation.visibility = View.GONE
            return charSequence.toString()
        } else {

            activity.binding.layoutWhereGoing.ivClear.visibility = View.GONE
            activity.binding.layoutWhereGoing.pvAddress.visibility = View.GONE
            // The list is refilled from history in place, then the adapter is told to redraw it.
            activity.searchAddressList.clear()
            activity.searchAddressList.addAll(activity.searchLocationViewModel.historyLocations)
            activity.binding.layoutWhereGoing.rcvAddress.adapter?.notifyDataSetChanged()

            if (activity.searchAddressList.isEmpty()) {

                // The empty message shows only while no selected address is displayed; its image
                // also needs the sheet expanded.
                if (activity.binding.layoutWhereGoing.fSelectedAddress.visibility == View.GONE) {

                    activity.binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.VISIBLE
                    if (activity.bottomSheetBehavior.state ==
                        BottomSheetBehavior.STATE_EXPANDED) {

                        activity.binding.layoutWhereGoing.ivEmptyLocation.visibility = View.VISIBLE
                    }
                }
            }

            activity.binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(null)

            // Saved locations show only when the sheet is expanded; otherwise their visibility
            // stays as it was.
            if (activity.bottomSheetBehavior.state ==
                BottomSheetBehavior.STATE_EXPANDED) {

                activity.binding.layoutWhereGoing.rcvSavedLocations.visibility = View.VISIBLE
            }

            activity.binding.layoutWhereGoing.llEmptySearch.visibility = View.GONE

            return ""
        }
    }
}
