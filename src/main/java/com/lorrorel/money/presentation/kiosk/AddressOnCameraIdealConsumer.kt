/*
 * Reacts to a fresh list of nearby results by resetting the fragment's cluster, selection and list
 * state and refilling them through the nearby location repository. In pick mode it also takes the
 * address item reported by the repository and updates the address text or the bottom sheet panel.
 * Otherwise it clears search results, shows the nearby panel and schedules a delayed follow-up on
 * the main thread.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer

class AddressOnCameraIdealConsumer(
    private val fragment: KioskAddressSelectionFragment,
) : Consumer<ArrayList<*>> {

    override fun accept(list: ArrayList<*>) {
        fragment.apply {
            // All three are reset before refilling, so cluster items, the selected merchant and
            // list entries from the previous result are not kept.
            clusterManager.clearItems()
            lastSelectedMerchantId = null
            nearByAddressList.clear()

            if (isPick) {
                var addressLocation: AddressItem? = null
                // The repository reports the last address item through the callback
                nearByLocationRepository.updateNearByLocationList(
                    list,
                    nearByAddressList,
                    googleMap,
                    HashSet(),
                    layoutInflater,
                    binding.clRoot,
                    onReturnLastAddressItem = { item ->
                        addressLocation = item
                    },
                )

                // With no address yet, adopt the captured item, hide the loader, show its prefixed
                // name and fill the bottom sheet, then re-apply the sheet's current state.
                if (addressItem == null) {
                    addressItem = addressLocation
                    binding.lloading.visibility = View.GONE
                    binding.tvAddress.text = addressItem?.getPrefixedAddressName(requireContext())

                    binding.addressSelectionView.updateAddressOnBottomSheet(
                        addressItem,
                        kioskViewModel.favouriteLocationList,
                    )

                    bottomSheetState = binding.addressSelectionView.getBottomSheetState()
                    binding.addressSelectionView.updateBottomSheetState(bottomSheetState)
                } else {
                    // With an address already set it is still replaced, and only the visible panel
                    // changes, chosen by isNearByEnable.
                    addressItem = addressLocation
                    if (isNearByEnable()) {
                        binding.addressSelectionView.showNearByAddressUi()
                    } else {
                        binding.addressSelectionView.showAddressConfirmUi()
                    }
                }
            } else {
                // Browse mode also drops search results and the confirm button, and hands the pick
                // location and cluster manager to the repository; its callback is ignored.
                searchAddressList.clear()
                binding.addressSelectionView.notifyRecentAddressList()
                binding.layoutButtonConfirm.visibility = View.GONE
                nearByLocationRepository.updateNearByLocationList(
                    list,
                    nearByAddressList,
                    googleMap,
                    HashSet(),
                    layoutInflater,
                    binding.clRoot,
                    kioskViewModel.addressUtils.pickLocation,
                    clusterManager,
                    { },
                )

                binding.addressSelectionView.showNearByAddressUi()

                // Runs AddressOnCameraIdealDelayedRunnable on the main thread 300 ms later, after
                // the nearby panel is shown.
                Handler(Looper.getMainLooper()).postDelayed(
                    AddressOnCameraIdealDelayedRunnable(fragment),
                    300L,
                )
            }
        }
    }
}
