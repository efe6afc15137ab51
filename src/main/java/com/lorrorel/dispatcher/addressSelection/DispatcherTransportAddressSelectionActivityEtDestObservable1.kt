/*
 * Maps each search-field text to the query string sent downstream, and toggles the search panel's
 * views as a side effect. Blank input, meaning empty or only whitespace, shows the history
 * locations and yields an empty string. Any other input shows pvAddress, hides the saved and
 * empty-state views, and passes the text on.
 */
package com.lorrorel.dispatcher.addressSelection

import android.text.TextUtils
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.functions.Function

public class DispatcherTransportAddressSelectionActivityEtDestObservable1(public val activity:
                                                                          DispatcherTransportAddressSelectionActivity)
    : Function<CharSequence, String> {
    override fun apply(charSequence: CharSequence): String {
        // The trimmed text is checked too, so input of only spaces takes the blank branch.
        return if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence.trim())
        ) {
            this.activity.binding.layoutWhereGoing.ivClear.visibility = View.GONE
            this.activity.binding.layoutWhereGoing.pvAddress.visibility = View.GONE
            // The list is replaced with the view model's history, not appended to, and then the
            // adapter redraws all rows.
            this.activity.searchAddressList.clear()
            this.activity.searchAddressList.addAll(this.activity.searchLocationViewModel.historyLocations)
            this.activity.binding.layoutWhereGoing.rcvAddress.adapter?.notifyDataSetChanged()
            val isListEmpty = this.activity.searchAddressList.isEmpty()
            if (isListEmpty) {
                // The empty-location message appears only when there is no history and
                // fSelectedAddress is hidden. Its image also needs the sheet to be expanded.
                if (this.activity.binding.layoutWhereGoing.fSelectedAddress.visibility == View.GONE) {
                    this.activity.binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.VISIBLE
                    if (this.activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        this.activity.binding.layoutWhereGoing.ivEmptyLocation.visibility =
                            View.VISIBLE
                    }
                }
            }
            // Removing the editor listener makes the keyboard action do nothing for blank text.
            // The other branch registers the activity again.
            this.activity.binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(null)
            // Saved locations are shown only when the sheet is expanded. Otherwise their
            // visibility is left as it was.
            if (this.activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                this.activity.binding.layoutWhereGoing.rcvSavedLocations.visibility = View.VISIBLE
            }
            this.activity.binding.layoutWhereGoing.llEmptySearch.visibility = View.GONE
            ""
        } else {
            this.activity.binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(this.activity)
            this.activity.binding.layoutWhereGoing.pvAddress.visibility = View.VISIBLE
            this.activity.binding.layoutWhereGoing.rcvSavedLocations.visibility = View.GONE
            this.activity.binding.layoutWhereGoing.tvEmptyLocationMsg.visibility = View.GONE
            this.activity.binding.layoutWhereGoing.ivEmptyLocation.visibility = View.GONE
            // Returned as typed, not trimmed, so leading or trailing spaces reach downstream.
            charSequence.toString()
        }
    }
}
