/*
 * Dispatches a shared one-argument callback by classId to handlers for order tracking, Compose
 * scrolling, address saving and selection, and merchant favourites. Each branch casts target and
 * p1 to the types it expects. Only the scroll branch returns a meaningful value, the consumed
 * delta; the rest return Unit.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.saveAddress.SaveAddressFragment
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import kotlin.jvm.internal.Ref

class OrderTrackingActivityLambda8(
  private val target: Any?,
  private val classId: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    return when (classId) {
      0 -> {
        val activity = target as OrderTrackingActivity
        val response = p1 as BaseResponse
        // On success the live activity counts are refreshed, then the order id is returned to a
        // caller that started this screen for a result, or the screen simply goes back.
        if (response.isSuccess()) {
          activity.lorrorelNavigation.setFetchLiveActivityCounts()
          if (activity.callingActivity != null) {
            val intent = Intent()
            intent.putExtra("order_id", activity.orderTrackingViewModel.orderId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finishAfterTransition()
          } else {
            activity.onBackPressedDispatcher.onBackPressed()
          }
        }
        Unit
      }

      1 -> {
        val state = target as ScrollState
        val delta = p1 as Float
        // Consume only the part of the delta that keeps the scroll within bounds
        val absolute = state.value + delta + state.accumulator
        val newValue = absolute.coerceIn(0.0f, state.maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - state.value
        val consumedInt = Math.round(consumed)
        state.value = state.value + consumedInt
        // The rounding remainder carries into the next call so fractional drags are not lost.
        state.accumulator = consumed - consumedInt
        if (changed) consumed else delta
      }

      2 -> {
        val fragment = target as SaveAddressFragment
        val response = p1 as AddressResponse
        fragment.binding.btnConfirm.hideLoading()
        if (response.isSuccess()) {
          if (fragment.arguments?.getBoolean("is_from_add") == true) {
            // The id is null when the response has no address book.
            fragment.setFragmentResult("update", bundleOf("address_id" to response.addressBook?.id))
            fragment.findNavController().navigateUp()
          } else {
            val model: BaseViewModel = fragment.addressesHomeViewModel
            model.showSuccessMsg(
              fragment.getString(com.lorrorel.address.R.string.your_address_update_successfully)
            )
            fragment.findNavController()
              .popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
          }
        } else {
          fragment.saveAddressViewModel.showErrorMsg(fragment.getErrorMsg(response.errorCode))
        }
        Unit
      }

      3 -> {
        val fragment = target as IntercityAddressSelectionFragment
        val item = p1 as AddressItem
        val marker = fragment.markersOnMap.firstOrNull { it.tag == item.markerId }
        // Only one marker stays hidden: the previously hidden one is shown again before the tapped
        // one is hidden and remembered.
        fragment.hiddenMarker?.isVisible = true
        marker?.isVisible = false
        fragment.hiddenMarker = marker
        fragment.addressItem = item.copy()
        fragment.binding.addressSelectionView.showAddressConfirmUi()
        fragment.isMapTouched.set(true)
        fragment.moveCameraToLocation(fragment.addressItem?.latLng, 17.0f)
        fragment.updateButtonConfirmState()
        Unit
      }

      4 -> {
        val ref = target as Ref.ObjectRef<AddressItem>
        // Stores the item in a shared reference for the enclosing code to read after the callback
        // runs.
        ref.element = p1 as AddressItem
        Unit
      }

      5 -> {
        val fragment = target as TransportAddressSelectionFragment
        val list = p1 as ArrayList<AddressItem>
        fragment.searchAddressList.clear()
        fragment.searchAddressList.addAll(list)
        fragment.binding.addressSelectionView.updateEmptyUiForDestination()
        Unit
      }

      else -> {
        val activity = target as MerchantDetailsActivity
        val bundle = p1 as Bundle
        val merchantId = bundle.getString("merchant_id")
        val isFavourite = bundle.getBoolean("is_favourite", false)
        // The flag changes only when the bundle's merchant id matches the current merchant's id
        // exactly, case included.
        if (activity.merchant?.id.equals(merchantId, ignoreCase = false)) {
          activity.merchant?.isFavorite = isFavourite
        }
        Unit
      }
    }
  }
}
