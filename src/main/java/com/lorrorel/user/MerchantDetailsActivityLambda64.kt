/*
 * Dispatches on classId to one of five callbacks, casting captured and the incoming value to the
 * types that branch expects. The callbacks add a product to the cart, rebuild a lazy list state,
 * route a payment action, apply a transaction filter and show a favourite merchants result. Only
 * branch 1 returns something other than Unit.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.navigation.fragment.findNavController
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.money.utils.navigateToCodeScanner
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.fragments.favoris.FavMerchantsFragment
import com.lorrorel.user.models.MerchantsListResponse.MerchantListResponse
import com.lorrorel.user.models.ProductListResponse.Products

class MerchantDetailsActivityLambda64(val captured: Any?, val classId: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    when (classId) {
      0 -> {
        val activity = captured as MerchantDetailsActivity
        val product = value as Products
        activity.addToCart(product)
        return Unit
      }
      1 -> {
        val cacheWindow = captured as LazyLayoutCacheWindow
        val it = value as List<Int>
        // The list must hold at least two ints: the first visible item index, then its scroll
        // offset. For example, [3, 40] restores item 3 scrolled by 40.
        return LazyListState(cacheWindow, it.get(0), it.get(1))
      }
      2 -> {
        val fragment = captured as MerchantPayFragment
        val action = value as PaymentActions
        when (action) {
          // QR_SCAN opens the code scanner with the current payment request.
          PaymentActions.QR_SCAN -> navigateToCodeScanner(fragment.findNavController(), fragment.merchantPaymentViewModel.paymentRequest)
          PaymentActions.NEW_NUMBER -> {
            val dialog =
              NewPhoneNumberDialog.newInstance(isFromSend = true, enteredNumber = null) { phoneNumber ->
                fragment.numberOfPhone = phoneNumber
                fragment.onRequestDepositLinkClick()
              }
            dialog.show(fragment.childFragmentManager, "NewPhoneNumberDialog")
          }
        }
        return Unit
      }
      3 -> {
        val fragment = captured as TransactionHistoryFragment
        val filter = value as Filter
        // Only the selected filter is passed, so the chips reflect that one filter.
        fragment.updateChipStatus(items = listOf(filter))
        // Pagination is reset because the history is reloaded from page 1 below.
        fragment.paginationListener?.resetPagination()
        with(fragment.binding) {
          // The refresh spinner is shown and any fling is stopped while page 1 loads.
          swpRefresh.isRefreshing = true
          rcvSections.stopScroll()
        }
        fragment.transactionHistoryViewModel.getTransaction(page = 1)
        return Unit
      }
      else -> {
        val fragment = captured as FavMerchantsFragment
        val state = value as Result<*>
        // The shimmer is hidden and refreshing stops on any success, even when the response itself
        // reports failure.
        state.fold(
          onSuccess = {
            val response = it as MerchantListResponse
            fragment.binding.llShimmer.visibility = View.GONE
            fragment.binding.swpRefresh.visibility = View.VISIBLE
            fragment.binding.swpRefresh.isRefreshing = false
            if (response.isSuccess()) {
              fragment.binding.layoutError.hide()
              val merchantsList = response.favouriteMerchants
              // A null merchant list leaves the adapter untouched and skips updateUI.
              if (merchantsList != null) {
                // Update UI
                if (fragment.ecommerceHomeViewModel.currentSearchText.isNullOrEmpty()) {
                  fragment.removeHeader()
                } else {
                  // With three merchants, the numberOfResults plural is resolved for quantity 3.
                  val newCount = fragment.resources.getQuantityString(R.plurals.numberOfResults, merchantsList.size, merchantsList.size)
                  // The existing header decoration's text is updated, or a new header is added if
                  // none exists.
                  fragment.headerDecoration?.updateHeaderText(newCount) ?: fragment.addHeader(newCount)
                }
                val adapter = fragment.binding.rcvMerchants.adapter as MerchantListAdapter
                adapter.updateItems(merchantsList)
                fragment.updateUI()
              }
            } else {
              fragment.updateUI()
            }
            // Reset the new keyWord indicator
            fragment.ecommerceHomeViewModel.setIsNewProductKeyWord(newProductKeyWord = false)
          },
          onFailure = {
            fragment.ecommerceHomeActivity.handleOnFailure(it) { // Update UI
              // The host activity handles the error, then updateUI runs in its callback.
              fragment.updateUI()
            }
          }
        )
        return Unit
      }
    }
  }
}
