/*
 * Handles two activity results, chosen by lambdaId, for a base activity cast to the screen each
 * case needs. Case 0 handles the call-phone permission result on order tracking. If it is granted,
 * the provider is called. If it is denied while a rationale may still be shown, a retry dialog
 * appears. Any other denial opens the permission notice dialog. Any other id handles a pick-up
 * address returned to trip creation, either as a ready AddressItem or as an id whose details must
 * be fetched.
 */
package com.lorrorel.user

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.AddressItem
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.models.TransportUserType

class OrderTrackingActivityLambda2(
  val baseActivity: BaseActivity,
  val lambdaId: Int
) : ActivityResultCallback<Any?> {
  public override fun onActivityResult(input: Any?) {
    when (lambdaId) {
      0 -> {
        val activity = baseActivity as OrderTrackingActivity
        val isGranted = input as Boolean
        // The number is the country code followed by the phone. No call is made while either
        // part is missing.
        if (isGranted) activity.provider?.let { p -> if (p.countryPhoneCode != null && p.phone != null) activity.makePhoneCallToProvider("${p.countryPhoneCode}${p.phone}" ) }
          else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
            // Retry does not request the permission again; it calls makePhoneCallToProvider
            // directly and returns early only when the provider's phone is null.
            val dialog = DialogBottomSheet.newInstance(content = activity.resources.getString(com.lorrorel.core.R.string.msg_reason_for_call_permission), positiveButtonText = activity.getString(com.lorrorel.core.R.string.text_re_try), negativeButtonText = activity.getString(com.lorrorel.core.R.string.text_i_am_sure), positiveCallback = {
                val phone = activity.provider?.phone ?: return@newInstance
                activity.makePhoneCallToProvider("${activity.provider?.countryPhoneCode}${phone }" )
              })
              // The dialog is added to the support fragment manager under the tag pop_up_dialog.
              dialog.show(activity.supportFragmentManager, "pop_up_dialog")
        } else {
            activity.openPermissionNotifyDialog(isPhoneCall = true)
        }
        Unit
      }

      else -> {
        val activity = baseActivity as CreateTripActivity
        val result = input as ActivityResult
        // Any result other than RESULT_OK, such as a cancel, leaves the trip untouched.
        if (result.resultCode == Activity.RESULT_OK) {
          // The user type is set to CONTACT_BOOK before the branch, so it applies both to a picked
          // address and to a new one.
          activity.createTripViewModel.setTransportUserType(TransportUserType.CONTACT_BOOK)
          val addressId = result.data?.getStringExtra("address_id")
          // A missing data intent or a missing address_item extra both give null, which leads to
          // the fetch branch.
          val selectedAddress = result.data?.let { IntentCompat.getParcelableExtra(it, "address_item", AddressItem::class.java) }
          if(selectedAddress != null) { // selected address from contact book
            activity.updatePickUpLocation(selectedAddress)
          }
          else { // selected new address
              // This branch needs the address_id extra; if it is absent the non-null assertion
              // throws.
              activity.createTripViewModel.fetchAddressDetails(addressId!!) { isSuccess, address ->
                  if (isSuccess && address != null) {
                      // The loader is dismissed only on success with an address; a failed fetch
                      // leaves it as it is here.
                      activity.dismissLoader()
                      activity.updatePickUpLocation(AddressItem(address = address, stringAddress = address.stringAddress))
                  }
              }
          }
        }
        Unit
      }
    }
  }
}
