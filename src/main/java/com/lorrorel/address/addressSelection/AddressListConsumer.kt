/*
 * Reacts to a new list of nearby addresses: it clears the map, the markers, the hidden marker and
 * the cached list, lets the repository redraw from the items, then updates the selection and the
 * bottom sheet.
 */
package com.lorrorel.address.addressSelection

import android.view.View

import com.lorrorel.core.models.AddressItem

import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

class AddressListConsumer(
    private val fragment: AddressSelectionFragment
) : Consumer<java.util.ArrayList<AddressItem>> {
    override fun accept(addressItems: java.util.ArrayList<AddressItem>) {
        fragment.googleMap?.clear()
        fragment.markersOnMap.clear()
        fragment.hiddenMarker = null
        fragment.nearByAddressList.clear()
        val firstItem = Ref.ObjectRef<AddressItem>()

        fragment.nearByLocationRepository.updateNearByLocationList(
            addressItems,
            fragment.nearByAddressList,
            fragment.googleMap,
            fragment.markersOnMap,
            fragment.layoutInflater,
            fragment.binding.clRoot,
        ) {
            // If the callback runs more than once, the last reported item wins; if it never runs,
            // the element stays null.
            firstItem.element = it
        }


        // Only when nothing is selected yet does the reported item become the selection, filling
        // the address text and the bottom sheet.
        if (fragment.addressItem == null){
            fragment.addressItem = firstItem.element
            fragment.binding.lloading.visibility = View.GONE
            fragment.binding.tvAddress.text = firstItem.element?.getPrefixedAddressName(fragment.requireContext())
            fragment.binding.addressSelectionView.updateAddressOnBottomSheet(fragment.addressItem, null)
            fragment.bottomSheetState = fragment.binding.addressSelectionView.getBottomSheetState()
            fragment.binding.addressSelectionView.updateBottomSheetState(fragment.bottomSheetState)
        } else {
            fragment.addressItem = fragment.addressItem ?: firstItem.element
            // For an existing selection this picks the sheet mode: the nearby list when enabled,
            // otherwise address confirmation.
            if (fragment.isNearByEnable()){
                fragment.binding.addressSelectionView.showNearByAddressUi()
            }else{
                fragment.binding.addressSelectionView.showAddressConfirmUi()
            }
        }
    }
}
