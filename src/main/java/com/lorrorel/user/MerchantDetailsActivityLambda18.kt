/*
 * Dispatches a one-argument callback chosen by id, casting target and the argument to the types
 * each branch expects. Id 0 adds a loading section to the merchant page while more pages load, and
 * id 1 applies a picked country code to a phone dialog. Id 2 clicks a KYC form's later button on
 * back press, and id 3 stores corporate notes and creates a trip. Id 4 shows pickup point info,
 * and id 5 forwards a product to an adapter's add-to-cart callback. Other ids build an object from
 * a dispatcher worker and the given function.
 */
package com.lorrorel.user

import androidx.activity.OnBackPressedCallback
import com.lorrorel.core.extensions.focus
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.CountryCode
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.selectAddress.CustomPoint
import com.lorrorel.transport.selectAddress.PickupPointInfoDialog
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.models.ProductListResponse.Products
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.rx3.DispatcherScheduler
import kotlinx.coroutines.rx3.`DispatcherScheduler$DispatcherWorker$$ExternalSyntheticLambda1`

class MerchantDetailsActivityLambda18(private val target: Any, private val id: Int) : Function1<Any?, Any?> {
  public override fun invoke(it: Any?): Any? {
    return when(id) {
      0 -> {
        val activity = target as MerchantDetailsActivity
        val isLoadingMore = it as Boolean
        val paginationListener = activity.paginationListener
        // A loading section is added only after the first page, only while loading more, and only
        // when loadingSectionIndex is 0 or less.
        if (paginationListener != null && !paginationListener.isFirstPage() && isLoadingMore &&
          activity.merchantDetailsViewModel.loadingSectionIndex <= 0) {
          activity.merchantDetailsViewModel.addLoadingSection()
          // The adapter receives the view model's dataSections after the section is added. If the
          // adapter is null, nothing is shown.
          activity.curationPageSectionsAdapter?.submitList(activity.merchantDetailsViewModel.dataSections)
        }
        Unit
      }
      1 -> {
        val dialog = target as NewPhoneNumberDialog
        val countryCode = it as CountryCode
        dialog.binding.clPhone.setCountryCode(countryCode)
        dialog.binding.clPhone.contactNumberEditTextView.focus()
        dialog.requireActivity().hideKeyboard()
        Unit
      }
      2 -> {
        val fragment = target as KycFormFragment
        it as OnBackPressedCallback
        fragment.binding.btnLater.performClick()
        Unit
      }
      3 -> {
        val activity = target as CreateTripActivity
        val corporateNotes = it as String
        // Without a corporate account the notes are dropped, but createTrip still runs.
        activity.currentTrip.corporateAccount?.corporateNotes = corporateNotes
        activity.createTrip()
        Unit
      }
      4 -> {
        val fragment = target as TransportAddressSelectionFragment
        val customPoint = it as CustomPoint
        // The dialog is shown through the fragment's child fragment manager under a fixed tag.
        PickupPointInfoDialog.newInstance(customPoint).show(fragment.childFragmentManager, "PickupPointInfoDialog")
        Unit
      }
      5 -> {
        val adapter = target as MerchantCurationPageSectionsAdapter
        val product = it as Products
        // Nothing happens when the adapter's addToCart is null.
        adapter.addToCart?.invoke(product)
        Unit
      }
      else -> {
        val worker = target as DispatcherScheduler.DispatcherWorker
        // This branch returns the created object rather than Unit, unlike every other branch.
        `DispatcherScheduler$DispatcherWorker$$ExternalSyntheticLambda1`(worker, it as Function1<*, *>)
      }
    }
  }
}
