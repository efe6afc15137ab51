/*
 * Shows the user's favourite products in a two-column grid that loads page by page through the
 * activity-scoped EcommerceHomeViewModel. onViewCreated wires swipe-to-refresh, the retry button,
 * a pagination scroll listener, an activity event listener and the view-model observers. Most of
 * these end in loadData, and page 1 always resets pagination first. Each favProductListResponse
 * either replaces the adapter's list (first page) or appends to it. updateUI then switches between
 * the grid and an empty layout, while the shimmer and the swipe-refresh container trade visibility
 * around each load.
 */
package com.lorrorel.user.fragments.favoris

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.databinding.FragmentFavProductsBinding
import com.lorrorel.user.fragments.FavoriteMerchantProductsFragment
import com.lorrorel.user.utils.HeaderItemDecoration
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FavProductFragment :
    Hilt_FavProductFragment<FragmentFavProductsBinding>(FragmentFavProductsBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = FavProductFragment()
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance and its LiveData.
     */
    private val ecommerceHomeViewModel by activityViewModels<EcommerceHomeViewModel>()
    /**
     * Handle from the activity's event manager; it is replaced on each onViewCreated and removed
     * in onDestroy.
     */
    private lateinit var favEventListener: EventListener
    private var headerDecoration: HeaderItemDecoration? = null
    /**
     * Stays null until onViewCreated, which is why showLoading and hideLoading check it before
     * use.
     */
    private var paginationListener: PaginationListener? = null


    /**
     * Removes any previous header first, so at most one header decoration is attached. The top
     * padding is set to 0 because the header takes that space; removeHeader puts back 12 dp.
     */
    private fun addHeader(headerText: String) {
        removeHeader()
        headerDecoration = HeaderItemDecoration(
            requireContext(),
            headerText,
            ContextCompat.getColor(requireContext(), R.color.grey_30)
        )
        headerDecoration?.let {
            binding.rcvProducts.addItemDecoration(it)
        }
        // Forces item offsets to be measured again so the new header takes effect without waiting
        // for a data change.
        binding.rcvProducts.invalidateItemDecorations()
        binding.rcvProducts.setPadding(
            binding.rcvProducts.paddingLeft, 0,
            binding.rcvProducts.paddingRight, binding.rcvProducts.paddingBottom
        )
    }

    /**
     * Returns null until the first response attaches the adapter, or if the RecyclerView holds an
     * adapter of another type.
     */
    private fun getAdapter(): GridProductsSectionAdapter? {
        return binding.rcvProducts.adapter as? GridProductsSectionAdapter
    }

    override fun hideLoading() {
        // The footer loader is only for later pages; page 1 relies on the swipe spinner or the
        // shimmer instead.
        if (paginationListener != null && !paginationListener!!.isFirstPage()) {
            getAdapter()?.showLoader = false
        }
    }

    /**
     * Page 1 resets pagination so the next response counts as a first page and replaces the list.
     * It also expands the app bar when the parent is FavoriteMerchantProductsFragment. The service
     * id is read from the activity's own ecommerceHomeViewModel property.
     */
    fun loadData(page: Int) {
        if (page == 1) {
            paginationListener?.resetPagination()
            (parentFragment as? FavoriteMerchantProductsFragment)?.expandAppBar()
        }
        ecommerceHomeViewModel.getFavouriteProducts(
            (requireActivity() as EcommerceHomeActivity).ecommerceHomeViewModel.serviceId,
            page
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the activity's event manager so a later favourite-status event no longer
        // calls loadData on this fragment.
        favEventListener.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutError.onClickRetryButton {
            loadData(1)
        }
        binding.swpRefresh.apply {
            setOnRefreshListener { loadData(1) }
            // Shows the spinner until the first response sets isRefreshing back to false.
            isRefreshing = true
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        }
        binding.rcvProducts.setHasFixedSize(true)
        binding.rcvProducts.layoutManager = GridLayoutManager(requireContext(), 2)
        // Spacing is added only when the RecyclerView has no decorations yet, so spacing does not
        // stack on a RecyclerView that already has some.
        if (binding.rcvProducts.itemDecorationCount == 0) {
            val spacing = 8.dpToPx
            binding.rcvProducts.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    spacing,
                    false
                )
            )
        }
        // Any favourite-status change anywhere in the activity triggers a reload from page 1. The
        // listener lives until the view is recreated or onDestroy.
        if (::favEventListener.isInitialized) favEventListener.remove()
        favEventListener = (requireActivity() as EcommerceHomeActivity).eventManager.addEventListener(
            action = "com.lorrorel.user.PRODUCT_FAV_STATUS"
        ) {
            loadData(1)
        }
        paginationListener = PaginationListener { page ->
            loadData(page)
        }
        // paginationListener was assigned just above, so the non-null assertion holds here.
        binding.rcvProducts.addOnScrollListener(paginationListener!!)
        binding.rcvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the grid, which for
                // example dismisses it after typing a search.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (requireActivity() as EcommerceHomeActivity).hideKeyboard()
                }
            }
        })
        ecommerceHomeViewModel.apply {
            // A new favourite starts the list over from page 1 behind the shimmer; false is ignored.
            newFavProductEvent.observe(viewLifecycleOwner, EventObserver { isNew ->
                if (isNew) {
                    paginationListener?.resetPagination()
                    showShimmerLoading()
                }
            })
            // A failed result or a null body gives an empty list and a hasMore of false. The
            // failure is therefore shown as the empty layout, and more pages stop loading.
            favProductListResponse.observe(viewLifecycleOwner) { result ->
                val adapterList = result.getOrNull()?.favProducts.orEmpty()
                binding.swpRefresh.isRefreshing = false
                binding.llShimmer.visibility = View.GONE
                binding.swpRefresh.visibility = View.VISIBLE
                // The adapter is created on the first response and attached through also; later
                // responses reuse it. Item clicks do nothing here.
                val adapter = getAdapter() ?: GridProductsSectionAdapter(
                    requireActivity(), appImageLoader, mutableListOf(), isHomePage = false, onClick = {},
                    onAddProductToFav = { product, _, _ ->
                    // Ask for confirmation before removing a product from the favourites
                    if (Utils.isInternetConnected(view.context)) {
                        // The confirm button sends the opposite of product.isFavorite, which for a
                        // listed favourite asks the view model to remove it.
                        DialogErrorBottomSheet.newInstance(
                            title = view.resources.getString(
                                CoreR.string.ecommerce_remove_merchant_from_favorites,
                                product.name
                            ),
                            message = view.resources.getString(CoreR.string.ecommerce_do_you_want_to_remove_this_product),
                            imageUrl = product.getImageUrl(),
                            enable = view.resources.getString(CoreR.string.text_yes),
                            disable = view.resources.getString(CoreR.string.text_no),
                            isCancellable = true,
                            onClickEnable = {
                                ecommerceHomeViewModel.addOrRemoveProductFavourite(
                                    product.id,
                                    !product.isFavorite,
                                    product.name
                                )
                            }
                        ).show(childFragmentManager, "dialog_confirm_remove_fav")
                    } else {
                        // Offline, no dialog is shown; the view model shows the no-internet
                        // message instead.
                        ecommerceHomeViewModel.showErrorMsg(getString(CoreR.string.msg_no_internet))
                    }
                }).also { binding.rcvProducts.adapter = it }
                // A first page replaces the list with a new list built from the response rather
                // than the response's own list object; a later page is appended to it.
                if (paginationListener?.isFirstPage() == true) adapter.updateProducts(adapterList.toMutableList())
                else adapter.appendProducts(adapterList)
                // Loading more stays on while the server reports more favourites.
                paginationListener?.updateLoadMoreStatus(result.getOrNull()?.hasMore == true)
                // Runs after the adapter update so itemCount reflects the new data.
                updateUI()
            }
            // A keyword change clears the list with the shimmer and reloads from page 1;
            // distinctUntilChanged drops values equal to the previous one.
            newProduitKeywordEvent.distinctUntilChanged()
                .observe(viewLifecycleOwner, EventObserver {
                    showShimmerLoading()
                    loadData(1)
                })
        }
        // Initial load, which matches the spinner turned on above.
        loadData(1)
    }

    /**
     * Puts back the 12 dp top padding that addHeader set to 0.
     */
    private fun removeHeader() {
        headerDecoration?.let { binding.rcvProducts.removeItemDecoration(it) }
        headerDecoration = null
        binding.rcvProducts.setPadding(
            binding.rcvProducts.paddingLeft, 12.dpToPx,
            binding.rcvProducts.paddingRight,
            binding.rcvProducts.paddingBottom
        )
    }

    override fun showLoading() {
        if (paginationListener != null && !paginationListener!!.isFirstPage()) {
            getAdapter()?.showLoader = true
        }
    }

    /**
     * Hides both the list container and the empty layout; the response observer shows the list
     * container again and hides the shimmer.
     */
    private fun showShimmerLoading() {
        binding.llShimmer.visibility = View.VISIBLE
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.hide()
    }

    private fun updateUI() {
        // With no adapter attached yet, the count is treated as 0 and the empty state is shown.
        if ((binding.rcvProducts.adapter?.itemCount ?: 0) > 0) {
            binding.emptyLayout.hide()
            binding.rcvProducts.visibility = View.VISIBLE
        } else {
            // A null or empty search text means the user simply has no favourites; any other text
            // gets the no-search-result wording.
            if (ecommerceHomeViewModel.currentSearchText.isNullOrEmpty()) {
                binding.emptyLayout.apply {
                    setMsg(getString(R.string.ecommerce_you_have_no_favorite))
                    setSubMsg(getString(R.string.ecommerce_to_add_product_to_favorite_click_heart_icon))
                }
            } else {
                binding.emptyLayout.apply {
                    setMsg(getString(R.string.search_no_result_found))
                    setSubMsg(getString(R.string.search_txt_check_spelling_or_retry))
                }
            }
            binding.emptyLayout.show()
            binding.rcvProducts.visibility = View.GONE
        }
    }

}
