/*
 * Renders a merchant page as a vertical list of sections, where each section's numeric type picks
 * a view holder in getItemViewType and onCreateViewHolder. Most holders fill a nested RecyclerView
 * with their own child adapter and spacing decorations, and they forward the constructor callbacks
 * for cart, favourite and add events to it. Product taps open product details through
 * requestGoToProductDetail, category taps start MerchantSubCategoryActivity, and other links go to
 * activity.handleDeepLink. The only state shared between holders is horizontalScrollPositions:
 * scroll listeners write it, keyed by outer position, and horizontal product sections read it back
 * when they rebind. The diff callback treats every item as changed, so each submitted list rebinds
 * all items it keeps.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.decoration.DashedDividerItemDecoration
import com.lorrorel.core.decoration.GridHorizontalSpacingItemDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantSubCategoryActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.components.HeaderTitleSubtitleIconView
import com.lorrorel.user.databinding.ItemMerchantProductSectionBinding
import com.lorrorel.user.databinding.LayoutMerchantPageCarouselBinding
import com.lorrorel.user.databinding.LayoutMerchantPageCategoryBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.utils.ProductSwipeHelper
import com.lorrorel.user.utils.RecyclerSectionItemDecoration
import com.lorrorel.user.utils.SwipeActionHandler
import kotlin.math.max

/**
 * ListAdapter of page sections. Carousel, category and rayon taps do nothing unless addToCart is
 * non-null. merchant and promoId are forwarded to child adapters and intents, and either may be
 * null.
 */
