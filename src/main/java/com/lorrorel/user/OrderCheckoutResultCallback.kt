/*
 * Handles activity results for two screens by classId. Id 0 applies an address picked for checkout
 * and refreshes pricing, and any other id treats the value as a permission grant for the profile
 * camera.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.models.AddressItem
import com.lorrorel.money.presentation.profilePreview.ProfilePreviewFragment

// Shared activity-result callback; classId selects which behaviour runs.
class OrderCheckoutResultCallback(private val captured: Any?, private val classId: Int): ActivityResultCallback<Any?> {
  override fun onActivityResult(value: Any?) {
    when (classId) {
      0 -> {
        val activity = captured as OrderCheckoutActivity
        val result = value as ActivityResult
        // A non-OK result, such as backing out, leaves the location and pricing unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
          val selectedAddress = result.data?.let { IntentCompat.getParcelableExtra(it, "address_item", AddressItem::class.java) }
          activity.deliveryLocation = selectedAddress
          // The location is stored even if null, but the shown address changes only when the new
          // text is non-empty.
          if (!selectedAddress?.address.isNullOrEmpty())
            activity.binding.layoutDeliveryAddress.address = selectedAddress?.address.orEmpty()
          activity.binding.layoutDeliveryAddress.hideDeliveryZoneError()

          val selectedLocation = activity.deliveryLocation?.latLng
          activity.orderCheckoutViewModel.getCartPricing(activity.merchant?.id, selectedLocation, null)
        }
      }
      else -> {
        val fragment = captured as ProfilePreviewFragment
        val isGranted = value as Boolean
        // A denied permission opens the app's settings screen through the fragment's launcher
        // instead of starting the camera.
        if (isGranted)
          fragment.cameraManager.startCamera()
        else fragment.activityResultForSettings.launch(fragment.requireActivity().getAppSettingsIntent())
      }
    }
  }

}
