/*
 * Shows a merchant's products for one subcategory tab, in one of two modes picked by isAllTab. In
 * the all-tab mode it lists the child categories given to newInstance in a
 * MerchantSubCategoryAdapter and makes no request. Otherwise it fetches products a page at a time
 * through MerchantSubCategoryViewModel, and that view model's response LiveData fills a
 * ProductGridSectionAdapter backed by itemList. Cart and favourite actions from either adapter go
 * through the activity-scoped MerchantDetailsViewModel and its cartUtils. The fields set by
 * newInstance must be in place before onViewCreated, which picks the mode and wires every listener
 * and observer.
 */
package com.lorrorel.user.fragments.merchantSubCat

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.DividerItemDecoration
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.MerchantSubCategoryActivity
import com.lorrorel.user.adapter.MerchantSubCategoryAdapter
import com.lorrorel.user.adapter.ProductGridSectionAdapter
import com.lorrorel.user.components.ProductDetailsDialog
import com.lorrorel.user.databinding.FragmentProductsBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.showCustomSnackBar
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import com.lorrorel.user.viewmodel.MerchantSubCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SubCategoryProductsFragment :
    Hilt_SubCategoryProductsFragment<FragmentProductsBinding>(FragmentProductsBinding::inflate) {

    /**
     * Injected by Hilt and passed to both adapters for loading product images.
     */
    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Scoped to this fragment, so each tab instance keeps its own paging request and response.
     */
    private val merchantSubCategoryViewModel: MerchantSubCategoryViewModel by viewModels()

    /**
     * Shared with the host activity, so the cart, favourite state, deep-link product id and shared
     * events are the same for every tab.
     */
    private val merchantDetailsViewModel: MerchantDetailsViewModel by activityViewModels()
    /**
     * Sent with every page request.
     */
    var merchantId: String? = null
    private var parentCategoryId: String? = null
    var childCategoryId: String? = null
    /**
     * Read only in the all-tab mode, where it is the whole list shown.
     */
    var childCategoryList: List<MerchantCategoriesItem>? = null
    var isAllTab: Boolean = false
    var merchant: Merchant? = null
    /**
     * Handle for the favourite-status listener registered in onViewCreated. It is lateinit, so
     * onDestroyView relies on onViewCreated having set it.
     */
    private lateinit var favEventListener: EventListener
    private var paginationListener: PaginationListener? = null
    /**
     * Page size sent with every request.
     */
    private var limit: Int? = 10
    /**
     * The page most recently asked for. The response observer reads it to choose between replacing
     * and appending, and between full error handling and keeping the list.
     */
    var page = 1
    val itemList = ArrayList<Products>()
    /**
     * True until the first onResume, so that call can be told apart from later ones.
     */
    private var isFirstTime: Boolean = true
    /**
     * While true, the cart and product-update observers skip their updates. addToCart,
     * removeFromCart and every onResume after the first clear it.
     */
    private var hasResumed: Boolean = false

    companion object {
        /**
         * Sets the fields straight on the new instance, so they must be set here before the
         * fragment's view is created.
         */
        fun newInstance(
            isAllTab: Boolean = false,
            allChildCategory: List<MerchantCategoriesItem>? = null,
            childCategoryId: String? = null,
            merchantId: String? = null
        ): SubCategoryProductsFragment {
            val subCategoryProductsFragment = SubCategoryProductsFragment()
            subCategoryProductsFragment.merchantId = merchantId
            // Both the parent and the child category id take the same childCategoryId argument, so
            // each request sends that one value twice.
            subCategoryProductsFragment.parentCategoryId = childCategoryId
            subCategoryProductsFragment.childCategoryId = childCategoryId
            subCategoryProductsFragment.childCategoryList = allChildCategory
            subCategoryProductsFragment.isAllTab = isAllTab
            return subCategoryProductsFragment
        }
    }

    /**
     * A first page (loadMore false) builds a new adapter over itemList and shows the list. A later
     * page is handed to the current grid adapter, and if the RecyclerView holds no
     * ProductGridSectionAdapter the append is skipped.
     */
    private fun setDataList(list: MutableList<Products>, loadMore: Boolean) {
        if (!loadMore) {
            binding.llShimmer.visibility = View.GONE
            binding.swpRefresh.visibility = View.VISIBLE
            binding.errorLayout.hide()
            // The adapter shows itemList, which this page replaces.
            itemList.clear()
            itemList.addAll(list)
            // A new adapter is built for every first page, including after pull-to-refresh or
            // retry. Its favourite handler is the same as the all-tab adapter's, and with no
            // connection it only shows the no-internet message.
            val adapter =
                ProductGridSectionAdapter(
                    headerText = null,
                    products = itemList,
                    baseActivity = requireActivity(),
                    imageLoader = appImageLoader,
                    productClickListener = {},
                    cartUtils = merchantDetailsViewModel.cartUtils,
                    addToCart = { it?.let { product -> addToCart(product) } },
                    removeFromCart = { it?.let { product -> removeFromCart(product) } },
                    onAddProductToFav = { item, _, onComplete ->
                        if (Utils.isInternetConnected(requireContext())) {
                            // Only removal asks for confirmation first, and the toggle then runs
                            // from its confirm button. Adding a favourite happens at once.
                            if (item.isFavorite) {
                                DialogErrorBottomSheet.newInstance(
                                        title = getString(
                                            CoreR.string
                                                .ecommerce_remove_merchant_from_favorites,
                                            item.name
                                        ),
                                        message = getString(
                                            CoreR.string
                                                .ecommerce_do_you_want_to_remove_this_product,
                                        ),
                                        imageUrl = item.getImageUrl(),
                                        enable = getString(CoreR.string.text_yes),
                                        disable = getString(CoreR.string.text_no),
                                        isCancellable = true,
                                        onClickEnable = {
                                            addOrRemoveFavouriteProduct(item, onComplete)
                                        }
                                    )
                                    .show(
                                        childFragmentManager,
                                        "dialog_confirm_remove_fav"
                                    )
                            } else addOrRemoveFavouriteProduct(item, onComplete)
                        } else {
                            merchantDetailsViewModel.showErrorMsg(
                                getString(CoreR.string.msg_no_internet)
                            )
                        }
                    }
                )
            // Once set, the adapter getter returns this grid, which later appends and row
            // refreshes depend on.
            binding.rcvSearch.adapter = adapter
        } else {
            // Load pagination: the new page is added to itemList and the grid redrawn.
            adapter?.appendItems(list)
        }
    }

    /**
     * Used only when the first page fails. It shows the error layout alone, and that layout's
     * retry button calls fetchFirstPage.
     */
    private fun handleError() {
        binding.errorLayout.show()
        binding.swpRefresh.visibility = View.GONE
        binding.llShimmer.visibility = View.GONE
        binding.emptyLayout.hide()
    }

    /**
     * Branches on isAllTab. Both branches end by registering the favourite-status listener below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoading(merchantSubCategoryViewModel)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, merchantSubCategoryViewModel.snackbarMessage)
        // Starts with no refresh spinner. The refresh and failure paths below also turn it off.
        binding.swpRefresh.isRefreshing = false
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.lorrorel.user.R.color.color_app_green)
        )
        // The all-tab mode shows childCategoryList as given, so nothing is fetched and there is no
        // paging.
        if (isAllTab) {
            val adapter =
                MerchantSubCategoryAdapter(
                    requireActivity(),
                    appImageLoader,
                    cartUtils = merchantDetailsViewModel.cartUtils,
                    onProductClick = { product: Products ->
                        ProductDetailsDialog.newInstance(product)
                            .show(
                                requireActivity().supportFragmentManager,
                                "dialog_bottomSheet"
                            )
                    },
                    onAddToCart = { dish: Products -> addToCart(dish) },
                    onRemoveFromCart = { removeFromCart(it) },
                    onAddOrRemoveFavourite = { item, _, onComplete ->
                        if (Utils.isInternetConnected(requireContext())) {
                            if (item.isFavorite) {
                                DialogErrorBottomSheet.newInstance(
                                        title = getString(
                                            CoreR.string
                                                .ecommerce_remove_merchant_from_favorites,
                                            item.name
                                        ),
                                        message = getString(
                                            CoreR.string
                                                .ecommerce_do_you_want_to_remove_this_product,
                                        ),
                                        imageUrl = item.getImageUrl(),
                                        enable = getString(CoreR.string.text_yes),
                                        disable = getString(CoreR.string.text_no),
                                        isCancellable = true,
                                        onClickEnable = {
                                            addOrRemoveFavouriteProduct(item, onComplete)
                                        }
                                    )
                                    .show(
                                        childFragmentManager,
                                        "dialog_confirm_remove_fav"
                                    )
                            } else addOrRemoveFavouriteProduct(item, onComplete)
                        } else {
                            merchantDetailsViewModel.showErrorMsg(
                                getString(CoreR.string.msg_no_internet)
                            )
                        }
                    }
                )
            // Adds a divider whose size comes from the _10sdp dimension, converted to whole
            // pixels, drawn in the grey_40 colour.
            binding.rcvSearch.addItemDecoration(
                DividerItemDecoration(
                    requireContext().resources
                        .getDimension(CoreR.dimen._10sdp)
                        .toInt(),
                    ContextCompat.getColor(requireContext(), com.lorrorel.user.R.color.grey_40)
                )
            )
            binding.rcvSearch.adapter = adapter

            adapter.submitList(childCategoryList)
            // The listener receives a position into adapter.itemList. Beyond tracking and opening
            // a deep-linked product, a click takes no other action here.
            adapter.setOnItemClickListener {
                if (Utils.isInternetConnected(requireContext())) {
                    // The cast is unchecked, so the list must really hold MerchantCategoriesItem
                    // entries.
                    val allChildCategory =
                        adapter.itemList[it].childCategories as MutableList<MerchantCategoriesItem?>
                    // Every child category and its products list must be non-null, or the !! and
                    // the cast throw.
                    val products = allChildCategory.flatMap { it!!.products as MutableList<Products> }
                    // Tracking happens only when one child category's id equals parentCategoryId.
                    // Otherwise no event is sent.
                    allChildCategory.find { it?.id == parentCategoryId }
                        ?.let { merchantDetailsViewModel.trackViewCategory(it.name) }
                    // Searches the products of all child categories in the clicked entry. For
                    // example, if the saved deep-link id matches a product in the second child,
                    // that product's details dialog opens.
                    products
                        .find {
                            it.id == merchantDetailsViewModel.getProductIdFromDeepLinkUrl()
                        }
                        ?.let {
                            ProductDetailsDialog.newInstance(it)
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "dialog_bottomSheet"
                                )
                            // Clear saved product url to prevent reopening
                            merchantDetailsViewModel.saveProductIdFromDeepLinkUrl("")
                        }
                } else {
                    merchantDetailsViewModel.showErrorMsg(
                        getString(CoreR.string.msg_no_internet)
                    )
                }
            }
            // The list is shown at once with no shimmer. Pull-to-refresh is disabled because this
            // mode has nothing to fetch again.
            binding.emptyLayout.hide()
            binding.swpRefresh.isEnabled = false
            binding.swpRefresh.visibility = View.VISIBLE
            binding.llShimmer.visibility = View.GONE
            // Forwards every new source tag to the adapter so its rows can use it.
            merchantDetailsViewModel.refreshSourceTag.observe(viewLifecycleOwner) {
                adapter.updateSourceTag(it)
            }
            merchantDetailsViewModel.cartItemsLiveData.observe(viewLifecycleOwner) {
                // This is observed with the view as owner, so it ends with this view. Updates
                // are skipped while hasResumed is set.
                if (hasResumed) return@observe
                adapter.updateItemCount(it)
            }
        } else {
            // The grid mode lays its rows out in a vertical linear list.
            binding.rcvSearch.layoutManager = LinearLayoutManager(requireContext())
            // The listener passes a page number to fetchMerchantMenu. updateLoadMoreStatus in the
            // response observer decides whether it keeps asking.
            paginationListener = PaginationListener { page -> fetchMerchantMenu(page) }
            binding.rcvSearch.addOnScrollListener(paginationListener!!)

            // Pull-to-refresh and the retry button both restart from page 1 and show the shimmer
            // again.
            binding.swpRefresh.setOnRefreshListener { fetchFirstPage() }
            binding.errorLayout.onClickRetryButton { fetchFirstPage() }
            // The request starts before the observer below is attached. A LiveData observer still
            // receives the latest value once it becomes active.
            fetchFirstPage()
            merchantSubCategoryViewModel.merchantSubCategoryResponse.observe(
                viewLifecycleOwner
            ) { result ->
                result.onSuccess { response ->
                        binding.swpRefresh.isRefreshing = false
                        // This tab's products are those of its child category.
                        val it = response.body?.childCategories

                        // This check runs for every page, so an empty later page also sets the
                        // empty layout. That layout shows only while the shop is open.
                        if (it?.products.isNullOrEmpty()) {
                            if (merchantDetailsViewModel.isMerchantShopOpen)
                                binding.emptyLayout.show()
                            else binding.emptyLayout.hide()
                        }

                        // A missing pagination object counts as no more pages. For example,
                        // fetchFirstPage sets page to 1 and 10 products arrive with more
                        // available, so the list is replaced. Scrolling then calls
                        // fetchMerchantMenu(2), which sets page to 2, and the next response is
                        // appended.
                        if (it?.products?.isNotEmpty() == true) {
                            // Check pagination available or not
                            paginationListener?.updateLoadMoreStatus(it.pagination?.hasMore() == true)
                            // Whether the page is appended or replaces the list depends on the
                            // page property: fetchFirstPage sets it to 1, fetchMerchantMenu to the
                            // page it asks for.
                            setDataList(it.products, page != 1)
                        } else {
                            // An empty first page only drops the shimmer, so the empty state set
                            // above stays visible.
                            if (page == 1) binding.llShimmer.visibility = View.GONE
                        }
                }.onFailure {
                        // Only a first-page failure replaces the screen with the error layout. A
                        // failed later page leaves the loaded rows in place.
                        if (page == 1) handleError()
                        binding.swpRefresh.isRefreshing = false

                        // After a failed later page, pull-to-refresh is enabled again so the user
                        // can reload from page 1.
                        if (page != 1) binding.swpRefresh.isEnabled = true
                }
            }
            merchantSubCategoryViewModel.showCardLoading
                .distinctUntilChanged()
                .observe(viewLifecycleOwner, EventObserver { isLoading -> })
            // adapter is null until the first page has built the grid, so events arriving before
            // then change nothing.
            merchantDetailsViewModel.productUpdatedEvent.observe(viewLifecycleOwner) {
                if (hasResumed) return@observe
                // The event pairs a product id with its category id; the product's row is redrawn.
                val productId = it.first
                adapter?.refreshProductById(productId)
            }
            // Each cart change refreshes every loaded row, so the work grows with the size of
            // itemList.
            merchantDetailsViewModel.cartItemsLiveData.observe(viewLifecycleOwner) {
                if (hasResumed) return@observe
                // Each product's row is redrawn with its count in the changed cart.
                itemList.forEach { product -> adapter?.refreshProductById(product.id) }
            }
        }
        // This listener is registered for each created view and removed in onDestroyView.
        favEventListener =
            merchantSubCategoryActivity.eventManager.addEventListener(
                action = "com.lorrorel.user.PRODUCT_FAV_STATUS"
            ) { data ->
                val productId = data.getString("product_id")
                // A missing flag counts as not favourite.
                val isFavorite = data.getBoolean("is_favourite", false)
                // The getter is null in the all-tab mode and before the first page, so the event
                // changes nothing then. Otherwise only a product already in itemList is updated.
                adapter?.let { adapter ->
                    itemList.find { it.id == productId }?.let { item ->
                        item.isFavorite = isFavorite
                        // The item was changed in place, so its row is redrawn.
                        adapter.refreshProductById(item.id)
                    }
                }
            }
    }

    /**
     * Shows the shimmer and hides the list, empty and error layouts before the request, and resets
     * page so the response replaces the list.
     */
    private fun fetchFirstPage() {
        binding.llShimmer.visibility = View.VISIBLE
        binding.swpRefresh.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
        binding.errorLayout.hide()
        page = 1

        merchantSubCategoryViewModel.getMerchantSubCategoryProducts(
            page,
            limit,
            merchantId,
            parentCategoryId,
            childCategoryId
        )
    }

    private fun fetchMerchantMenu(page: Int) {
        // Records the requested page so the response observer appends it instead of replacing the
        // list.
        this.page = page
        merchantSubCategoryViewModel.getMerchantSubCategoryProducts(
            page,
            limit,
            merchantId,
            parentCategoryId,
            childCategoryId
        )
    }

    /**
     * Adds one unit of the product to the cart, or shows a stock-limit warning and changes nothing
     * when the view model reports that the maximum order is reached.
     */
    private fun addToCart(product: Products) {
        val isMaxOrderReached: Boolean =
            merchantDetailsViewModel.isMaxOrderReached(product)
        if (isMaxOrderReached) {
            binding.clMain.showCustomSnackBar(
                snackMsg =
                    SnackMsg(
                        getString(com.lorrorel.user.R.string.stock_reach_limit),
                        "WARNING",
                        -1
                    )
            )
        }
        if (isMaxOrderReached.not()) {
            // Clears hasResumed so the cart observers redraw rows for this change.
            hasResumed = false
            // Cart entries are matched by uuid, so a product with the same id but a different uuid
            // gets its own entry.
            val existingItem = merchantDetailsViewModel.cartUtils.getCartItemByUUID(product.uuid)
            // A new entry starts at count 1, so its subtotal is one discounted price. For example,
            // a discountedPrice of 250 gives a subtotal of 250. It is added to cartUtils and then
            // passed to addProductToCart.
            if (existingItem == null) {
                // Add the product as a NEW entry
                product.resetCount()
                product.increaseCount() // increments count from 0 → 1
                product.productSubtotal = product.discountedPrice
                merchantDetailsViewModel.cartUtils.addCartItem(product)

                merchantDetailsViewModel.addProductToCart(product)
            } else {
                // Update existing item
                existingItem.increaseCount() // increments count by 1
                existingItem.productOptions = product.productOptions
                existingItem.instructions = product.instructions
                existingItem.description = product.description
                existingItem.quantity = product.quantity
                // The subtotal uses the cart entry's count and price, for example 500 × 3 =
                // 1500. The updated existingItem goes to updateProductToCart.
                existingItem.productSubtotal = existingItem.discountedPrice * existingItem.count

                merchantDetailsViewModel.updateProductToCart(existingItem)
            }
            // Runs for both a new and an updated entry, with the product as clicked, not the cart
            // entry.
            merchantSubCategoryActivity.addToAnalytics(product)
        }
    }

    /**
     * Sends the opposite of the current favourite flag, then flips the local flag and shows a
     * message for the new value. For example, false sends true, the flag becomes true and the
     * added message is shown. onComplete runs last so the caller can redraw.
     */
    private fun addOrRemoveFavouriteProduct(product: Products, onComplete: () -> Unit) {
        merchantDetailsViewModel.addOrRemoveProductFavourite(
            product.id,
            !product.isFavorite,
            product.name
        )
        product.isFavorite = !product.isFavorite
        if (product.isFavorite) {
            merchantDetailsViewModel.showSuccessMsg(
                getString(CoreR.string.ecommerce_merchant_added_to_favorite, product.name)
            )
        } else {
            merchantDetailsViewModel.showSuccessMsg(
                getString(CoreR.string.ecommerce_merchant_removed_from_favorite, product.name)
            )
        }
        onComplete.invoke()
    }

    /**
     * Takes one unit off the cart entry that has this product's id and the same sourceTag. At zero
     * the entry is removed, and otherwise its subtotal is recomputed.
     */
    private fun removeFromCart(item: Products) {
        hasResumed = false
        val existingItems =
            merchantDetailsViewModel.cartUtils.getCartItemsById(item.id)
        // Entries with the same product id but another sourceTag are left untouched.
        val existingItem = existingItems.filter { it.sourceTag == item.sourceTag }

        // With no matching entry the cart is unchanged, although hasResumed has already been
        // cleared.
        if (existingItem.isEmpty()) return

        // If several entries match, only the first one is changed.
        val targetItem = existingItem.first()

        targetItem.decreaseCount()

        // At zero or below, the entry is removed from cartUtils and, by uuid, from productsDao.
        // For example, at count 1 one removal deletes it, while at 3 the count drops to 2.
        if (targetItem.count <= 0)
            targetItem.let { product ->
                // Remove entire product, regardless of options
                merchantDetailsViewModel.cartUtils.removeCartItem(product)

                // The delete runs on the IO scheduler. The disposable is held by the view model's
                // compositeDisposable, not by this fragment.
                merchantDetailsViewModel.compositeDisposable.add(
                    merchantDetailsViewModel.productsDao
                        .removeCartItemByUUID(product.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {})
                )
            }
        else {
            // Update product with remaining count
            targetItem.productSubtotal = targetItem.discountedPrice * targetItem.count

            // For example, a discountedPrice of 200 at count 2 gives a subtotal of 400, which is
            // then saved through updateProductToCart.
            merchantDetailsViewModel.updateProductToCart(targetItem)
        }
    }

    override fun onDestroyView() {
        // Removing the listener before super keeps a later favourite event from reaching the
        // adapter getter after this view is gone.
        favEventListener.remove()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume only clears isFirstTime, and every later one clears hasResumed, so
        // the cart and product observers apply updates made while this screen was away.
        if (isFirstTime.not()) hasResumed = false
        isFirstTime = false
    }

    /**
     * Looks up the RecyclerView's current adapter on every call, so it reads binding and must only
     * be used while the view exists. It is null in the all-tab mode.
     */
    val adapter: ProductGridSectionAdapter?
        get() {
            val adapter = binding.rcvSearch.adapter
            return if (adapter is ProductGridSectionAdapter) adapter else null
        }

    /**
     * The all-tab counterpart of adapter. It is null whenever the grid adapter is set.
     */
    val allAdapter: MerchantSubCategoryAdapter?
        get() {
            val adapter = binding.rcvSearch.adapter
            return if (adapter is MerchantSubCategoryAdapter) adapter else null
        }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * any other activity.
     */
    val merchantSubCategoryActivity: MerchantSubCategoryActivity
        get() = requireActivity() as MerchantSubCategoryActivity
}
