/*
 * Shows the marketplace home as a list of sections backed by the activity-scoped
 * EcommerceHomeViewModel, and handles favourite toggles, refresh and paging for it. onViewCreated
 * first shows a shimmer adapter and asks the view model to load. It then observes
 * marketPlaceResponse: each success swaps in the real adapter (once per view), updates pagination
 * and shows the list or the empty state, while each failure goes to parseError. Refresh, retry and
 * scrolling all call back into the view model, and loading state comes back through showLoading.
 * Favourite clicks flip the model objects in place and then ask the adapter to redraw.
 */
package com.lorrorel.user.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.adapter.MarketplaceSectionsShimmerAdapter
import com.lorrorel.user.databinding.FragmentShoppingBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_ShoppingFragment as the base class and injects appImageLoader through it, so
 * the injected field must not be read before the fragment is attached.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShoppingFragment : Hilt_ShoppingFragment<FragmentShoppingBinding>(FragmentShoppingBinding::inflate) {

    /**
     * Scoped to the activity, so the loaded dataSections outlive a destroyed and recreated view,
     * and the fragment shares state with the hosting activity.
     */
    val ecommerceHomeViewModel: EcommerceHomeViewModel by activityViewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Recreated for each new view in onViewCreated; refresh resets it, and each success enables or
     * disables load-more on it.
     */
    var paginationListener: PaginationListener? = null
    /**
     * Registered in onViewCreated and removed both before re-registering and in onDestroy, so at
     * most one listener from this fragment is active at a time.
     */
    lateinit var favEventListener: EventListener

    /**
     * Throws if the fragment is detached or hosted by any activity other than
     * EcommerceHomeActivity.
     */
    val ecommerceHomeActivity: EcommerceHomeActivity
        get() = requireActivity() as EcommerceHomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled only when the launching intent carries is_from_create_order set
        // to true; otherwise back presses pass through to the default handling. It is bound to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
                this, requireActivity().intent.getBooleanExtra("is_from_create_order", false)
        ) {
            // The callback removes itself first so it cannot run again while the activity is
            // finishing. It then starts HomeActivity with request code -1, which behaves like a
            // plain start with no result, and finishes this activity.
            this.remove()
            val currentActivity = requireActivity()
            currentActivity.startActivityForResult(Intent(currentActivity, HomeActivity::class.java), -1, null)
            requireActivity().finishAfterTransition()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onViewCreated ever having assigned the listener, so the check
        // avoids an UninitializedPropertyAccessException.
        if (::favEventListener.isInitialized) {
            favEventListener.remove()
        }
    }

    override fun onDestroyView() {
        // Detaches the activity's reselect handler before the view goes away, because that handler
        // reads this fragment's binding.
        ecommerceHomeActivity.setBottomNavigationItemReselectedListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ecommerceHomeActivity.showToolbarAddress()
    }

    override fun onStart() {
        super.onStart()
        // Redraws every row each time the fragment starts, so favourite flags changed in place on
        // shared model objects while stopped are shown.
        binding.rcvSections.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.hide()
        // Retry uses the same forced load as swipe-to-refresh.
        binding.layoutError.onClickRetryButton {
            ecommerceHomeViewModel.loadData(true)
        }
        // Placeholder rows until the first successful response replaces this adapter in the
        // observer below.
        binding.rcvSections.adapter = MarketplaceSectionsShimmerAdapter(sections = ecommerceHomeViewModel.getShimmerData())
        binding.swpRefresh.setOnRefreshListener {
            // When offline, no request is made; the refresh spinner is driven only by the
            // showLoading observer.
            if (Utils.isInternetConnected(requireContext())) {
                paginationListener?.resetPagination()
                ecommerceHomeViewModel.loadData(true)
            }
        }

        // Fires fetchNextMarketPlacePage as the list scrolls. It is attached to the current
        // RecyclerView, so a recreated view gets a fresh listener.
        paginationListener = PaginationListener {
            ecommerceHomeViewModel.fetchNextMarketPlacePage()
        }.also {
            binding.rcvSections.addOnScrollListener(it)
        }

        if (::favEventListener.isInitialized) {
            favEventListener.remove()
        }
        // Product favourite changes broadcast through the activity's event manager cause a full
        // redraw of the sections.
        favEventListener = ecommerceHomeActivity.eventManager.addEventListener(action = "com.lorrorel.user.PRODUCT_FAV_STATUS") {
            binding.rcvSections.adapter?.notifyDataSetChanged()
        }

        // The initial load passes false, whereas refresh and retry pass true.
        ecommerceHomeViewModel.loadData(false)

        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        ecommerceHomeViewModel.marketPlaceResponse.observe(viewLifecycleOwner) { result ->
            val data = result.getOrNull()
            val error = result.exceptionOrNull()

            if (error == null) {
                data as MarketPlaceResponse
                // A null pagination object counts as no more pages.
                paginationListener?.updateLoadMoreStatus(data.pagination?.hasMore() == true)
                binding.layoutError.hide()

                // The view model folds the response into dataSections. The adapter is built with
                // that same list, so notifyDataSetChanged below shows the merge.
                ecommerceHomeViewModel.updateDataSections(data)
                // The real adapter is built only once per view; later emissions reuse it and only
                // notify.
                if (binding.rcvSections.adapter !is MarketplaceSectionsAdapter) {
                    binding.rcvSections.adapter = MarketplaceSectionsAdapter(
                            activity = activity as EcommerceHomeActivity,
                            carouselInterval = ecommerceHomeViewModel.appConfigs.carouselInterval,
                            merchantType = ecommerceHomeActivity.merchantType,
                            serviceId = ecommerceHomeViewModel.serviceId,
                            appImageLoader = appImageLoader,
                            sections = ecommerceHomeViewModel.dataSections,
                            cartUtils = ecommerceHomeViewModel.cartUtils,
                            onFavouriteClick = { merchant, function ->
                                if (Utils.isInternetConnected(requireContext())) {
                                    // Removing an existing favourite needs confirmation, while
                                    // adding one happens immediately.
                                    if (merchant.isFavorite) {
                                        // Removing a favourite merchant asks for confirmation first
                                        DialogErrorBottomSheet.newInstance(
                                                title = view.resources.getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, merchant.name),
                                                message = view.resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant),
                                                imageUrl = merchant.getMerchantLogoOrImageUrl(),
                                                enable = view.resources.getString(com.lorrorel.core.R.string.text_yes),
                                                disable = view.resources.getString(com.lorrorel.core.R.string.text_no),
                                                onClickEnable = { addOrRemoveFavouriteMerchant(merchant, function) },
                                                onClickDisable = {}
                                        ).show(parentFragmentManager, "dialog_confirm_remove_fav")
                                    } else {
                                        addOrRemoveFavouriteMerchant(merchant, function)
                                    }
                                } else {
                                    // Offline taps change nothing and only report the error
                                    // through the view model.
                                    ecommerceHomeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                                }
                            },
                            onProductFavouriteClick = { product, function ->
                                if (Utils.isInternetConnected(requireContext())) {
                                    addOrRemoveFavouriteProduct(product, function)
                                } else {
                                    ecommerceHomeViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                                }
                            },
                            onClickCarouselItem = { ecommerceHomeActivity.handleDeepLink(it.link) })
                }

                // An empty merged list hides the RecyclerView and shows the empty layout instead.
                if (ecommerceHomeViewModel.dataSections.isEmpty()) {
                    showEmptyState()
                } else {
                    binding.rcvSections.visibility = View.VISIBLE
                    binding.emptyLayout.hide()
                }
                binding.rcvSections.adapter?.notifyDataSetChanged()

                // Pagination handling
                if (data.pagination?.hasMore() == true && !binding.rcvSections.canScrollVertically(1)) {
                    ecommerceHomeViewModel.fetchNextMarketPlacePage()
                }
            } else {
                // The lambda passed to parseError shows the empty state.
                ecommerceHomeViewModel.parseError(error) {
                    showEmptyState()
                }
            }
        }
        // Reselecting the shopping tab scrolls the list back to the top, but only when the adapter
        // has at least one item.
        ecommerceHomeActivity.setBottomNavigationItemReselectedListener { item ->
            useSafeBinding {
                if (item.itemId == R.id.navigation_shopping && (rcvSections.adapter?.itemCount
                                ?: 0) > 0) {
                    rcvSections.smoothScrollToPosition(0)
                }
            }
        }

        // distinctUntilChanged drops consecutive identical loading values before they reach the
        // spinner.
        ecommerceHomeViewModel.showLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            binding.swpRefresh.isRefreshing = it
        })
    }

    /**
     * Only when merchantType equals 4 are the icon and texts replaced with the digital-product
     * resources; for any other type the layout keeps whatever content it already has before being
     * shown.
     */
    fun showEmptyState() {
        binding.rcvSections.visibility = View.GONE
        if (ecommerceHomeActivity.merchantType == 4) {
            binding.emptyLayout.setIcon(null, R.drawable.ic_home_empty_digital_merchants)
            binding.emptyLayout.setMsg(getString(R.string.ecommerce_home_empty_digital_product_section_title))
            binding.emptyLayout.setSubMsg(getString(R.string.ecommerce_home_empty_digital_product_section_message))
        }
        binding.emptyLayout.show()
    }

    /**
     * The view model receives the target state (the negation of the current flag) before the flag
     * is flipped locally. For example, with isFavorite true it sends false, then the flag becomes
     * false and the message reports the removal. The callback runs last so the caller can redraw
     * the changed row.
     */
    fun addOrRemoveFavouriteMerchant(
            merchant: Merchant,
            function: () -> Unit
    ) {
        ecommerceHomeViewModel.addOrRemoveMerchantFavourite(merchant.id, !merchant.isFavorite, merchant.name)
        merchant.isFavorite = !merchant.isFavorite
        ecommerceHomeActivity.showMerchantFavouriteStatusMessage(merchant.isFavorite, merchant.name)
        function.invoke()
    }

    /**
     * Mirrors addOrRemoveFavouriteMerchant for a product, including reuse of the merchant status
     * message with the product's name.
     */
    fun addOrRemoveFavouriteProduct(
            product: Products,
            function: () -> Unit
    ) {
        ecommerceHomeViewModel.addOrRemoveProductFavourite(product.id, !product.isFavorite, product.name)
        product.isFavorite = !product.isFavorite
        ecommerceHomeActivity.showMerchantFavouriteStatusMessage(product.isFavorite, product.name)
        function.invoke()
    }
}
