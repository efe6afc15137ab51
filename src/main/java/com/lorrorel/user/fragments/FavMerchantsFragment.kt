/*
 * Shows the user's favourite merchants for the current service and lets them unfavourite one from
 * the list. The list comes from a view model shared with the host activity. Resume, retry and
 * swipe-refresh all request favourites for the serviceId held by the host activity's view model.
 * An observer on favMerchantListResponse then switches between shimmer, error, list and empty
 * layouts. The host must be an EcommerceHomeActivity, or the casts throw.
 */
package com.lorrorel.user.fragments

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.databinding.FragmentFavMerchantsBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FavMerchantsFragment : Hilt_FavMerchantsFragment<FragmentFavMerchantsBinding>(FragmentFavMerchantsBinding::inflate) {
  private val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()
  @Inject
  lateinit var appImageLoader: AppImageLoader

  /**
   * Reloads on every resume, so changes to favourites made on other screens show when the user
   * returns.
   */
  override fun onResume() {
    super.onResume()
    ecommerceHomeViewModel.getFavouriteMerchants((requireActivity() as EcommerceHomeActivity).ecommerceHomeViewModel.serviceId)
  }

  override fun onStart() {
    super.onStart()
    (requireActivity() as EcommerceHomeActivity).setToolbarTitle(
      title = getString(R.string.ecommerce_title_my_favorites),
      isFavourite = true,
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.layoutError.onClickRetryButton {
      ecommerceHomeViewModel.getFavouriteMerchants((requireActivity() as EcommerceHomeActivity).ecommerceHomeViewModel.serviceId)
    }

    binding.swpRefresh.apply {
      setOnRefreshListener {
        ecommerceHomeViewModel.getFavouriteMerchants((requireActivity() as EcommerceHomeActivity).ecommerceHomeViewModel.serviceId)
      }
      // Shows the spinner for the load started in onResume; both observer branches turn it off.
      isRefreshing = true
      setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
    }

    // The adapter starts empty and updateItems fills it. Tapping a merchant first sends the
    // negated flag to the view model, then flips the local copy so the status message shows the
    // new state.
    binding.rcvMerchants.adapter =
      MerchantListAdapter(
        arrayListOf(),
        activity as BaseAppCompatActivity,
        appImageLoader = appImageLoader,
        onclick = {
        },
        onClickMerchant = { merchant: Merchant, position: Int ->
          // Toggle the favourite flag and drop the merchant from this list
          ecommerceHomeViewModel.addOrRemoveMerchantFavourite(merchant.id, !merchant.isFavorite, merchant.name)
          merchant.isFavorite = !merchant.isFavorite
          (requireActivity() as EcommerceHomeActivity).showMerchantFavouriteStatusMessage(merchant.isFavorite, merchant.name)
          (binding.rcvMerchants.adapter as? MerchantListAdapter)?.removeFromFavourite(merchant, position)
          updateUI()
        },
      )

    ecommerceHomeViewModel.favMerchantListResponse.observe(viewLifecycleOwner) { result ->
      result.exceptionOrNull()?.let { error ->
        binding.swpRefresh.isRefreshing = false
        (requireActivity() as EcommerceHomeActivity).handleOnFailure(
          error,
          callBackToRetry = {
            binding.llShimmer.visibility = View.GONE
            binding.rcvMerchants.visibility = View.GONE
            binding.layoutError.show()
          },
        )
      } ?: run {
        // On success, the list is replaced only when isSuccess is true and favouriteMerchants is
        // non-null. With a null list, the old items stay and updateUI is skipped.
        result.getOrNull()?.let { response ->
          val data = response

          binding.llShimmer.visibility = View.GONE
          binding.swpRefresh.isRefreshing = false

          if (data.isSuccess) {
            binding.layoutError.hide()
            data.favouriteMerchants?.let {
              (binding.rcvMerchants.adapter as MerchantListAdapter).updateItems(it)
              updateUI()
            }
          } else {
            // A failed response keeps the adapter's current items and only rechecks the empty
            // state.
            updateUI()
          }
        }
      }
    }
  }

  /**
   * A missing adapter counts as zero items. Removing the last favourite drops the count from 1 to
   * 0, which hides the list and shows the empty layout.
   */
  fun updateUI() {
    if ((binding.rcvMerchants.adapter?.itemCount ?: 0) > 0) {
      binding.emptyLayout.hide()
      binding.rcvMerchants.visibility = View.VISIBLE
    } else {
      binding.emptyLayout.show()
      binding.rcvMerchants.visibility = View.GONE
    }
  }
}