class MerchantCurationPageSectionsAdapter constructor(
    val activity: MerchantDetailsActivity,
    val appImageLoader: AppImageLoader,
    val merchant: Merchant? = null,
    val promoId: String? = null,
    val requestGoToProductDetail: ActivityResultLauncher<Intent>,
    val addToCart: ((product: Products) -> Unit)? = null,
    val removeFromCart: ((product: Products) -> Unit)? = null,
    val onAddCallback: (() -> Unit)? = null,
    val cartUtils: CartUtils? = null,
    val addProductToFav: ((product: Products, callback: () -> Unit) -> Unit)? = null,
) : ListAdapter<SectionsItem, RecyclerView.ViewHolder>(SectionsItemDiffCallback()) {
    /**
     * Resource dimensions are read once, in pixels, and truncated to Int by toInt().
     */
    private val _16dp = activity.resources.getDimension(R.dimen._16sdp).toInt()
    private val _12dp = activity.resources.getDimension(R.dimen._12sdp).toInt()
    private val _10dp = activity.resources.getDimension(R.dimen._10sdp).toInt()
    private val _8dp = activity.resources.getDimension(R.dimen._8sdp).toInt()
    private val _4dp = activity.resources.getDimension(R.dimen._4sdp).toInt()
    private val _24dp = 24.getDpToPx()
    /**
     * Used only in onBindViewHolder: the outer edges of the list get 16sdp and the gaps between
     * sections get 8sdp.
     */
    private val sectionPadding = _8dp
    private val listBoundaryPadding = _16dp

    // Store scroll positions for horizontal layout RecyclerViews (keyed by adapter position)
    private val horizontalScrollPositions = HashMap<Int, Int>()

    /**
     * Number of rows for the horizontal category grid: 2 when there are more than two entries,
     * otherwise 1. A null list counts as 0, so it gives 1. For example, 3 categories give 2 rows
     * and 2 categories give 1 row.
     */
    fun getGridSize(item: List<Any>?) = if ((item?.size ?: 0) > 2) 2 else 1

    /**
     * Tries the last completely visible item first, then the first completely visible item, then
     * the first partly visible item, and falls back to 0. If items 2 to 4 are fully on screen, it
     * returns 4. The result is what horizontal sections store and later pass to scrollToPosition.
     */
    private fun findFirstVisiblePositon(layoutManager: LinearLayoutManager): Int {
        if (layoutManager.findLastCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
            return layoutManager.findLastCompletelyVisibleItemPosition()
        }
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
            return layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        if (layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
            return layoutManager.findFirstVisibleItemPosition()
        }
        return 0
    }

    /**
     * Every index inside the list counts as a section start, so the sticky-header decoration draws
     * a header above each row using that product's name. Indices outside the list return false and
     * an empty header.
     */
    private fun getSectionCallback(list: List<Products>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                return position in list.indices
            }

            override fun getSectionHeader(position: Int): CharSequence {
                return list.getOrNull(position)?.name ?: ""
            }
        }
    }

    /**
     * Reads the section currently at an outer position, so swipe handling sees the adapter's
     * current list rather than the item captured at bind time.
     */
    private fun getSectionItem(position: Int): SectionsItem = getItem(position)

    /**
     * The flags are fixed for this page: is_from_section is false and is_from_curation is true.
     * promo_id is null when the product has no promo code. The intent goes through the
     * activity-result launcher, so the activity receives the result when details closes.
     */
    private fun goToProductDetailsActivity(sectionId: String?, product: Products) {
        val intent = Intent(activity, ProductDetailsActivity::class.java)
        intent.putExtra("section_id", sectionId)
        intent.putExtra("is_from_section", false)
        intent.putExtra("is_from_curation", true)
        intent.putExtra("discounted_text", product.discountedText)
        intent.putExtra("promo_id", product.promoCode?.promoCodeId)
        intent.putExtra("product_id", product.id)
        requestGoToProductDetail.launch(intent)
    }

    /**
     * Header update shared by the carousel and the category holders. Unlike the product, rayon and
     * footer holders, it passes no icon.
     */
    private fun updateHeader(view: HeaderTitleSubtitleIconView, item: SectionsItem) {
        view.updateHeader(
            item.name.toHtml(),
            item.titleColor,
            item.description.toHtml(),
            item.descriptionColor
        )
    }

    /**
     * Holder for section type 1: an image carousel with an optional header.
     */
    inner class CarouselViewHolder(val binding: LayoutMerchantPageCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SectionsItem) {
            binding.apply {
                root.setBackgroundColor(item.backgroundColor)
                // isEmpty is true for null as well as "", so a section without a name shows no
                // header.
                if (TextUtils.isEmpty(item.name)) {
                    clTitle.isVisible = false
                } else {
                    clTitle.isVisible = true
                    updateHeader(clTitle, item)
                    clTitle.setPadding(
                        clTitle.paddingLeft,
                        0,
                        clTitle.paddingRight,
                        _8dp
                    )
                }
                // Bottom padding is cleared so the outer item padding set in onBindViewHolder
                // controls the gap below the carousel.
                carouselView.setPadding(
                    carouselView.paddingLeft,
                    carouselView.paddingTop,
                    carouselView.paddingRight,
                    0
                )
                clMainCarousel.setBackgroundColor(item.backgroundColor)

                // Interval is at least 5 and defaults to 5 when timing is null. For example, 3
                // becomes 5 and 8 stays 8.
                val duration = max(item.timing ?: 5L, 5L)
                // Entries without an image are dropped. The carousel's position therefore indexes
                // this filtered list, not item.content.
                val itemList = item.content?.filter { !it.image.isNullOrEmpty() } ?: emptyList()
                // The carousel goes full screen when there is no title or only one image remains.
                carouselView.update(
                    images = itemList.mapNotNull { it.image },
                    interval = duration.toLong(),
                    fullScreen = item.name.isNullOrEmpty() || itemList.size == 1
                )
                // Taps are ignored while addToCart is null. A position outside itemList is also
                // ignored.
                carouselView.onClickListener { position ->
                    if (null == addToCart) {
                        return@onClickListener
                    }
                    itemList.getOrNull(position)?.let { ci ->
                        activity.handleDeepLink(ci.link)
                    }
                }
            }
        }
    }

    /**
     * Holder for section types 3 to 6: a product list that is vertical or horizontal depending on
     * item.isVerticalLayout. The same holder can switch between the two modes across binds, so it
     * keeps the swipe helper and scroll listener it attached in order to detach them first.
     */
    inner class ProductsViewHolder(val binding: ItemMerchantProductSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null only while the holder is in vertical mode.
         */
        private var swipeTouchHelper: ItemTouchHelper? = null
        /**
         * The listener added in the last horizontal bind. It is kept so a rebind can remove it
         * instead of stacking a second one.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        fun bind(item: SectionsItem) {
            item.apply {
                binding.apply {
                    clPS.setBackgroundColor(item.backgroundColor)
                    clTitle.updateHeader(
                        item.name.toHtml(),
                        item.titleColor,
                        item.description.toHtml(),
                        item.descriptionColor,
                        item.icon
                    )
                    // Bottom padding is cleared here, and the list or the empty layout is shown
                    // depending on whether item.products is null or empty.
                    rcv.setPadding(rcv.paddingLeft, rcv.paddingTop, rcv.paddingRight, 0)

                    // Configure header with bottom spacing
                    clTitle.setPadding(
                        clTitle.paddingLeft,
                        0,
                        clTitle.paddingRight,
                        _8dp
                    )

                    // Handle empty state visibility
                    if (products.isNullOrEmpty()) {
                        rcv.visibility = View.GONE
                        emptyLayout.show()
                    } else {
                        rcv.visibility = View.VISIBLE
                        emptyLayout.hide()
                    }

                    // sectionLink is converted with toString(), so a null link is passed as the
                    // text "null".
                    clTitle.onClickShowAll {
                        activity.handleDeepLink(item.sectionLink.toString())
                    }

                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be visited. Divider and horizontal-spacing decorations left from either
                    // mode are cleared before this bind adds its own, and other decoration types
                    // are kept.
                    for (i in rcv.itemDecorationCount - 1 downTo 0) {
                        val itemDecoration = rcv.getItemDecorationAt(i)
                        if (itemDecoration is DashedDividerItemDecoration) {
                            rcv.removeItemDecorationAt(i)
                        }
                        if (itemDecoration is HorizontalSpaceItemDecoration) {
                            rcv.removeItemDecorationAt(i)
                        }
                    }

                    // Vertical mode uses a vertical list with dashed dividers, and a left swipe
                    // opens product details.
                    if (item.isVerticalLayout) {
                        rcv.setHasFixedSize(false)
                        divider.isVisible = true
                        rcv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        rcv.adapter = ProductListAdaptor(
                            appImageLoader,
                            item.products ?: arrayListOf(),
                            activity,
                            onClick = { product ->
                                goToProductDetailsActivity(item.id, product)
                            },
                            showAddCards = merchant?.isOpen == true,
                            cartUtils = cartUtils,
                            addToCart = { product ->
                                addToCart?.invoke(product)
                            },
                            removeFromCart = { product ->
                                removeFromCart?.invoke(product)
                            },
                            onAddCallback = {
                                onAddCallback?.invoke()
                            },
                            sourceTag = item.id,
                            merchant = merchant,
                            onAddProductToFav = { product, _, _ ->
                                addProductToFav?.invoke(product) {
                                    // When the favourite call completes, the whole outer section
                                    // is rebound at this holder's current position.
                                    notifyItemChanged(absoluteAdapterPosition)
                                }
                            }
                        )
                        // The divider is 1sdp thick and drawn with the framework's white color
                        // resource.
                        rcv.addItemDecoration(
                            DashedDividerItemDecoration(
                                activity,
                                activity.resources.getDimension(R.dimen._1sdp).toInt(),
                                android.R.color.white
                            )
                        )

                        // A right swipe does nothing. A left swipe re-reads the section at the
                        // holder's current position and opens details for the product at the
                        // swiped row, when that row exists.
                        val swipeActionHandler = object : SwipeActionHandler<CommonProductViewHolder> {
                            override fun onSwipedRight(viewHolder: CommonProductViewHolder, position: Int) {
                            }

                            override fun onSwipedLeft(viewHolder: CommonProductViewHolder, position: Int) {
                                val sectionItem = getSectionItem(absoluteAdapterPosition)
                                sectionItem.products?.getOrNull(position)?.let { product ->
                                    goToProductDetailsActivity(sectionItem.id, product)
                                }
                            }
                        }

                        val swipeHelper = ProductSwipeHelper(activity, swipeActionHandler)

                        // The previous helper is detached before a new one is built, so a rebind
                        // never leaves two touch helpers on the same RecyclerView.
                        swipeTouchHelper?.attachToRecyclerView(null)
                        swipeTouchHelper = ItemTouchHelper(swipeHelper)
                        swipeTouchHelper?.attachToRecyclerView(rcv)
                    } else {
                        // Horizontal mode uses a horizontal list with item spacing and no swipe.
                        // The scroll position is saved and restored per section.
                        rcv.setHasFixedSize(true)
                        divider.isVisible = false
                        rcv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        // Removes any swipe helper left from an earlier vertical bind.
                        swipeTouchHelper?.attachToRecyclerView(null)
                        swipeTouchHelper = null

                        // 8sdp and 4sdp spacing resources. The earlier removal loop keeps this
                        // from stacking on rebind.
                        rcv.addItemDecoration(
                            HorizontalSpaceItemDecoration(
                                activity, R.dimen._8sdp, R.dimen._4sdp
                            )
                        )

                        // Save scroll position for horizontal layout
                        scrollListener?.let { rcv.removeOnScrollListener(it) }
                        // The old listener was removed just above. The new one stores the position
                        // from findFirstVisiblePositon on every scroll event.
                        scrollListener = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                                // Keyed by the holder's position at scroll time, so the stored
                                // value belongs to whichever section occupies that slot.
                                horizontalScrollPositions[absoluteAdapterPosition] =
                                    findFirstVisiblePositon(layoutManager)
                            }
                        }
                        scrollListener?.let { rcv.addOnScrollListener(it) }

                        // Unlike the vertical branch, a favourite action here passes an empty
                        // completion, so nothing is rebound afterwards.
                        rcv.adapter = GridProductsSectionAdapter(
                            activity,
                            appImageLoader,
                            item.products ?: arrayListOf(),
                            showMerchantName = item.hasMultipleMerchants,
                            merchant = merchant,
                            showAddCards = merchant?.isOpen == true,
                            cartUtils = cartUtils,
                            onClick = { product: Products ->
                                goToProductDetailsActivity(item.id, product)
                            },
                            addToCart = { product ->
                                if (null != addToCart) {
                                    // Reached only when addToCart is non-null, because of the null
                                    // check just above.
                                    addToCart.invoke(product)
                                }
                            },
                            removeFromCart = { product ->
                                removeFromCart?.invoke(product)
                            },
                            onAddCallback = {
                                onAddCallback?.invoke()
                            },
                            sourceTag = item.id,
                            onAddProductToFav = { product, _, _ ->
                                addProductToFav?.invoke(product, { })
                            }
                        )
                        // Applied after the adapter is set. A section that has never been scrolled
                        // starts at index 0.
                        val targetPosition = horizontalScrollPositions[absoluteAdapterPosition] ?: 0
                        rcv.scrollToPosition(targetPosition)
                    }
                }
            }
        }
    }

    /** A category tap opens the category's products at this merchant. */
    private fun openCategory(category: MerchantCategoriesItem) {
        // merchant_id is null when the adapter has no merchant. The activity is started without
        // the result launcher, so no result comes back here.
        val intent = Intent(activity, MerchantSubCategoryActivity::class.java)
        intent.putExtra("category_id", category.id)
        intent.putExtra("merchant_id", merchant?.id)
        intent.putExtra("category_title", category.name)
        intent.putExtra("promo_id", promoId)
        activity.startActivity(intent)
    }

    /**
     * Used for type 0 and for any unknown type. The background is made transparent once, and bind
     * has nothing to update.
     */
    inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        fun bind() {
        }
    }

    /**
     * Holder for type 2: a horizontal strip of categories. The layout manager never changes, so it
     * is set once at creation.
     */
    inner class ProductCategoriesViewHolder(val binding: LayoutMerchantPageCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        fun bind(item: SectionsItem) {
            binding.apply {
                root.setBackgroundColor(item.backgroundColor)
                if (TextUtils.isEmpty(item.name)) {
                    clTitle.isVisible = false
                    // Both branches use the same right padding of 16dp and no left padding. Only
                    // the header visibility differs.
                    rcv.setPadding(0, 0, _16dp, 0)
                } else {
                    clTitle.isVisible = true
                    updateHeader(clTitle, item)
                    clTitle.setPadding(
                        clTitle.paddingLeft,
                        0,
                        clTitle.paddingRight,
                        _8dp
                    )
                    rcv.setPadding(0, 0, _16dp, 0)
                }

                // A recycled holder keeps its decorations, so spacing is added only the first time
                // to avoid doubled gaps.
                if (rcv.itemDecorationCount == 0) {
                    rcv.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            activity,
                            R.dimen._16sdp,
                            R.dimen._12sdp,
                        )
                    )
                }
                // Category taps open the category only when addToCart is non-null.
                rcv.adapter = SectionMerchantCategoryAdapter(appImageLoader, item.categories ?: arrayListOf()) { category: MerchantCategoriesItem ->
                    addToCart?.let {
                        openCategory(category)
                    }
                }
            }
        }
    }

    /**
     * Holder for type -2: a horizontally scrolling grid of categories with 1 or 2 rows.
     */
    inner class ProductCategoriesGridViewHolder(val binding: LayoutMerchantPageCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: SectionsItem) {
            binding.apply {
                root.setBackgroundColor(item.backgroundColor)
                // Spacing is replaced on every bind so it uses the grid size of the current item.
                // The layout manager below is rebuilt on every bind.
                if (binding.rcv.itemDecorationCount > 0) binding.rcv.removeItemDecorationAt(0)
                // Only index 0 is removed, so with the single spacing decoration this holder adds,
                // the count is zero here and the new decoration replaces the old one.
                if (binding.rcv.itemDecorationCount == 0) {
                    binding.rcv.addItemDecoration(
                        GridHorizontalSpacingItemDecoration(
                            getGridSize(item.categories),
                            _12dp
                        )
                    )
                }

                if (TextUtils.isEmpty(item.name)) {
                    clTitle.isVisible = false
                    rcv.setPadding(_4dp, 0, _4dp, 0)
                } else {
                    clTitle.isVisible = true
                    updateHeader(clTitle, item)
                    clTitle.setPadding(
                        clTitle.paddingLeft,
                        0,
                        clTitle.paddingRight,
                        _8dp
                    )
                    // The negative top padding pulls the grid up by 4sdp toward the header.
                    rcv.setPadding(_4dp, _4dp * -1, _4dp, 0)
                }
                // In a horizontal GridLayoutManager the span count is the number of rows. For
                // example, 5 categories give 2 rows that fill column by column: 3 columns, the
                // last holding one item.
                rcv.layoutManager = GridLayoutManager(
                    activity, getGridSize(item.categories), RecyclerView.HORIZONTAL, false
                )
                rcv.adapter =
                    ProductGridCategoriesAdapter(appImageLoader, item.categories ?: arrayListOf()) { category: MerchantCategoriesItem ->
                        if (null == addToCart) {
                            return@ProductGridCategoriesAdapter
                        }
                        addToCart?.let {
                            openCategory(category)
                        }
                    }
            }
        }
    }

    /**
     * Holder for type 8: a vertical list of categories. The layout manager and padding never
     * change, so they are set once at creation.
     */
    inner class ProductRayonViewHolder(val binding: ItemMerchantProductSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The negative top padding of 4dp pulls the list up toward the header.
            binding.rcv.setPadding(_10dp, 4.getDpToPx() * -1, _10dp, 0)
        }

        fun bind(item: SectionsItem) {
            binding.apply {
                clPS.setBackgroundColor(item.backgroundColor)
                // A null category list is treated as empty, which shows the empty layout.
                val list = item.categories ?: arrayListOf()
                clTitle.updateHeader(
                    item.name.toHtml(),
                    item.titleColor,
                    item.description.toHtml(),
                    item.descriptionColor,
                    item.icon
                )

                clTitle.setPadding(
                    clTitle.paddingLeft,
                    0,
                    clTitle.paddingRight,
                    _8dp
                )

                // Handle empty state visibility
                if (list.isEmpty()) {
                    rcv.visibility = View.GONE
                    emptyLayout.show()
                } else {
                    rcv.visibility = View.VISIBLE
                    emptyLayout.hide()
                }

                // Taps open the category only when addToCart is non-null.
                rcv.adapter = ProductRayonAdapter(appImageLoader, list) { category: MerchantCategoriesItem ->
                    if (null == addToCart) {
                        return@ProductRayonAdapter
                    }
                    addToCart?.let {
                        openCategory(category)
                    }
                }
            }
        }
    }

    /**
     * Holder for type 100: a vertical list of all products with a sticky header per row. The
     * header background, top padding, divider and icon style never change, so they are set once at
     * creation.
     */
    inner class FooterViewHolder(val binding: ItemMerchantProductSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clTitle.apply {
                setBackgroundColor(Color.WHITE)
                setPadding(paddingLeft, 16.getDpToPx(), paddingRight, paddingBottom)
            }
            binding.divider.isVisible = true
            binding.clTitle.invertShowAllIconBackground()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: SectionsItem) {
            val list = item.allProducts ?: arrayListOf()
            binding.clPS.setBackgroundColor(item.backgroundColor)
            // When title is null or empty, the header falls back to the all_product string.
            binding.clTitle.updateHeader(
                (item.title ?: "").ifEmpty { activity.resources.getString(com.lorrorel.user.R.string.all_product) }.toHtml(),
                item.titleColor,
                item.description.toHtml(),
                item.descriptionColor,
                item.icon
            )
            if (list.isEmpty()) {
                binding.rcv.isVisible = false
                binding.emptyLayout.show()
            } else {
                binding.rcv.isVisible = true
                binding.emptyLayout.hide()
            }

            // title is preferred and name is the fallback. When both are null or empty,
            // handleDeepLink adds the all_product label to the link.
            binding.clTitle.onClickShowAll {
                handleDeepLink(
                    cta = item.sectionLink,
                    sectionName = item.title ?: item.name
                )
            }
            // A new layout manager is created on every bind.
            binding.rcv.layoutManager = LinearLayoutManager(activity)
            // The sticky-header decoration is replaced on every bind so its callback reads the
            // current list.
            if (binding.rcv.itemDecorationCount > 0) binding.rcv.removeItemDecorationAt(0)
            if (binding.rcv.itemDecorationCount == 0) {
                // The callback captures this bind's list, which is why the decoration is rebuilt
                // instead of reused.
                val sectionCallback = getSectionCallback(list)

                val decoration = RecyclerSectionItemDecoration(
                    activity.resources.getDimensionPixelSize(com.lorrorel.user.R.dimen.recycler_product_header_height),
                    false,
                    sectionCallback,
                    true
                )
                binding.rcv.addItemDecoration(decoration)
            }
            binding.rcv.adapter = CategorySubCategoryAdapter(
                appImageLoader = appImageLoader,
                itemList = list,
                merchant = merchant,
                promoId = promoId,
                activity = activity,
                requestAddToCartItem = requestGoToProductDetail,
                cartUtils = cartUtils,
                addToCart = { product ->
                    addToCart?.invoke(product)
                },
                removeFromCart = { product ->
                    removeFromCart?.invoke(product)
                },
                onAddCallback = {
                    onAddCallback?.invoke()
                },
                onAddProductToFav = { product, _, _ ->
                    addProductToFav?.invoke(product) {
                        // When the favourite call completes, the whole inner list is redrawn, not
                        // just the changed product.
                        binding.rcv.adapter?.notifyDataSetChanged()
                    }
                },
                sourceTag = item.id,
            )
        }

        /**
         * When cta is non-null and sectionName is null or empty, a section_name query parameter
         * holding the all_product label is appended, keeping any existing query. A null cta skips
         * this step and reaches activity.handleDeepLink as the text "null".
         */
        fun handleDeepLink(
            cta: String?,
            sectionName: String?
        ) {
            var finalCta = cta
            if (finalCta != null && sectionName.isNullOrEmpty()) {
                val uri = Uri.parse(finalCta)
                val uriBuilder = uri.buildUpon()
                    .appendQueryParameter("section_name", activity.getString(com.lorrorel.user.R.string.all_product))
                finalCta = uriBuilder.build().toString()
            }

            activity.handleDeepLink(finalCta.toString())
        }
    }

    /**
     * Maps section types to holders: 100 footer, 8 rayon, 1 carousel, 3 to 6 products, 2 category
     * strip, -2 category grid, and 0 or anything else loading.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                FooterViewHolder(
                    ItemMerchantProductSectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            8 -> {
                ProductRayonViewHolder(
                    ItemMerchantProductSectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            1 -> {
                CarouselViewHolder(
                    LayoutMerchantPageCarouselBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            // These four types share one holder, which chooses vertical or horizontal layout from
            // the item itself.
            3,
            4,
            5,
            6 -> {
                ProductsViewHolder(
                    ItemMerchantProductSectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            2 -> {
                ProductCategoriesViewHolder(
                    LayoutMerchantPageCategoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            -2 -> {
                ProductCategoriesGridViewHolder(
                    LayoutMerchantPageCategoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            0 -> {
                LoadingViewHolder(
                    ItemBottomLoadingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                LoadingViewHolder(
                    ItemBottomLoadingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * The item's own padding sets the gaps. The first section gets 16sdp on top and the last gets
     * 16sdp at the bottom, and every other edge gets 8sdp. With three sections: position 0 gets 16
     * top and 8 bottom, position 1 gets 8 and 8, and position 2 gets 8 top and 16 bottom. A lone
     * section gets 16 on both edges.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val topPadding = if (position == 0) listBoundaryPadding else sectionPadding
        val bottomPadding = if (position == itemCount - 1) listBoundaryPadding else sectionPadding
        holder.itemView.setPadding(
            holder.itemView.paddingLeft,
            topPadding,
            holder.itemView.paddingRight,
            bottomPadding
        )
        // Every holder created above is matched here, so each holder's bind runs after the padding
        // is set.
        when (holder) {
            is ProductsViewHolder -> {
                holder.bind(item)
            }

            is CarouselViewHolder -> {
                holder.bind(item)
            }

            is ProductCategoriesViewHolder -> {
                holder.bind(item)
            }

            is ProductCategoriesGridViewHolder -> {
                holder.bind(item)
            }

            is LoadingViewHolder -> {
                holder.bind()
            }

            is FooterViewHolder -> {
                holder.bind(item)
            }

            is ProductRayonViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The section's type is passed through unchanged, so it must be one of the values
        // onCreateViewHolder handles. Any other value falls back to the loading row.
        return getItem(position).type
    }

    /**
     * DiffUtil callback for SectionsItem list items.
     * Identity is based on type and id; contents are always treated as changed.
     */
    class SectionsItemDiffCallback : DiffUtil.ItemCallback<SectionsItem>() {
        /**
         * Check if two items represent the same entity in the list.
         * Uses type and id for comparison.
         */
        override fun areItemsTheSame(oldItem: SectionsItem, newItem: SectionsItem): Boolean {
            // Two items with the same type and both ids null also count as the same item.
            return oldItem.type == newItem.type && oldItem.id == newItem.id
        }

        /**
         * Always reports changed contents so every item gets rebound.
         */
        override fun areContentsTheSame(oldItem: SectionsItem, newItem: SectionsItem): Boolean {
            // As a result, each item that survives an update gets a change notification and is
            // bound again, which also refreshes its first and last padding.
            return false
        }
    }
}
