/*
 * Handles an address returned from another screen. A null result is ignored. Otherwise the item
 * comes from the result, or is looked up among favourites by id. An existing address (isOld) is
 * applied at once and the map moves to it. A newly saved one instead shows a confirmation sheet
 * whose button applies it. The saved-locations list is refreshed for every non-null result.
 */
package com.lorrorel.dispatcher.addressSelection

import androidx.activity.result.ActivityResultCallback
import com.lorrorel.address.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.AddressResult

class DispatcherTransportAddressSelectionActivityExternalSyntheticLambda6(public val activity: DispatcherTransportAddressSelectionActivity) :
    ActivityResultCallback<AddressResult?> {
    override fun onActivityResult(activityResult: AddressResult?) {
        if (activityResult == null) {
            return
        }
        // Fall back to the saved favourites when the result only carries an id
        val addressItem = activityResult.addressItem
            ?: this.activity.searchLocationViewModel.favouriteLocationList.firstOrNull { it.id == activityResult.addressId }
        // If neither an item nor a matching favourite id exists, nothing is applied, but the saved
        // list still refreshes.
        if (addressItem != null) {
            if (activityResult.isOld) {
                this.activity.selectedAddress = addressItem
                this.activity.goWithAddressSelection(addressItem)
                this.activity.isMapTouched.set(true)
                // The camera moves only once the map exists. selectedAddress was assigned just
                // above, so it is not null here.
                if (this.activity.googleMap != null) {
                    this.activity.moveCameraToLocation(this.activity.selectedAddress?.latLng)
                }
                // The !! relies on selectedAddress having been set a few lines up.
                this.activity.updatePhoneUIForFavouriteAddress(this.activity.selectedAddress!!)
            } else {
                // The button label depends on whether the activity is choosing a pickup or a
                // destination.
                val buttonText = if (this.activity.isPick) {
                    this.activity.getString(R.string.address_book_btn_use_as_pickup)
                } else {
                    this.activity.getString(R.string.address_book_btn_use_as_destination)
                }
                // Selection is deferred to the positive button. Closing or cancelling the sheet
                // leaves the current address as it was.
                val dialog = DialogBottomSheet.newInstance(
                    icon = R.drawable.ic_empty_addresses,
                    title = this.activity.getString(R.string.address_book_address_registered_successfully_title),
                    message = this.activity.getString(R.string.address_book_address_registered_successfully_message),
                    positiveButtonText = buttonText,
                    isCancelable = true,
                    showCloseButton = true,
                    onPositiveClick = { this.activity.goWithAddressSelection(addressItem) }
                )
                dialog.show(this.activity.supportFragmentManager, "dialog_address_saved")
            }
        }
        this.activity.binding.layoutWhereGoing.rcvSavedLocations.adapter?.notifyDataSetChanged()
    }
}
