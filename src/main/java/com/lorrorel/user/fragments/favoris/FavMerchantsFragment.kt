/*
 * Shows the user's favourite merchants in a pull-to-refresh list, backed by the activity-scoped
 * EcommerceHomeViewModel. loadData shows the loading state and asks the view model for favourites.
 * It runs on every resume, on pull-to-refresh, on the retry button and on each new keyword event.
 * The favMerchantListResponse observer then fills the adapter or shows errors, and always ends in
 * updateUI, which switches between the list and the empty layout. Removing a favourite goes
 * through a confirmation sheet that updates the view model, the merchant object and the adapter in
 * one step.
 */
package com.lorrorel.user.fragments.favoris

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.hide
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.show
import com.lorrorel.core.models.EventObserver
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.databinding.FragmentFavMerchantsBinding
import com.lorrorel.user.fragments.FavoriteMerchantProductsFragment
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.HeaderItemDecoration
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

@AndroidEntryPoint(BaseFragment::class)
class FavMerchantsFragment : Hilt_FavMerchantsFragment<FragmentFavMerchantsBinding>(FragmentFavMerchantsBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * The cast runs on every access, so this fragment must be hosted by EcommerceHomeActivity;
     * requireActivity also throws if the fragment is detached.
     */
    private val ecommerceHomeActivity: EcommerceHomeActivity
        get() = requireActivity() as EcommerceHomeActivity

    /**
     * Holds the header decoration currently attached to the list, or null when none is attached;
     * keeping it lets it be removed before a new one is added.
     */
    private var headerDecoration: HeaderItemDecoration? = null

    /**
     * Scoped to the activity, so the responses and search text observed here are shared with the
     * host activity's other screens.
     */
    private val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()

    /**
     * The result does not come back from this call; it arrives later through the
     * favMerchantListResponse observer set up in onViewCreated.
     */
    private fun loadData() {
        (parentFragment as? FavoriteMerchantProductsFragment)?.expandAppBar()
        showListLoading()
        ecommerceHomeViewModel.getFavouriteMerchants(ecommerceHomeActivity.ecommerceHomeViewModel.serviceId)
    }

    /**
     * Reloading on every resume also refreshes the list after returning from
     * MerchantDetailsActivity.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        ecommerceHomeActivity.setToolbarTitle(getString(R.string.ecommerce_title_my_favorites), true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutError.onClickRetryButton {
            loadData()
        }

        binding.swpRefresh.setOnRefreshListener { loadData() }
        // Starts in the refreshing state because onResume will call loadData right after the view
        // is created.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green,
            ),
        )

        // Hides the keyboard as soon as the user starts dragging the list.
        binding.rcvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ecommerceHomeActivity.hideKeyboard()
                }
            }
        })

        // This field outlives the fragment's view, so a decoration left from an earlier view is
        // detached before the new adapter is set.
        headerDecoration?.let {
            binding.rcvMerchants.removeItemDecoration(it)
        }

        // The adapter starts empty; only the response observer fills it.
        binding.rcvMerchants.adapter =
            MerchantListAdapter(
                ArrayList(),
                activity as BaseAppCompatActivity,
                appImageLoader,
                false,
                onclick = { merchant ->
                    EcommerceUtils.orderSource = OrderSource("favourite_merchants")
                    val intent =
                        Intent(
                            requireContext(),
                            MerchantDetailsActivity::class.java,
                        )
                    intent.putExtra("merchant_id", merchant.id)
                    startActivityForResult(intent, -1, null)
                },
                onClickMerchant = { merchant, position ->
                    if (Utils.isInternetConnected(view.context)) {
                        val imageToLoad = merchant.getMerchantLogoOrImageUrl()
                        DialogErrorBottomSheet.newInstance(
                            title = view.resources.getString(
                                CoreR.string.ecommerce_remove_merchant_from_favorites,
                                merchant.name,
                            ),
                            message = view.resources.getString(CoreR.string.ecommerce_do_you_want_to_remove_this_merchant),
                            imageUrl = imageToLoad,
                            enable = view.resources.getString(CoreR.string.text_yes),
                            disable = view.resources.getString(CoreR.string.text_no),
                            isCancellable = true,
                            onClickEnable = {
                                ecommerceHomeViewModel.addOrRemoveMerchantFavourite(
                                    merchant.id,
                                    !merchant.isFavorite,
                                    merchant.name,
                                )
                                merchant.isFavorite = !merchant.isFavorite
                                ecommerceHomeActivity.showMerchantFavouriteStatusMessage(merchant.isFavorite, merchant.name)
                                (binding.rcvMerchants.adapter as? MerchantListAdapter)?.removeFromFavourite(merchant, position)
                                updateUI()
                            },
                            onClickDisable = {},
                        ).show(childFragmentManager, "dialog_confirm_remove_fav")
                    } else {
                        val errorMsg = getString(CoreR.string.msg_no_internet)
                        ecommerceHomeViewModel.showErrorMsg(errorMsg)
                    }
                },
            )

        ecommerceHomeViewModel.favMerchantListResponse.observe(viewLifecycleOwner, Observer { response ->
            response.onSuccess { body ->
                    binding.llShimmer.hide()
                    binding.swpRefresh.isRefreshing = false

                    // A body replaces the list only when it succeeded and its searchTerm equals
                    // currentSearchText; with no search text and no searchTerm, null == null also
                    // counts as a match.
                    if (body.isSuccess &&
                        ecommerceHomeViewModel.currentSearchText == body.meta?.searchTerm
                    ) {
                        // Uses the number of merchants returned, or 0 when the list is null.
                        ecommerceHomeViewModel.favoriteSearchPageSize =
                            body.favouriteMerchants?.size ?: 0
                        (binding.rcvMerchants.adapter as? MerchantListAdapter)?.apply {
                            updateItems(ArrayList(body.favouriteMerchants ?: emptyList()))
                        }

                        // A fresh result always drops any header and restores the 12dp top
                        // padding.
                        removeHeader()
                        binding.layoutError.visibility = View.GONE
                    } else {
                        ecommerceHomeViewModel.showErrorMsg(
                            body.errorMessage ?: requireContext().getString(R.string.something_went_wrong),
                        )
                    }

                    // Runs on both branches so the empty layout matches the adapter's current item
                    // count.
                    updateUI()
                }.onFailure { error ->
                    ecommerceHomeViewModel.favoriteSearchPageSize = 0
                    binding.llShimmer.hide()
                    binding.swpRefresh.isRefreshing = false
                    updateUI()

                    // Not display this error if keyword isn't empty
                    if (ecommerceHomeViewModel.currentSearchText.isNullOrEmpty()) {
                        binding.emptyLayout.hide()
                        // The error layout is restyled with 12dp padding and no background, and it
                        // is shown only if the list is empty, so rows that are already loaded stay
                        // visible.
                        val failedBorder = 12.dpToPx
                        binding.layoutError.background = null
                        binding.layoutError.setPadding(failedBorder)
                        if ((binding.rcvMerchants.adapter?.itemCount ?: 0) <= 0) {
                            binding.layoutError.visibility = View.VISIBLE
                        }
                    }

                    // The message is posted for every failure, whether or not there is a search
                    // keyword.
                    ecommerceHomeViewModel.showErrorMsg(error.message ?: getString(R.string.something_went_wrong))
            }
        })

        // distinctUntilChanged drops a repeated emission that equals the previous one before it
        // reaches the observer.
        ecommerceHomeViewModel.newMerchantKeywordEvent.distinctUntilChanged()
            .observe(viewLifecycleOwner, EventObserver {
                loadData()
            },)
    }

    /**
     * The shimmer appears only when the list has no items; otherwise only the refresh spinner
     * shows over the existing rows.
     */
    private fun showListLoading() {
        binding.swpRefresh.isRefreshing = true
        if ((binding.rcvMerchants.adapter?.itemCount ?: 0) <= 0) {
            binding.emptyLayout.hide()
            binding.llShimmer.show()
        }
    }

    /**
     * Detaches the header and restores a 12dp top padding, keeping the other paddings as they are.
     */
    fun removeHeader() {
        headerDecoration?.let {
            binding.rcvMerchants.removeItemDecoration(it)
        }
        headerDecoration = null
        val padding = 12.dpToPx

        binding.rcvMerchants.setPadding(
            binding.rcvMerchants.paddingLeft,
            padding,
            binding.rcvMerchants.paddingRight,
            binding.rcvMerchants.paddingBottom,
        )
    }

    /**
     * Calls removeHeader first so that at most one header decoration is attached. Top padding is
     * set to 0 so the header sits at the top edge. invalidateItemDecorations makes the list lay
     * out again with the new decoration.
     */
    fun addHeader(headerText: String) {
        removeHeader()
        headerDecoration =
            HeaderItemDecoration(requireContext(), headerText, ContextCompat.getColor(requireContext(), R.color.grey_30))
        binding.rcvMerchants.addItemDecoration(headerDecoration!!)
        binding.rcvMerchants.invalidateItemDecorations()

        binding.rcvMerchants.setPadding(
            binding.rcvMerchants.paddingLeft,
            0,
            binding.rcvMerchants.paddingRight,
            binding.rcvMerchants.paddingBottom,
        )
    }

    /**
     * With items, the list shows; with none, the empty layout shows. Its text depends on the
     * search: no search text gives the "no favourites yet" hint, and any search text gives the "no
     * results" message.
     */
    fun updateUI() {
        if ((binding.rcvMerchants.adapter?.itemCount ?: 0) > 0) {
            binding.emptyLayout.hide()
            binding.rcvMerchants.visibility = View.VISIBLE
        } else {
            if (ecommerceHomeViewModel.currentSearchText.isNullOrEmpty()) {
                binding.emptyLayout.setIcon(R.drawable.search_icon)
                binding.emptyLayout.setMsg(getString(R.string.ecommerce_you_have_no_favorite))
                binding.emptyLayout.setSubMsg(getString(R.string.ecommerce_to_add_merchant_to_favorite_click_heart_icon))
            } else {
                binding.emptyLayout.setIcon(R.drawable.ic_no_search_results)
                binding.emptyLayout.setMsg(getString(R.string.search_no_result_found))
                binding.emptyLayout.setSubMsg(getString(R.string.search_txt_check_spelling_or_retry))
            }

            binding.emptyLayout.show()
            binding.rcvMerchants.visibility = View.GONE
        }
    }

    /**
     * Takes no arguments; the fragment reads all its state from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = FavMerchantsFragment()
    }
}
