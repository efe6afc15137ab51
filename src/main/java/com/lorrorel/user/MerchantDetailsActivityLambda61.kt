/*
 * Wraps several unrelated callbacks in one function object and chooses between them by classId.
 * Each branch casts captured to the screen or object it acts on and the incoming value to the type
 * it expects. Branches 0 to 6 act on screens (opening a subcategory screen, moving a top app bar,
 * logging a map style change, applying points, handling a PIN result, setting a pickup address,
 * reacting to an OTP resend) and return Unit. The else branch returns a formatted string instead.
 * A classId whose branch does not match the captured or value types throws ClassCastException.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.models.CategoryUtils
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.models.ProductListResponse.Products
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * captured and classId are fixed at construction. Any classId other than 0 to 6 goes to the serial
 * descriptor branch, so captured must then be a PluginGeneratedSerialDescriptor.
 */
class MerchantDetailsActivityLambda61(val captured: Any?, val classId: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    when (classId) {
      0 -> {
        val activity = captured as MerchantDetailsActivity
        val productParent = value as Products
        val products = productParent.items
        val categoryTitle: String? = productParent.name
        // A category with null items still opens the screen, with an empty list handed to
        // CategoryUtils.
        val newList = products ?: ArrayList()
        CategoryUtils.updateList(newList)
        val intent = Intent(activity, SubCategoryActivity::class.java)
        intent.putExtra("category_title", categoryTitle)
        intent.putExtra("merchant", activity.merchant)
        // This extra is null when the current trip has no promo code.
        intent.putExtra("promo_id", activity.currentTrip.promoCode?.promoCodeId)

        // The incoming deep link is percent-decoded and parsed again before forwarding, so "a%20b"
        // reaches the next screen as "a b".
        val data: Uri? =
          if (activity.intent.data != null) {
            val url = Uri.decode(activity.intent.data.toString())
            Uri.parse(url)
          } else {
            null
          }
        intent.data = data
        intent.action = activity.intent.action
        // A negative request code means no result is delivered back to onActivityResult.
        activity.startActivityForResult(intent, -1, null)
        return Unit
      }
      1 -> {
        val override = captured as TwoRowsTopAppBarOverrideScope
        val offset = value as Float
        with(DefaultTwoRowsTopAppBarOverride) {
          // The value is added to the app bar's height offset, so an offset of -12f moves a
          // heightOffset of 0f to -12f.
          override.scrollBehavior.state.heightOffset += offset
        }
        return Unit
      }
      2 -> {
        val activity = captured as DispatcherTransportAddressSelectionActivity
        val mapType = value as String
        // The event records the chosen map type together with the user id and country from
        // preferences. The source is always DISPATCHER_TRANSPORT.
        activity.logEvent(
          "toggle_map_style",
          bundleOf(
            "map_type" to mapType,
            "user_id" to activity.preferenceHelper.getUserUniqueId(),
            "country" to activity.preferenceHelper.getCountryName(),
            "source_type" to ActivityType.DISPATCHER_TRANSPORT
          )
        )
        return Unit
      }
      3 -> {
        val fragment = captured as IntercityTripSummaryFragment
        val gowinPoints = value as Int
        // If there is no profile, it stays null and the payment layout is not touched.
        // getMultiDispatchResume still runs either way.
        fragment.intercitySummaryViewModel.gowinProfile =
          fragment.intercitySummaryViewModel.gowinProfile?.let { profile ->
            profile.usedPoints = gowinPoints
            fragment.binding.layoutPaymentMethod.updateGowinPoints(profile)
            profile
          }
        fragment.getMultiDispatchResume()
        return Unit
      }
      4 -> {
        val fragment = captured as VerifySecurityPinDialog
        val result = value as Result<*>
        // On success, the PIN is read from the OTP view, falling back to an empty string, and
        // saved to the session before either path runs.
        result.fold(
          onSuccess = {
            val securityPin: String = fragment.binding.pvOtpView.text?.toString().orEmpty()
            fragment.securityPinViewModel.sessionManager.updatePaymentPin(securityPin)
            if (fragment.requireArguments().getBoolean("ArgIsSetupPin")) {
              // In setup mode the dialog stays open and setUpSecurityPin takes over.
              fragment.setUpSecurityPin(securityPin)
              return@fold
            } else {
              // The dialog is dismissed before the caller's onVerifyPin receives the PIN.
              fragment.dismiss()
              fragment.onVerifyPin.invoke(securityPin)
            }
          },
          onFailure = { (fragment.requireActivity() as BaseActivity).handleOnFailure(it) { fragment.findNavController().navigateUp() } }
        )
        return Unit
      }
      5 -> {
        val fragment = captured as TransportMultipleAddressesFragment
        val pickUpLocation = value as AddressItem
        // Pickup results that arrive while the fragment is not resumed are dropped.
        if (fragment.isResumed) {
          fragment.hidePickUpLoading(pickUpLocation)
          fragment.transportAddressSelectionViewModel.pickUpAddress = TransportAddress.PickUpAddress(pickUpLocation)
          // The list refresh is told whether the view model now holds valid locations.
          fragment.updateAddressList(fragment.transportAddressSelectionViewModel.hasValidLocations())
        }
        return Unit
      }
      6 -> {
        val fragment = captured as AccountOtpVerificationFragment
        val response = value as OtpResponse
        // A failed resend leaves the OTP view's state and the messages unchanged.
        if (response.isSuccess()) {
          fragment.binding.pvOtpView.isEnabled = true
          fragment.otpValidationViewModel.showSuccessMsg(msg = fragment.getString(R.string.auth_message_otp_resend_successfully))
        }
        return Unit
      }
      else -> {
        val descriptor = captured as PluginGeneratedSerialDescriptor
        val i = value as Int
        // Builds "name: serialName" for element i, for example "id: kotlin.Int" for an Int element
        // named id.
        return "${descriptor.getElementName(i)}: ${descriptor.getElementDescriptor(index = i).serialName}"
      }
    }
  }
}
