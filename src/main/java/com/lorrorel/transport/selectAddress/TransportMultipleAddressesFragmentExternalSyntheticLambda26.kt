/*
 * Handles the result of an address-picking activity. On RESULT_OK it uses a returned AddressItem
 * directly as the pick-up address, or, when there is none, asks the view model to fetch the
 * address by its id. Any other result code does nothing.
 */
package com.lorrorel.transport.selectAddress

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.AddressItem
import com.lorrorel.user.auth.LoginActivityExternalSyntheticLambda9

public final class TransportMultipleAddressesFragmentExternalSyntheticLambda26(
    private val fragment: TransportMultipleAddressesFragment
) : ActivityResultCallback<Any?> {
    public override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            var item: AddressItem? = null
            val addressId: String? = data?.getStringExtra("address_id")
            val data1 = activityResult.data
            if (data1 != null) {
                // IntentCompat.getParcelableExtra reads the parcelable in a way that works across
                // API levels, and it returns null when the extra is absent, which sends control to
                // the fetch-by-id path.
                item = IntentCompat.getParcelableExtra(data1, "address_item", AddressItem::class.java)
            }
            if (item != null) {
                fragment.updateContactDetails(item)
                fragment.transportAddressSelectionViewModel
                    .setPickUpAddress(TransportAddress.PickUpAddress(item))
                // The list is refreshed with whether the view model now holds valid locations
                // after the new pick-up address is set.
                fragment.updateAddressList(fragment.transportAddressSelectionViewModel.hasValidLocations())
                return
            }
            // No full address was returned, so load it by its id.
            val model: TransportAddressSelectionViewModel = fragment.transportAddressSelectionViewModel
            model.fetchAddressDetails(addressId!!, LoginActivityExternalSyntheticLambda9(fragment, 7))
        }
    }
}
