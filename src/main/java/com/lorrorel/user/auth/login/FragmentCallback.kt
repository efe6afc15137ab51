/*
 * Picks one of four behaviours by a fixed integer: showing a login error, matching a snackbar key,
 * handling address results or handling merchant search results. Each branch casts the captured
 * target and the argument to the types it expects, so a mismatched pair throws ClassCastException.
 * The two Result branches split on exceptionOrNull: success updates list, empty and refresh views,
 * while failure is handed to the screen's error handler with a lambda bound to the fragment.
 */
package com.lorrorel.user.auth.login

import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.gestures.`ScrollableNode$$ExternalSyntheticLambda3`
import androidx.compose.material.FadeInFadeOutAnimationItem
import androidx.compose.material.SnackbarData

import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.user.`CartActivity$$ExternalSyntheticLambda11`
import com.lorrorel.user.`CartActivity$$ExternalSyntheticLambda19`
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.marketplaceSearch.SearchMerchantListResponse
import com.stripe.android.stripe3ds2.views.`ChallengeActivity$$ExternalSyntheticLambda8`
import com.tiktok.appevents.`TTAppEventLogger$$ExternalSyntheticLambda6`

// Shared callback whose behaviour is selected by [classId].
class FragmentCallback(private val target: Any?, private val classId: Int) :
  (Any?) -> (Any?) {
  /**
   * Every branch yields a value: Unit for the UI branches, a Boolean for the key comparison.
   */
  override fun invoke(p1: Any?): Any? =
    when (classId) {
      // One specific code shows the inline error group with its message and disables confirm; any
      // other code goes to the ViewModel's general error display.
      0 -> {
        val fragment = target as LoginFragment
        val errorResponse = p1 as ErrorResponse
        if (errorResponse.code == "1111") {
          fragment.binding.gvError.visibility = View.VISIBLE
          fragment.binding.tvError.setText(fragment.getErrorMsg(errorResponse.code))
          fragment.binding.btnConfirm.isEnabled = false
        } else {
          fragment.loginViewModel.showErrorMsg(errorResponse)
        }
        Unit
      }
      // True when the animation item's key equals this SnackbarData.
      1 -> (p1 as FadeInFadeOutAnimationItem<*>).key == (target as SnackbarData)
      2 -> {
        val fragment = target as RequestedAddressesFragment
        val result = p1 as Result<*>
        val error = result.exceptionOrNull()
        // A null exception means the Result succeeded, and its value must then be an ArrayList for
        // the cast to pass.
        if (error == null) {
          val addresses = result.getOrNull() as ArrayList<*>
          fragment.binding.layoutError.hide()
          // The refresh spinner stops whatever the list size.
          fragment.binding.swpRefresh.isRefreshing = false
          // For an empty list, the empty layout replaces the list, and the search UI is told
          // whether the search field holds non-blank text, e.g. "  " counts as blank after trim.
          if (addresses.isEmpty()) {
            fragment.binding.layoutEmpty.show()
            fragment.binding.swpRefresh.visibility = View.GONE
            val text = fragment.binding.layoutSearch.editTextView.text
            fragment.updateSearchUi(false, text.trim().isNotEmpty())
          } else {
            fragment.updateSearchUi(true, false)
            fragment.binding.swpRefresh.visibility = View.VISIBLE
            fragment.binding.layoutEmpty.hide()
          }
          // Signals a full data change to the existing adapter, if any; this list is not passed to
          // it.
          fragment.binding.rcvAddresses.adapter?.notifyDataSetChanged()
        } else {
          // Failure goes to the navigation's server-error handler with a lambda bound to this
          // fragment.
          fragment.lorrorelNavigation.handleServerError(
            error,
            `CartActivity$$ExternalSyntheticLambda19`(fragment, 2),
          )
        }
        Unit
      }
      else -> {
        val fragment = target as MerchantResultFragment
        val result = p1 as Result<*>
        val error = result.exceptionOrNull()
        if (error == null) {
          val response = result.getOrNull() as SearchMerchantListResponse
          fragment.binding.errorLayout.hide()
          // hasMore tells pagination whether more pages can load.
          fragment.paginationListener?.updateLoadMoreStatus(response.hasMore)
          fragment.binding.swpRefresh.isRefreshing = false
          // A null merchant list is treated as empty.
          val merchants: ArrayList<Merchant> = response.searchMerchants ?: ArrayList()
          val currentSearchText = fragment.searchViewModel.currentSearchText
          // Posting defers the work to a later UI-thread turn instead of running it inline.
          if (fragment.searchViewModel.isOnlyMerchantSortApplied()) {
            fragment.binding.hsvFilters.post(`TTAppEventLogger$$ExternalSyntheticLambda6`(fragment, 3))
          }
          val paginationListener = fragment.paginationListener
          // Only a first page rebuilds the list; otherwise non-empty results are appended to the
          // current adapter. A null listener takes the append path, and an empty later page
          // changes nothing.
          if (paginationListener != null && paginationListener.isFirstPage()) {
            // TextUtils.isEmpty treats null and "" as empty, so a first page with merchants but no
            // search text still shows the no-result state.
            if (merchants.isNotEmpty() && !TextUtils.isEmpty(currentSearchText)) {
              // Total picks the plural form and fills it, e.g. total 1 selects the singular form.
              val resultCount = fragment.resources.getQuantityString(
                com.lorrorel.user.R.plurals.numberOfResults,
                response.total,
                response.total,
              )
              fragment.addHeader(resultCount)
              // A new adapter replaces any previous one on each first page.
              fragment.binding.rcvSearch.adapter = MerchantListAdapter(
                merchants,
                fragment.ecommerceSearchActivity,
                fragment.appImageLoader,
                false,
                `CartActivity$$ExternalSyntheticLambda11`(fragment, 6),
                `ScrollableNode$$ExternalSyntheticLambda3`(fragment, 1),
              )
              fragment.showMerchantSort(true)
              fragment.updateFilterUI()
              fragment.binding.emptyLayout.hide()
              fragment.binding.swpRefresh.visibility = View.VISIBLE
              fragment.binding.llShimmer.visibility = View.GONE
              // The new-keyword flag is cleared once results are shown.
              fragment.searchViewModel.setIsNewMerchantKeyWord(false)
              fragment.ecommerceSearchActivity.addMerchantAnalytics(resultCount, response.total)
            } else {
              fragment.showMerchantSort(false)
              fragment.binding.rcvSearch.adapter = null
              fragment.binding.emptyLayout.show()
              fragment.binding.emptyLayout.setMsg(
                fragment.getString(com.lorrorel.user.R.string.search_no_result_found)
              )
              fragment.binding.swpRefresh.visibility = View.GONE
              fragment.binding.llShimmer.visibility = View.GONE
              // With no merchant filter applied, the sort UI is hidden; with one, the filter UI is
              // refreshed instead.
              if (!fragment.searchViewModel.isMerchantFilterApplied()) {
                fragment.hideSortUI()
              } else {
                fragment.updateFilterUI()
              }
            }
          } else if (merchants.isNotEmpty()) {
            fragment.updateFilterUI()
            // Halts any ongoing scroll before the items change.
            fragment.binding.rcvSearch.stopScroll()
            fragment.adapter?.updateItems(merchants)
          }
        } else {
          // Failure goes to the activity's failure handler with a lambda bound to this fragment.
          fragment.ecommerceSearchActivity.handleOnFailure(
            error,
            `ChallengeActivity$$ExternalSyntheticLambda8`(fragment, 1),
          )
        }
        Unit
      }
    }
}
