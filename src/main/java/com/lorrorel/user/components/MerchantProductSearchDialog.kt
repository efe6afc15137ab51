/*
 * Shows a full-screen dialog for searching one merchant's products, with results in a two-column
 * grid that loads more pages as the user scrolls. Typed text goes through an Rx pipeline that
 * restyles the field, waits for a configured pause and passes on only empty or 3+ character
 * queries. handleSearch then asks the view model for page 1, and the pagination listener asks for
 * later pages. The view model answers through three LiveData streams that switch between the
 * shimmer, the refresh spinner, the landing view, the empty layout and the grid. Favourite toggles
 * go to a caller-supplied callback, and the dialog shows a snackbar when that callback completes.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.databinding.DialogMerchantSearchProductsBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.HeaderItemDecoration
import com.lorrorel.user.viewmodel.MerchantProductSearchViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The generated Hilt_ superclass extends BaseDialogFragment and performs the field injection for
 * sessionManager and appImageLoader.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class MerchantProductSearchDialog : Hilt_MerchantProductSearchDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws outside that window.
     */
    private var _binding: DialogMerchantSearchProductsBinding? = null

    private val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate and may be null, in which case the hint and merchantId
     * get null too.
     */
    private var merchant: Merchant? = null

    /**
     * Defaults to a no-op and is replaced only by newInstance.
     */
    private var onClick: ((Products) -> Unit) = { }

    /**
     * Kept as a field so the result observers and handleSearch can reset paging when a new query
     * starts.
     */
    private var paginationListener: PaginationListener? = null

    private val viewModel by viewModels<MerchantProductSearchViewModel>()

    /**
     * At most one header decoration is attached at a time, because addHeader removes the previous
     * one first.
     */
    private var headerDecoration: HeaderItemDecoration? = null

    /**
     * Cleared in onDestroyView so the text subscription of a destroyed view stops, and disposed
     * for good in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _tag = "MerchantProductSearchDialog"

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Receives the product and a completion callback, and runs that callback once the toggle is
     * done; when null, favourite taps do nothing.
     */
    private var onAddProductToFav: ((Products, () -> Unit) -> Unit)? = null

    override fun getTheme(): Int = com.lorrorel.core.R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in newInstance.
        merchant = BundleCompat.getParcelable(requireArguments(), "merchant", Merchant::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogMerchantSearchProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.SearchDialogAnimation)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom inset pads the list so its last row can scroll clear of the system bar.
        setUpEdgeToEdge(binding.toolbar) { v, insets ->
            binding.rcvProducts.updatePadding(bottom = insets.bottom)
        }

        binding.etSearchCategory.hint =
            getString(R.string.ecommerce_txt_search_in, merchant?.name)
        viewModel.merchantId = merchant?.id
        binding.emptyLayout.hide()

        binding.rcvProducts.setHasFixedSize(true)
        // layout manager
        binding.rcvProducts.layoutManager = GridLayoutManager(requireContext(), 2)
        // The spacing decoration is added only when the list has none yet, giving 8 dp gaps
        // between the two columns and none at the outer edges.
        if (binding.rcvProducts.itemDecorationCount == 0) {
            val spacingInPixels = 8.getDpToPx()
            val includeEdge = false
            binding.rcvProducts.addItemDecoration(
                GridSpacingItemDecoration(2, spacingInPixels, includeEdge),
            )
        }
        // The listener passes its page value to searchProduct, which loads that page for the
        // current query.
        val mPaginationListener =
            PaginationListener {
                viewModel.searchProduct(it)
            }
        binding.rcvProducts.addOnScrollListener(mPaginationListener)
        paginationListener = mPaginationListener
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_app_green,
            ),
        )
        // Pull-to-refresh forces a search of the current text, which skips the same-text and
        // last-character checks but still needs at least 3 trimmed characters.
        binding.swpRefresh.setOnRefreshListener {
            handleSearch(binding.etSearchCategory.text.toString(), true)
        }

        viewModel.showSearchLoading.observe(viewLifecycleOwner, EventObserver {
            showLoading(it)
        })

        // Starting a new list shows the shimmer, hides every other state and drops paging and the
        // header, so the next page-1 result starts clean.
        viewModel.showNewProductListLoading.observe(viewLifecycleOwner, EventObserver {
            binding.llShimmer.isVisible = it
            binding.emptyLayout.isVisible = false
            if (it) {
                paginationListener?.resetPagination()
                binding.swpRefresh.isVisible = false
                binding.clSearchLanding.isVisible = false
                removeHeader()
            }
        })

        // A successful result with no products shows the empty layout, a success with products
        // fills the grid, and a failure shows the no-results state.
        viewModel.searchProductResults.observe(viewLifecycleOwner) {
            binding.llShimmer.isVisible = false
            when {
                it.isSuccess -> {
                    val productData = it.getOrThrow()
                    val products = productData.searchProducts

                    if (products.isNullOrEmpty()) {
                        removeHeader()
                        binding.swpRefresh.isVisible = false
                        binding.emptyLayout.show()
                    } else {
                        // The header shows the first merchant name in the response, or an empty
                        // string if there is none.
                        addHeader(productData.merchants?.firstOrNull()?.name.orEmpty())
                        binding.rcvProducts.isVisible = true
                        binding.emptyLayout.isVisible = false

                        // The adapter is created on the first non-empty result and reused
                        // afterwards; the third argument of the favourite callback is ignored.
                        val adapter =
                            binding.rcvProducts.adapter as? GridProductsSectionAdapter
                                ?: GridProductsSectionAdapter(requireActivity(), appImageLoader, mutableListOf(), isHomePage = false, onClick = onClick, onAddProductToFav = { product, position, _ ->
                                    onAddProductToFavorite(product, position)
                                }).also { newAdapter ->
                                    binding.rcvProducts.adapter = newAdapter
                                }

                        // Page 1 scrolls to the top and replaces the list. Later pages are
                        // appended.
                        if (productData.page == 1) {
                            binding.rcvProducts.smoothScrollToPosition(0)
                            adapter.updateProducts(products)
                        } else {
                            adapter.appendProducts(products)
                        }
                    }
                }

                else -> {
                    showNoResults()
                }
            }
        }
        // Search
        binding.etSearchCategory
            .textChanges()
            .skipInitialValue()
            .map {
                // This map runs on every keystroke before the debounce, so the font and clear
                // button update at once. Blank or whitespace-only text becomes "", and after the
                // configured delay only "" or text of 3+ characters passes on.
                if (TextUtils.isEmpty(it) || TextUtils.isEmpty(it.trim())) {
                    binding.etSearchCategory.typeface =
                        FontCache.get(
                            com.lorrorel.core.R.font.regular,
                            requireContext(),
                        )
                    binding.ivClear.isVisible = false
                    binding.emptyLayout.hide()
                    ""
                } else {
                    binding.etSearchCategory.typeface =
                        FontCache.get(
                            com.lorrorel.core.R.font.semi_bold,
                            requireContext(),
                        )
                    binding.ivClear.isVisible = true
                    it.toString()
                }
            }
            .debounce(
                sessionManager.appConfigs.autocompleteSearchDelay.toLong(),
                TimeUnit.MILLISECONDS,
            )
            .filter { it.length >= 3 || it.isEmpty() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchText ->

                if (searchText.isEmpty()) {
                    // An empty query cancels the result state and shows the landing view without
                    // starting a search.
                    viewModel.currentSearchText = null
                    // Paging is reset so a later query starts again at page 1.
                    paginationListener?.resetPagination()
                    binding.swpRefresh.isVisible = false
                    binding.emptyLayout.hide()
                    binding.clSearchLanding.isVisible = true
                    removeHeader()
                    binding.llShimmer.isVisible = false
                } else {
                    // A non-forced search, so "ab!" is dropped for ending in punctuation and a
                    // repeat of the current query is ignored.
                    handleSearch(searchText, false)
                }

                // The event is logged for every non-empty text that passes the filter, even when
                // handleSearch decides not to search.
                if (searchText.isNotEmpty()) {
                    (activity as BaseAppCompatActivity).logEvent(
                        FirebaseAnalytics.Event.SEARCH,
                        Bundle().apply {
                            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchText)
                        },
                    )
                }
            }, {
                // After an error the Rx subscription ends, so typing no longer triggers searches
                // for this view.
                AppLog.handleException(_tag, it)
            }).also {
                // Added here so onDestroyView can end the subscription along with the view.
                compositeDisposable.add(it)
            }
        // Close button
        binding.ivBack.setOnClickListener {
            activity?.hideKeyboard()
            dismiss()
        }

        binding.ivClear.setOnClickListener {
            // Clearing the text fires a text change, which after the debounce reaches the
            // empty-query branch and shows the landing view.
            binding.etSearchCategory.text = null
            binding.swpRefresh.isRefreshing = false
        }

        binding.rcvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starting a drag removes focus and hides the keyboard so more of the grid is
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.etSearchCategory.clearFocus()
                    requireActivity().hideKeyboard()
                }
            }
        })

        requireActivity().showKeyboard(binding.etSearchCategory)
    }

    /**
     * Searches only when the trimmed text has 3+ characters. Unless forced, it must also end in a
     * letter or digit and differ from the current query. Example: if the current query is "shoe",
     * typing "shoe " trims to "shoe" and is skipped, "shoes" searches, and "ab" is skipped even
     * when forced.
     */
    private fun handleSearch(searchText: String, force: Boolean) {
        val newTrim = searchText.trim()
        val previousTrim = viewModel.currentSearchText?.trim()

        if (newTrim.isNotEmpty() && newTrim.length >= 3) {
            val lastChar = searchText.trim().last()
            if (force || lastChar.isLetterOrDigit()) {
                if (force || previousTrim != newTrim) {
                    viewModel.currentSearchText = newTrim
                    paginationListener?.resetPagination()

                    binding.clSearchLanding.isVisible = false
                    // Always page 1 here; later pages come from the pagination listener.
                    viewModel.searchProduct(1)
                }
            }
        }
    }

    // Forwards the favorite toggle to the caller and reports the result once it completes
    private fun onAddProductToFavorite(product: Products, position: Int) {
        // The message is chosen from product.isFavorite as it stands when the callback completes,
        // and the item is redrawn so its favourite state updates.
        onAddProductToFav?.invoke(product) {
            val message =
                if (product.isFavorite) {
                    getString(com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite, product.name)
                } else {
                    getString(com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite, product.name)
                }
            binding.clMain.showSnackBar(SnackMsg(message, "SUCCESS", -1))
            binding.rcvProducts.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * The landing view is hidden in both cases; while loading, the header and the current items
     * are cleared if an adapter exists.
     */
    private fun showLoading(loading: Boolean) {
        binding.swpRefresh.isVisible = loading
        binding.clSearchLanding.isVisible = false
        if (loading) {
            binding.rcvProducts.adapter?.let {
                removeHeader()
                (it as? GridProductsSectionAdapter)?.updateProducts(mutableListOf())
            }
        }
    }

    /**
     * Removing the old header first keeps a single header, and invalidating forces the list to
     * redraw with the new text.
     */
    fun addHeader(headerText: String) {
        removeHeader()
        val context = requireContext()
        val sectionTextColor = ContextCompat.getColor(requireContext(), R.color.grey_30)
        headerDecoration =
            HeaderItemDecoration(
                context = context,
                headerText = headerText,
                backgroundColor = sectionTextColor,
            )
        // The grey_30 colour is passed as the header background.
        binding.rcvProducts.addItemDecoration(headerDecoration!!)
        binding.rcvProducts.invalidateItemDecorations()
    }

    /**
     * Leaves the list unchanged when no header is attached.
     */
    fun removeHeader() {
        headerDecoration?.let { binding.rcvProducts.removeItemDecoration(it) }
        headerDecoration = null
    }

    /**
     * The spinner is hidden so the empty layout is not shown alongside it.
     */
    private fun showNoResults() {
        binding.swpRefresh.isVisible = false
        binding.emptyLayout.show()
    }

    companion object {
        const val TAG = "MerchantProductSearchDialog"

        /**
         * The merchant is stored in the arguments, but both lambdas are held only in fields.
         */
        @JvmStatic
        fun newInstance(
            merchant: Merchant?,
            onClick: (Products) -> Unit,
            onAddProductToFav: ((Products, () -> Unit) -> Unit)? = null,
        ): MerchantProductSearchDialog =
            MerchantProductSearchDialog().apply {
                arguments = bundleOf("merchant" to merchant)
                this.onClick = onClick
                this.onAddProductToFav = onAddProductToFav
            }
    }
}
