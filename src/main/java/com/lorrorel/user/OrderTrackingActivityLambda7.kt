/*
 * Routes one shared one-argument callback to handlers for several unrelated screens, chosen by
 * classId. The target field holds the captured receiver and p1 holds the delivered value, and each
 * branch casts them to the types it expects, so a mismatched pair throws a ClassCastException.
 * Most branches return Unit; branch 3 returns a string and the last returns a Boolean.
 */
package com.lorrorel.user

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Mapper
import com.lorrorel.address.saveAddress.SaveAddressFragment
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.PromoCode
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.paymentsheet.FormHelper

class OrderTrackingActivityLambda7(
  private val target: Any?,
  private val classId: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    return when (classId) {
      0 -> {
        val activity = target as OrderTrackingActivity
        val response = p1 as CreateOrderResponse
        // Only a successful order opens the invoice screen, whose result returns through
        // requestSubmitInvoice; failures are ignored here.
        if (response.isSuccess()) {
          val intent = Intent(activity, OrderInvoiceSubmitActivity::class.java)
          intent.putExtra("order", response.order)
          activity.requestSubmitInvoice.launch(intent)
        }
        Unit
      }

      1 -> {
        val fragment = target as SaveAddressFragment
        val response = p1 as AddressResponse
        // Loading is cleared before the outcome is checked, so the button recovers on both success
        // and error.
        fragment.binding.btnConfirm.hideLoading()
        if (response.isSuccess()) {
          // Both paths store the mapped address on the shared home view model; it is null when the
          // response has no address book.
          if (fragment.arguments?.getBoolean("is_from_add") == true) {
            fragment.addressesHomeViewModel.lastCreatedAddress =
              response.addressBook?.let { Mapper.mapToAddressItem(it) }
            val lastCreatedAddress = fragment.addressesHomeViewModel.lastCreatedAddress
            // Sends the id of the address just created, taken from the response.
            fragment.setFragmentResult("add", bundleOf("address_id" to lastCreatedAddress?.id))
            fragment.findNavController().navigateUp()
          } else {
            fragment.addressesHomeViewModel.lastCreatedAddress =
              response.addressBook?.let { Mapper.mapToAddressItem(it) }
            // Passing false keeps the address home destination and removes everything above it.
            fragment.findNavController()
              .popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
          }
        } else {
          fragment.saveAddressViewModel.showErrorMsg(fragment.getErrorMsg(response.errorCode))
        }
        Unit
      }

      2 -> {
        val dialog = target as NewPhoneNumberDialog
        val response = p1 as AddressResponse
        // On failure the dialog stays open and onClickNext is not called.
        if (response.isSuccess()) {
          dialog.dismiss()
          dialog.onClickNext.invoke(dialog.createNewBeneficiary())
        }
        Unit
      }

      3 -> {
        // The match content is ignored: every match becomes five asterisks plus the suffix, e.g.
        // suffix 1234 gives "***** 1234".
        val suffix = target as String
        p1 as MatchResult
        "***** $suffix"
      }

      4 -> {
        val fragment = target as TransportAddressSelectionFragment
        val list = p1 as ArrayList<AddressItem>
        // The list is refilled in place, so anything holding this same list sees the new results.
        fragment.searchAddressList.clear()
        fragment.searchAddressList.addAll(list)
        fragment.binding.addressSelectionView.updateEmptyUiForDestination()
        Unit
      }

      5 -> {
        val activity = target as MerchantDetailsActivity
        // The promo code argument is unused; the whole list is redrawn and scrolled to the top
        // only when it is non-empty.
        p1 as PromoCode
        activity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
        if (activity.promoCodes.isNotEmpty()) {
          activity.binding.rcvPromoCodes.smoothScrollToPosition(0)
        }
        Unit
      }

      6 -> {
        val adapter = target as MerchantCurationPageSectionsAdapter
        val products = p1 as Products
        // Does nothing when removeFromCart is null.
        adapter.removeFromCart?.invoke(products)
        Unit
      }

      7 -> {
        val state = target as MutableState<Boolean>
        val focusState = p1 as FocusState
        state.value = focusState.isFocused
        Unit
      }

      else -> {
        val helper = target as FormHelper
        val code = p1 as String?
        // True unless the payment method form needs user interaction
        !(code != null && helper.formTypeForCode(code) == FormHelper.FormType.UserInteractionRequired)
      }
    }
  }
}
