/*
 * Shows one curated set of product categories for a merchant as a sectioned list, with a tab row
 * whose tabs follow the list entries by index. Intent extras supply the merchant, promo id, title
 * and subtitle, and the list is seeded from CategoryUtils. Tab taps scroll the list, and user
 * drags move the selected tab; the isUserScrolling flag keeps the two from driving each other in a
 * loop. Cart state from MerchantDetailsViewModel drives a checkout button, which is rebuilt on
 * resume and whenever cart pricing or cart items emit. Favourite toggles come from the adapter and
 * from a broadcast event, and both update the shared product objects before refreshing the
 * adapter.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.databinding.ActivityCurationSubCategoryBinding
import com.lorrorel.user.models.CategoryUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.RecyclerSectionItemDecoration
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.utils.smoothSnapToPosition
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class CurationSubCategoryActivity : Hilt_CurationSubCategoryActivity() {

    /**
     * Assigned in onCreate before any other use, so every listener and callback below can read it.
     */
    lateinit var binding: ActivityCurationSubCategoryBinding

    private val merchantDetailsViewModel: MerchantDetailsViewModel by viewModels()
    /**
     * Read from the "merchant" extra; null is allowed, and the checkout button then stays
     * available regardless of opening state.
     */
    private var merchant: Merchant? = null
    private var promoId: String? = null

    /**
     * The single backing list for the adapter, the section headers, the tabs and the recursive
     * favourite update, so tab index, adapter position and list index all refer to the same entry.
     */
    private val subCategoryList = ArrayList<Products>()
    private var categorySubCategoryAdapter: CategorySubCategoryAdapter? = null

    /**
     * True from the moment the user starts dragging until the list is idle again, so the settling
     * phase of a fling still counts as user scrolling.
     */
    private var isUserScrolling = false
    private var isFirstLoad = true
    private var caTitle: String? = null
    private var catSubTitle: String? = null

    private var hasResumed = false
    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. The adapter gets the same launcher, so an OK result from checkout or from any
     * screen the adapter opens re-requests cart pricing, and the pricing observer then redraws the
     * checkout button.
     */
    private val requestAddToCart: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                hasResumed = false
                merchantDetailsViewModel.getCartPricing(promoId)
            }
        }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurationSubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The top system inset becomes toolbar padding and the bottom inset becomes padding on the
        // root layout, so content stays clear of the status and navigation bars.
        binding.collapsingToolbar.setUpEdgeToEdge { view, windowInsets ->
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                windowInsets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom
            )
            binding.clMain.setPadding(
                binding.clMain.paddingLeft,
                binding.clMain.paddingTop,
                binding.clMain.paddingRight,
                windowInsets.bottom
            )
        }
        binding.btnCheckout.setOnClickListener {
            // A tap on an empty cart does nothing, even if the button is somehow still visible.
            if (merchantDetailsViewModel.cartUtils.getCartItems().isNotEmpty()) {
                val intent =
                    Intent(this@CurationSubCategoryActivity, OrderCheckoutActivity::class.java)
                requestAddToCart.launch(intent)
            }
        }

        binding.clMain.setUpSnackBar(this, merchantDetailsViewModel.snackbarMessage)
        merchant = IntentCompat.getParcelableExtra(intent, "merchant", Merchant::class.java)
        // The view model needs the merchant id before any cart or favourite request; it becomes
        // null when the extra is missing.
        merchantDetailsViewModel.merchantId = merchant?.id
        promoId = intent.getStringExtra("promo_id")
        caTitle = intent.getStringExtra("category_title")
        catSubTitle = intent.getStringExtra("category_subtitle")

        subCategoryList.addAll(CategoryUtils.getCategories())

        val dimenSection = resources.getDimensionPixelSize(R.dimen.recycler_product_header_height)
        val sectionCallback = object : RecyclerSectionItemDecoration.SectionCallback {
            // A header is drawn at position 0 and wherever the name differs from the previous
            // entry, compared case-sensitively. Names A, A, B give headers at 0 and 2. The
            // NO_POSITION check comes first so the index is never -1.
            override fun isSection(position: Int): Boolean = position == RecyclerView.NO_POSITION
                    || position == 0
                    || !subCategoryList[position].name.equals(
                subCategoryList[position - 1].name,
                false
            )

            // A missing name gives an empty header rather than a crash.
            override fun getSectionHeader(position: Int): CharSequence =
                if (position == RecyclerView.NO_POSITION) ""
                else subCategoryList[position].name ?: ""
        }
        val itemDecoration = RecyclerSectionItemDecoration(
            headerOffset = dimenSection,
            sticky = false,
            sectionCallback = sectionCallback,
            isProductList = true
        )
        binding.rcvCategory.addItemDecoration(itemDecoration)

        val onAddFavourite = { pos: Int ->
        }
        val onLoadPresenceLocation = { pos: Int ->
        }
        val onAddToBasketClicked = { product: Products, addToBasket: Boolean ->
        }
        // The adapter calls this with a product, an index and a callback; only the product is
        // used. Nothing happens offline except an error message.
        val onAddOrRemoveFavouriteClick =
            { products: Products, _: Int, _: () -> Unit ->
                // Refreshes the list once the favourite state has changed
                val onFavouriteChanged: () -> Unit = {
                    categorySubCategoryAdapter?.notifyDataSetChanged()
                }
                if (Utils.isInternetConnected(this)) {
                    // Removing a favourite asks for confirmation first, while adding one happens
                    // at once.
                    if (products.isFavorite) {
                        val dialog = DialogErrorBottomSheet.newInstance(
                            title = resources.getString(
                                com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                                products.name
                            ),
                            message = resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_product),
                            imageUrl = products.getImageUrl(),
                            enable = resources.getString(com.lorrorel.core.R.string.text_yes),
                            disable = resources.getString(com.lorrorel.core.R.string.text_no),
                            isCancellable = true,
                            onClickEnable = {
                                addOrRemoveFavourite(products, onFavouriteChanged)
                            },
                            onClickDisable = { })
                        dialog.show(supportFragmentManager, "dialog_confirm_remove_fav")
                    } else {
                        addOrRemoveFavourite(products, onFavouriteChanged)
                    }
                } else {
                    merchantDetailsViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }


        categorySubCategoryAdapter = CategorySubCategoryAdapter(
            appImageLoader = appImageLoader,
            itemList = subCategoryList,
            merchant = merchant,
            promoId = promoId,
            activity = this,
            requestAddToCartItem = requestAddToCart,
            cartUtils = merchantDetailsViewModel.cartUtils,
            onAddProductToFav = onAddOrRemoveFavouriteClick
        )
        binding.rcvCategory.adapter = categorySubCategoryAdapter

        // With no categories, the empty layout replaces the list and tabs, and none of the tab or
        // scroll listeners are registered.
        if (subCategoryList.isEmpty()) {
            binding.emptyLayout.show()
            binding.rcvCategory.visibility = View.GONE
            binding.tabCategory.visibility = View.GONE
        } else {
            binding.emptyLayout.hide()
            // One tab per list entry, in list order, which is what lets a tab position be passed
            // straight to the list and back.
            for (category in subCategoryList) {
                binding.tabCategory.addTab(binding.tabCategory.newTab().setText(category.name))
            }

            binding.tabCategory.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selections caused by onScrolled during a drag are ignored here, otherwise
                    // each tab change from scrolling would start a competing smooth scroll.
                    if (!isUserScrolling) {
                        // Smoothly scroll to the corresponding section item
                        binding.rcvCategory.smoothSnapToPosition(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            binding.rcvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> isUserScrolling = true
                        RecyclerView.SCROLL_STATE_IDLE -> isUserScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isUserScrolling) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // Falls back to the first partly visible item when none is fully visible,
                        // for example when an entry is taller than the viewport. If that is also
                        // NO_POSITION, getTabAt finds no tab and nothing is selected.
                        val positionToSelect =
                            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) firstVisibleItemPosition
                            else layoutManager.findFirstVisibleItemPosition()
                        // Select the tab matching the first visible item
                        binding.tabCategory.getTabAt(positionToSelect)?.select()
                    }
                }
            })
        }

        // Each new pricing response rebuilds the checkout button from the current cart.
        merchantDetailsViewModel.cartPricingResponse.observe(this) {
            setUpCartIcon()
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                updateToolbar(state)
            }

        })
        // The category title wins when it is non-empty; otherwise the merchant name is shown, or
        // nothing if both are missing.
        binding.tvName.text =
            caTitle?.takeIf { it.isNotEmpty() } ?: merchant?.name
        binding.tvDesc.text =
            catSubTitle
        binding.tvDesc.visibility = if (catSubTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Posted so it runs after layout, when the toolbar height, including the top inset
        // padding, is measured. Before that the height reads as 0. The header is then pushed down
        // by exactly that height.
        binding.toolbar.post {
            // Get the desired margin in pixels
            val top = binding.toolbar.height

            // Get the current layout parameters of the view
            val layoutParams =
                binding.clHeader.layoutParams as CollapsingToolbarLayout.LayoutParams

            // Update the margins in the layout parameters
            layoutParams.setMargins(
                layoutParams.leftMargin,  // Keep existing left margin
                top,
                layoutParams.rightMargin, // Keep existing right margin
                layoutParams.bottomMargin // Keep existing bottom margin
            )

            // Apply the updated layout parameters to the view
            binding.clHeader.layoutParams = layoutParams
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        merchantDetailsViewModel.cartItemsLiveData.observe(
            this
        ) { list ->
            setUpCartIcon()
        }
        // Favourite changes made on other screens arrive here; a missing "is_favourite" is treated
        // as false. The adapter is refreshed only when some product, at any depth, matched the id.
        eventManager.addEventListener(action = "com.lorrorel.user.PRODUCT_FAV_STATUS") { bundle ->
            val isFav = bundle.getBoolean("is_favourite", false)
            if (updateFavoriteRecursively(subCategoryList, bundle.getString("product_id"), isFav)) {
                categorySubCategoryAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Redraws the checkout button each time the activity returns to the foreground, not only
        // when the cart LiveData emits.
        setUpCartIcon()
        hasResumed = true

    }

    private fun setUpCartIcon() {
        // The button shows only when the cart has items and the merchant is either unknown or
        // open; a closed merchant hides it even with a full cart.
        if (!merchantDetailsViewModel.cartUtils.isCartEmpty()
            && (merchant == null
                    || merchant!!.isOpen)
        ) {
            binding.btnCheckout.visibility = View.VISIBLE
            var itemCount = 0
            // The badge counts units, not lines. Two lines with counts 2 and 3 show 5.
            for (item in merchantDetailsViewModel.cartUtils.getCartItems()) {
                itemCount += item.count
            }
            binding.btnCheckout.setItemCount(itemCount)
            val titleEnd: SpannableStringBuilder =
                SpannableStringBuilder(getString(R.string.btn_view_basket))
                    .append(" • ")
            val boldStyle = StyleSpan(Typeface.BOLD)
            // The span starts after the label and the three-character separator. For a
            // 10-character label it starts at 13, so only the price is bold.
            val strStart = titleEnd.length
            titleEnd.append(
                setCurrencyPlace(
                    merchantDetailsViewModel.cartUtils.productTotal.toDouble()
                )
            )
            titleEnd.setSpan(boldStyle, strStart, titleEnd.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.btnCheckout.setText(titleEnd)
        } else {
            binding.btnCheckout.visibility = View.GONE
        }
        // Posted so that the button and tab heights are measured. The list's bottom padding
        // becomes button height plus tab height plus 16sdp, for example 120 + 96 + 32 = 248 px.
        // When the button is hidden, the padding set earlier is left as it is.
        binding.btnCheckout.post {
            if (binding.btnCheckout.isVisible) {

                // Get the current layout parameters of the view
                val currentParams =
                    binding.rcvCategory.layoutParams as CoordinatorLayout.LayoutParams

                // Leave room at the bottom of the list for the checkout button and the tabs
                binding.rcvCategory.setPadding(
                    0, 0, 0,
                    binding.btnCheckout.height + binding.tabCategory.height + resources.getDimension(
                        com.lorrorel.core.R.dimen._16sdp
                    ).toInt()
                )
            }
        }
    }

    /**
     * Only the collapsed and expanded states change anything; any other state leaves the title and
     * the status bar colour as they were.
     */
    private fun updateToolbar(state: AppBarStateChangeListener.State?) {
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            binding.toolbar.title = caTitle?.takeIf { it.isNotEmpty() } ?: merchant?.name
            // Collapsed shows the title in the toolbar, using the same fallback as tvName, and a
            // white status bar when the category icon is visible. The colours swap for the
            // expanded state.
            lorrorelNavigation.setStatusBarColor(
                when (binding.ivCategoryIcon.visibility) {
                    View.VISIBLE -> android.R.color.white
                    else -> android.R.color.transparent
                }
            )
        } else if (state == AppBarStateChangeListener.State.EXPANDED) {
            //expanded
            binding.toolbar.title = null
            lorrorelNavigation.setStatusBarColor(
                when (binding.ivCategoryIcon.visibility) {
                    View.VISIBLE -> android.R.color.transparent
                    else -> android.R.color.white
                }
            )

        }

    }

    companion object {
        /**
         * Depth-first walk that sets the flag on every item whose id equals targetId, not just the
         * first, and returns true if any item at any depth matched. A null list returns false. A
         * null targetId matches items whose id is also null. Given [A(id 1, items [B(id 2)])] and
         * target 2, B is updated and true bubbles up through A.
         */
        fun updateFavoriteRecursively(
            items: ArrayList<Products>?,
            targetId: String?,
            isFavorite: Boolean
        ): Boolean {
            if (items == null) return false
            var isChanged = false

            for (item in items) {
                // Match by ID
                if (item.id == targetId) {
                    item.isFavorite = isFavorite
                    isChanged = true
                }

                // Recurse deeper if there are nested items
                if (!item.items.isNullOrEmpty()) {
                    // A nested match marks the whole call as changed, so the caller knows to
                    // refresh the adapter even when no top-level item matched.
                    val deeperResult = updateFavoriteRecursively(item.items, targetId, isFavorite)
                    // If the child was changed, we consider the parent "changed" too (and ensure the flag propagates)
                    if (deeperResult) {
                        isChanged = true
                    }
                }
            }
            return isChanged
        }
    }

    /**
     * Sends the toggled state to the view model and then flips the local flag at once, without
     * waiting for a response. The request reads !isFavorite before the flip, so the request and
     * the local state agree.
     */
    private fun addOrRemoveFavourite(products: Products, lambda: () -> Unit) {
        merchantDetailsViewModel.addOrRemoveProductFavourite(
            products.id, !products.isFavorite, products.name
        )

        products.isFavorite = !products.isFavorite

        // The message reflects the new state: added after the flip to true, removed after the flip
        // to false.
        if (products.isFavorite) {
            merchantDetailsViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_added_to_favorite,
                    products.name
                )
            )
        } else {
            merchantDetailsViewModel.showSuccessMsg(
                getString(
                    com.lorrorel.core.R.string.ecommerce_merchant_removed_from_favorite,
                    products.name
                )
            )
        }
        // Called last so the adapter redraws with the already flipped flag.
        lambda()

    }

}
