/*
 * Lays out one product section as up to three rows: an optional title, a single row that hosts a
 * nested two-column grid, and an optional loading shimmer at the end. The products list is shared
 * with the nested GridProductsSectionAdapter. appendItems and updateProducts change this list, and
 * rebinding the grid row pushes a filtered copy into the nested adapter. The last bound grid
 * holder is remembered so refreshProductById can redraw one product cell without rebinding the
 * whole grid. All cart, click and favourite callbacks pass straight through to the nested adapter.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemHeaderBinding
import com.lorrorel.user.databinding.LayoutProductLoadingPairBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils

/**
 * Full-width adapter showing a section title and a 2-column grid of products.
 *
 * @param headerText Section title (e.g., "Apéro")
 * @param products List of product items
 * @param baseActivity Base activity for context/resources
 * @param imageLoader Image loading utility
 * @param productClickListener Callback when a product is clicked
 * @param merchant Merchant details (optional)
 * @param cartUtils Cart utilities (optional)
 * @param onAddCallback Optional callback for add action
 * @param addToCart Add product to cart
 * @param removeFromCart Remove product from cart
 */
class ProductGridSectionAdapter(
    private val headerText: String?,
    private val products: MutableList<Products>,
    private val baseActivity: FragmentActivity,
    private val imageLoader: AppImageLoader,
    private val merchant: Merchant? = null,
    private val productClickListener: (Products) -> Unit,
    private val cartUtils: CartUtils? = null,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products?) -> Unit)? = null,
    private val removeFromCart: ((Products?) -> Unit)? = null,
    private val sourceTag: String? = null,
    private val onAddProductToFav: (product: Products, position: Int, onClick: () -> Unit) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The header takes position 0 only when headerText is non-empty; otherwise the grid row
         * moves to position 0.
         */
        private const val HEADER_POSITION = 0
    }

    /**
     * The header uses the literal view type 0 in both getItemViewType and onCreateViewHolder, so
     * these two values must stay different from 0.
     */
    private val gridViewType = 1
    private val loaderViewType = 2
    /**
     * This pixel value is used as the side padding for the header and the grid, and half of it is
     * the gap between grid cells.
     */
    private val itemSpacing =
        baseActivity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

    // Track the current grid view holder for refresh operations
    private var currentGridViewHolder: GridViewHolder? = null

    // Loader state
    private var shouldShowLoader = false

    fun appendItems(productsToAppend: List<Products>) {
        products.addAll(productsToAppend)
        // Only the grid row is notified. Its rebind calls updateProducts on the nested adapter
        // with the enlarged list.
        val sectionPosition = if (headerText.isNullOrEmpty()) 0 else 1
        notifyItemChanged(sectionPosition)
    }

    override fun getItemCount(): Int {
        // For example, a header with the loader showing gives 3 rows (header 0, grid 1, loader 2),
        // while no header and no loader gives 1 row (grid 0).
        val baseCount = if (headerText.isNullOrEmpty()) 1 else 2
        return if (shouldShowLoader) baseCount + 1 else baseCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header check comes first, so position 0 is never taken for the loader or the
            // grid while a title exists.
            position == HEADER_POSITION && !headerText.isNullOrEmpty() -> 0
            shouldShowLoader && position == itemCount - 1 -> loaderViewType
            else -> gridViewType
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(headerText)
            is GridViewHolder -> {
                // This records which holder currently hosts the nested grid. refreshProductById
                // uses it and does nothing until a grid row has been bound.
                currentGridViewHolder = holder
                holder.bind(products)
            }

            is LoaderViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            loaderViewType -> {
                val binding =
                    LayoutProductLoadingPairBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                LoaderViewHolder(binding)
            }

            else -> {
                val binding = LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
        }

    /**
     * Refresh a specific product in the grid by its ID.
     */
    fun refreshProductById(productId: String) {
        currentGridViewHolder?.adapter?.let { adapter ->
            val position = adapter.getProductIndexById(productId)
            // A result of -1 means the product is not in the nested list, so no cell is redrawn.
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    fun setShowLoader(shouldShow: Boolean) {
        if (shouldShowLoader != shouldShow) {
            shouldShowLoader = shouldShow
            if (shouldShow) {
                // itemCount already includes the loader at this point, so the new loader sits at
                // itemCount - 1. With a header, that is count 3 and an insert at position 2.
                notifyItemInserted(itemCount - 1)
            } else {
                // The flag is already cleared, so itemCount has dropped by one, and the removed
                // loader's old position equals the new count. With a header, that is count 2 and a
                // removal at position 2.
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Replace the entire product list.
     */
    fun updateProducts(newProducts: List<Products>) {
        // No notification is sent here, so the grid shows the new list only after the grid row is
        // next rebound.
        products.clear()
        products.addAll(newProducts)
    }

    // ViewHolders
    inner class HeaderViewHolder(
        val binding: ItemHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(headerText: String?) {
            with(binding) {
                if (headerText.isNullOrEmpty()) {
                    clMain.visibility = View.GONE
                } else {
                    clMain.visibility = View.VISIBLE
                    // This horizontal padding matches the grid's padding, so the title lines up
                    // with the product cells.
                    clMain.setPadding(itemSpacing, 0, itemSpacing, 0)
                    tvHeader.text = headerText
                }
            }
        }
    }

    inner class GridViewHolder(
        val binding: LayoutRecyclerviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var gridAdapter: GridProductsSectionAdapter? = null

        val adapter: GridProductsSectionAdapter?
            get() = gridAdapter

        init {
            // Use 2 columns for grid layout
            val gridManager = GridLayoutManager(baseActivity, 2)
            binding.rcv.layoutManager = gridManager

            // This guard keeps the spacing decoration from being added twice, which would double
            // the gaps between cells.
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    GridSpacingItemDecoration(2, itemSpacing / 2, includeEdge = false),
                )
            }
            // The decoration leaves the outer edges out (includeEdge = false), so this padding
            // supplies the left and right margin of the grid.
            binding.rcv.setPadding(itemSpacing, 0, itemSpacing, 0)
        }

        fun bind(products: List<Products?>) {
            // The first bind creates the nested adapter with a null-free copy of the products.
            // Later binds reuse it and pass a fresh copy. The favourite lambda forwards the
            // product and position to the outer callback and runs the nested completion when the
            // outer callback calls back.
            if (gridAdapter == null) {
                gridAdapter =
                    GridProductsSectionAdapter(
                        baseActivity,
                        imageLoader,
                        products.filterNotNull().toArrayList(),
                        false,
                        false,
                        merchant,
                        true,
                        cartUtils,
                        productClickListener,
                        onAddCallback,
                        addToCart,
                        removeFromCart,
                        sourceTag,
                        onAddProductToFav = { product: Products, position: Int, onComplete: () -> Unit ->
                            onAddProductToFav.invoke(product, position) { onComplete() }
                        },
                    )
                binding.rcv.adapter = gridAdapter
            } else {
                gridAdapter?.updateProducts(products.filterNotNull().toArrayList())
            }
        }
    }

    inner class LoaderViewHolder(
        val binding: LayoutProductLoadingPairBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Shimmer height is 1.75 times half the screen width, less 1.5 × 16 dp. For example,
            // with screenWidth 1080 and 16.dpToPx at 48, that is (540 - 72) × 1.75 = 819 px.
            val height = ((Utils.screenWidth / 2 - (16.dpToPx * 1.5).toInt()) * 1.75).toInt()

            with(binding.llShimmer) {
                layoutParams = layoutParams.apply { this.height = height }
            }
        }
    }
}
