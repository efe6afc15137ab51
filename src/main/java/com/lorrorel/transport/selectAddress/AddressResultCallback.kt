/*
 * Handles activity results and picks the branch by classId. With 0, the captured object is the
 * address selection fragment, and an AddressResult is applied to it. With any other value, the
 * captured object is a function that receives the US bank account result built from the raw
 * result. For addresses, the item comes from the result itself or is looked up by id among the
 * view model's favourite locations. An old address is shown for confirmation and the camera moves
 * to it, while a new one opens a success bottom sheet.
 */
package com.lorrorel.transport.selectAddress

import androidx.activity.result.ActivityResultCallback
import com.lorrorel.address.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.AddressResult
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.stripe.android.payments.bankaccount.navigation.toUSBankAccountResult

/**
 * captured must match classId: a TransportAddressSelectionFragment for 0 and a one-argument
 * function otherwise, or the casts below throw ClassCastException.
 */
internal class AddressResultCallback(private val captured: Any, private val classId: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        when (this.classId) {
            0 -> {
                val fragment = this.captured as TransportAddressSelectionFragment
                // A null result skips all the work below, including the list refresh.
                val result = it as AddressResult?
                result?.let { addressResult ->
                    val item = addressResult.addressItem
                        ?: fragment.transportAddressSelectionViewModel.favouriteLocationList
                            .firstOrNull { it.id == addressResult.addressId }
                    // If neither the result nor the favourites yield an item, nothing is shown,
                    // but the address list is still refreshed.
                    item?.let {
                        if (addressResult.isOld) {
                            fragment.addressItem = it
                            fragment.binding.addressSelectionView.showAddressConfirmUi()
                            fragment.isMapTouched.set(true)
                            // Without a map, the item is still stored and the confirm UI shown,
                            // but the camera stays put. When the camera does move, the current
                            // zoom is kept.
                            if (fragment.googleMap != null) {
                                fragment.moveCameraToLocation(
                                    fragment.addressItem?.latLng,
                                    fragment.googleMap!!.cameraPosition.zoom
                                )
                            }
                        } else {
                            val isPicked = fragment.isPick
                            val primaryButtonText =
                                if (isPicked) fragment.getString(R.string.address_book_btn_use_as_pickup) else fragment.getString(
                                    R.string.address_book_btn_use_as_destination
                                )
                            // The button label reads pickup when isPick is true and destination
                            // otherwise. Tapping it selects the item as the favourite address only
                            // when the item is marked favourite.
                            DialogBottomSheet.newInstance(
                                R.drawable.ic_empty_addresses,
                                0,
                                fragment.getString(R.string.address_book_address_registered_successfully_title),
                                fragment.getString(R.string.address_book_address_registered_successfully_message),
                                null,
                                primaryButtonText,
                                null,
                                isCancellable = true,
                                isVerticalButton = true,
                                onClick = { _, _ ->
                                    if (it.isFavourite) {
                                        fragment.transportAddressSelectionViewModel.setSelectedFavouriteAddress(
                                            it
                                        )
                                    }
                                }
                            )
                                .show(
                                    fragment.childFragmentManager,
                                    "dialog_address_saved"
                                )
                        }
                    }
                    fragment.binding.addressSelectionView.notifyAllAddressesList()
                }
            }
            else -> {
                val function = this.captured as (Any?) -> Any?
                val bankAccountResult = it as CollectBankAccountResultInternal
                CollectBankAccountLauncher.Companion
                function.invoke(bankAccountResult.toUSBankAccountResult())
            }
        }
    }
}
