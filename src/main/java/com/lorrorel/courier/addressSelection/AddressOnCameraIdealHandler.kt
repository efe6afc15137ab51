/*
 * Rx consumer that rebuilds the map's nearby-address markers for each emitted coordinate list,
 * then updates the fragment's chosen address. It wipes the map, the marker list, the hidden marker
 * and the address list, asks the nearby-location repository to refill them for the emitted
 * coordinates, and keeps the address the repository reports through its callback. While no address
 * is chosen, it fills the loading view and bottom sheet; otherwise it refreshes contact details
 * and shows the confirm UI.
 */
package com.lorrorel.courier.addressSelection

import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class AddressOnCameraIdealHandler<T> (
    private val fragment: CourierAddressSelectionFragment
) : Consumer<T> {

    override fun accept(t: T) {
        // The cast throws unless the emission is an ArrayList; the element types are not checked
        // here.
        val lat: ArrayList<Double?> = t as ArrayList<Double?>
        // Clearing first keeps markers and addresses from earlier emissions from staying beside
        // the new ones.
        fragment.googleMap?.clear()
        fragment.markersOnMap.clear()
        fragment.hiddenMarker = null
        fragment.nearByAddressList.clear()
        // Holds whatever address the callback hands back; it stays null if the callback has not
        // run by the time it is read below.
        val newAdd = Ref.ObjectRef<AddressItem>()
        fragment.nearByLocationRepository.updateNearByLocationList(
            lat,
            fragment.nearByAddressList,
            fragment.googleMap,
            fragment.markersOnMap,
            fragment.layoutInflater,
            fragment.binding.clRoot
        ) {
            newAdd.element = it
        }
        // A null address means none was chosen yet, so this path sets up the loading view and the
        // bottom sheet, reading the sheet's state back and reapplying it.
        if (fragment.addressItem == null) {

            fragment.addressItem = newAdd.element
            fragment.binding.addressLoading.hideLoading()
            fragment.binding.addressLoading.setAddress(
                newAdd.element?.getPrefixedAddressName(
                    fragment.requireContext()
                )
            )
            fragment.binding.addressSelectionView.updateAddressOnBottomSheet(
                fragment.addressItem,
                null
            )
            fragment.bottomSheetState =
                fragment.binding.addressSelectionView.getBottomSheetState()
            fragment.binding.addressSelectionView.updateBottomSheetState(fragment.bottomSheetState)
        } else {
            fragment.addressItem = newAdd.element
            // Each contact field falls back to the fragment's current value when the new address
            // is null or lacks it, for example a null phoneNumber keeps contactPhone.
            fragment.updateContactDetails(
                fragment.addressItem?.contactName ?: fragment.contactName,
                fragment.addressItem?.countryPhoneCode ?: fragment.countryPhoneCode,
                fragment.addressItem?.phoneNumber ?: fragment.contactPhone,
            )
            fragment.binding.addressSelectionView.showAddressConfirmUi()
        }
    }
}
