/*
 * Handles the address picker's result. It first resolves an AddressItem, either from the result
 * itself or by matching the returned id against the saved favourites. An address marked isOld is
 * used at once. A newly registered one instead gets a confirmation sheet whose positive button
 * applies it, so both paths end in goWithAddressSelection.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.AddressResult
import com.lorrorel.core.models.AddressItem

class DeliveryLocationActivityExternalSyntheticLambda2(
    @JvmField val activity: DeliveryLocationActivity
) : ActivityResultCallback<AddressResult?> {

    override fun onActivityResult(addressResult: AddressResult?) {
        // A null result does nothing.
        if (addressResult != null) {
            var addressItem: AddressItem? = addressResult.addressItem
            if (addressItem == null) {
                // Fall back to the saved favourite with the returned id
                val iterator = activity.searchLocationViewModel.favouriteLocationList.iterator()
                // The first favourite with a matching id wins. If none match, addressItem stays
                // null and no dialog or selection follows.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == addressResult.addressId) {
                        addressItem = item
                        break
                    }
                }
            }
            if (addressItem != null) {
                if (addressResult.isOld) {
                    activity.goWithAddressSelection(addressItem)
                    return
                }
                // The sheet is cancelable and closable, and dismissing it without the positive
                // button leaves the delivery address unchanged; the positive click runs
                // DeliveryLocationActivityExternalSyntheticLambda24 with id 0.
                DialogBottomSheet.newInstance(
                    icon = com.lorrorel.address.R.drawable.ic_empty_addresses,
                    title = activity.getString(com.lorrorel.address.R.string.address_book_address_registered_successfully_title),
                    message = activity.getString(com.lorrorel.address.R.string.address_book_address_registered_successfully_message),
                    positiveText = activity.getString(com.lorrorel.address.R.string.address_book_btn_use_as_delivery),
                    isCancelable = true,
                    showCloseButton = true,
                    onPositiveClick = DeliveryLocationActivityExternalSyntheticLambda24(0, activity, addressItem)
                ).show(activity.supportFragmentManager, "dialog_address_saved")
            }
        }
    }
}
