/*
 * Positions the map once the binding is ready: a selected address with a valid location wins, then
 * a known current location, and otherwise an initial location fetch starts.
 */
package com.lorrorel.address.addressSelection

import com.lorrorel.address.databinding.FragmentAddressSelectionBinding

import kotlin.jvm.functions.Function1

class MapReadyBindingAction(
    private val fragment: AddressSelectionFragment
):Function1<FragmentAddressSelectionBinding, Unit> {
    override fun invoke(it: FragmentAddressSelectionBinding) {
        when {
            fragment.addressItem != null && fragment.addressItem!!.hasValidLocation() -> {
                // The camera uses a fixed zoom of 17 only on this branch.
                fragment.moveCameraToLocation(fragment.addressItem?.latLng, 17f)
            }
            fragment.currentLocation != null -> {
                fragment.moveCameraFirstMyLocation()
                fragment.showEditAction()
            }
            else -> {
                // Neither location is known, so one has to be fetched before the camera can move.
                fragment.fetchInitialLocation()
            }
        }
    }
}
