/*
 * Shows a merchant's catalogue as a RecyclerView list in which each entry is either a category
 * block or a single product row, with an optional trailing "see all" footer. getItemViewType picks
 * the row kind from isCategory and the footer position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands it its data. A category block holds its own subcategory list
 * and product list, and it installs swipe handling that turns left and right swipes into cart
 * removals, increments or option dialogs. Every product holder shares one main-thread Handler and
 * one map of pending runnables, and both are cleared when the adapter is detached.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.decoration.DashedDividerItemDecoration
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.databinding.ItemCategoryRcvBinding
import com.lorrorel.user.databinding.ItemCategorySubcategoryFooterBinding
import com.lorrorel.user.databinding.ItemMerchantProductListBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.ProductSwipeHelper
import com.lorrorel.user.utils.SwipeActionHandler
import com.lorrorel.user.utils.Utils

/**
 * All cart and favourite callbacks are optional and invoked with ?., so a missing callback makes
 * that action do nothing; hasMore is fixed at construction and decides whether a footer row
 * exists.
 */
class CategorySubCategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<Products> = arrayListOf(),
    private val merchant: Merchant? = null,
    private val promoId: String? = null,
    private val activity: BaseAppCompatActivity,
    private val requestAddToCartItem: ActivityResultLauncher<Intent>,
    private val cartUtils: CartUtils? = null,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products) -> Unit)? = null,
    private val removeFromCart: ((Products) -> Unit)? = null,
    private val onAddProductToFav: ((Products, Int, () -> Unit) -> Unit)? = null,
    private val hasMore: Boolean = false,
    private val onSeeAllProductsClicked: (() -> Unit)? = null,
    private val sourceTag: String? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type constants returned by getItemViewType; the footer type is produced only when
     * hasMore is true.
     */
    private val category = 100
    private val product = 101
    private val footer = 102

    /**
     * Bound to the main looper so runnables posted by product holders run on the UI thread; all of
     * them are dropped in onDetachedFromRecyclerView.
     */
    private val autoHideHandler = Handler(Looper.getMainLooper())
    /**
     * One map shared by every CommonProductViewHolder this adapter creates, so a pending runnable
     * stored under a String key can be found from any row.
     */
    private val autoHideRunnables = mutableMapOf<String, Runnable>()

    /**
     * Returns the backing list itself rather than a copy, so a caller's changes alter what the
     * adapter shows without any notify call.
     */
    fun getCurrentList(): ArrayList<Products> {
        return itemList
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept between binds so a recycled holder can detach its previous swipe helper before
         * attaching a new one.
         */
        private var itemTouchHelper: ItemTouchHelper? = null

        init {
            binding.rcvProduct.setHasFixedSize(true)
            binding.rcvSubCategory.setHasFixedSize(true)
        }

        /**
         * Does nothing when item is null or is not a category, so a recycled holder keeps its
         * earlier content in that case; otherwise it splits item.items into nested categories and
         * plain products.
         */
        fun bind(item: Products?) {
            if (item != null && item.isCategory) {
                val subCategories = item.items?.filter { it.isCategory }?.let { ArrayList(it) }
                val products = item.items?.filterNot { it.isCategory }?.toArrayList()
                binding.apply {
                    // A null or empty subcategory list hides the horizontal list instead of
                    // showing it empty.
                    if (subCategories?.isNotEmpty() == true) {
                        rcvSubCategory.visibility = View.VISIBLE
                        rcvSubCategory.adapter = SubCategoryAdapter(
                            appImageLoader,
                            subCategories,
                            {
                                onSeeAllProductsClicked?.invoke()
                            }
                        )
                    } else {
                        rcvSubCategory.visibility = View.GONE
                    }
                    val productsList = products ?: arrayListOf()

                    // A new product adapter is built on every bind. Its click opens product
                    // details with the category id as section id when the merchant is open, and
                    // otherwise shows a bottom sheet with the next opening hours.
                    val merchantProductListAdaptor = ProductListAdaptor(
                        appImageLoader, productsList, activity,
                        {
                            if (merchant?.isOpen == true) {
                                goToProductDetailsActivity(item.id, it)
                            } else {
                                val dialog = DialogErrorBottomSheet.newInstance(
                                    title = Utils.getMerchantNextOpeningHours(
                                        activity, merchant?.nextOpenHour
                                    ),
                                    imageUrl = merchant?.getMerchantLogoOrImageUrl(),
                                    enable = activity.getString(R.string.text_close),
                                    isCancellable = true
                                )
                                dialog.show(activity.supportFragmentManager, "pop_up_dialog")
                            }
                        },
                        !(merchant?.isOpen != true),
                        cartUtils,
                        {
                            onAddCallback?.invoke(it)
                        },
                        {
                            this@CategorySubCategoryAdapter.addToCart?.invoke(it)
                        },
                        { this@CategorySubCategoryAdapter.removeFromCart?.invoke(it) },
                        sourceTag ?: item.id,
                        merchant,
                        onAddProductToFav
                    )
                    rcvProduct.adapter = merchantProductListAdaptor
                    // Holders are recycled, so this check stops a dashed divider from being added
                    // again on every bind.
                    if (rcvProduct.itemDecorationCount == 0) {
                        val divider = DashedDividerItemDecoration(
                            activity,
                            activity.resources.getDimension(R.dimen._1sdp).toInt(),
                            android.R.color.white
                        )
                        rcvProduct.addItemDecoration(divider)
                    }
                    val handler = object : SwipeActionHandler<CommonProductViewHolder> {
                        // Left swipe needs at least one unit of this product (same source) in the cart
                        override fun canSwipeLeft(viewHolder: CommonProductViewHolder): Boolean {
                            // Sums the counts of cart entries with this id and the same sourceTag.
                            // Example: entries of 2 and 1 with a matching tag give 3, so the swipe
                            // is allowed; no entries, or a null cartUtils, give 0 and block it.
                            val swipedProduct = viewHolder.product
                            val currentCartCount = cartUtils?.getCartItemsById(swipedProduct.id)
                                ?.filter { it.sourceTag == swipedProduct.sourceTag }
                                ?.sumOf { it.count } ?: 0
                            return currentCartCount >= 1
                        }

                        // Swipes are disabled while the merchant is null or closed.
                        override fun isSwipeEnabled(viewHolder: CommonProductViewHolder): Boolean {
                            return merchant?.isOpen == true
                        }

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onSwipedLeft(
                            viewHolder: CommonProductViewHolder,
                            position: Int
                        ) {
                            val product = viewHolder.product
                            val singleVariantInCart =
                                viewHolder.isSingleProductVariantInCart(product)

                            // With mandatory options and more than one variant in the cart, one
                            // removal cannot pick a variant, so the update dialog lets the user
                            // choose.
                            if (product.hasMandatoryOptions && !singleVariantInCart) {
                                viewHolder.showCartProductUpdateDialog(product) {
                                    rcvProduct.adapter?.notifyDataSetChanged()
                                }
                                return
                            }

                            // A product that is alone in the cart and has no options is removed
                            // directly, and only its own row is refreshed.
                            if (viewHolder.isOptionlessProductUniqueInCart(product)) {
                                this@CategorySubCategoryAdapter.removeFromCart?.invoke(product)
                                onAddCallback?.invoke(product)
                                val adapterPosition = viewHolder.bindingAdapterPosition
                                // The row may already be gone or not yet laid out; notifying
                                // NO_POSITION would target a row that does not exist.
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                                }
                                return
                            }

                            viewHolder.showCartProductUpdateDialog(product) {
                                rcvProduct.adapter?.notifyDataSetChanged()
                            }
                        }

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onSwipedRight(
                            viewHolder: CommonProductViewHolder,
                            position: Int
                        ) {

                            val product = viewHolder.product
                            val currentCartCount = viewHolder.getCurrentCartCount(product)
                            val singleVariantInCart =
                                viewHolder.isSingleProductVariantInCart(product)
                            // Mandatory options with several variants or an empty cart need a
                            // choice. When count > 0 the user picks an entry to update; at count 0
                            // the details dialog lets them pick options for a first add.
                            if (product.hasMandatoryOptions && (!singleVariantInCart || currentCartCount == 0)) {
                                if (currentCartCount > 0) {
                                    viewHolder.showCartProductUpdateDialog(product) {
                                        rcvProduct.adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    viewHolder.showProductDetailsDialog(product) {
                                        viewHolder.bindingAdapter?.notifyDataSetChanged()
                                    }
                                }
                                return
                            }

                            // Exactly one variant is in the cart: an existing match is
                            // incremented, otherwise the product is added as a new entry.
                            if (singleVariantInCart) {
                                val matchedItem = viewHolder.matchedSingleProductVariantInCart(product)
                                if (matchedItem != null) {
                                    viewHolder.handleIncrementQuantity(matchedItem)
                                } else {
                                    // resetCount is called only when none of this product is in
                                    // the cart before the add.
                                    if (currentCartCount <= 0) {
                                        product.resetCount()
                                    }
                                    viewHolder.addItemToCart(product)
                                }
                                val adapterPosition = viewHolder.bindingAdapterPosition
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                                }
                                return
                            }

                            // Option-bearing entries or several entries in the cart leave no
                            // single target for an increment, so the update dialog is shown
                            // instead.
                            if (
                                viewHolder.hasProductOptionsInCart(product) ||
                                !viewHolder.isOptionlessProductUniqueInCart(product)
                            ) {
                                viewHolder.showCartProductUpdateDialog(product) {
                                    rcvProduct.adapter?.notifyDataSetChanged()
                                }
                                return
                            }

                            // Only a plain product with no options and a single cart entry, or
                            // none, gets here and is added directly.
                            if (currentCartCount <= 0) {
                                product.resetCount()
                            }
                            viewHolder.addItemToCart(product)
                            val adapterPosition = viewHolder.bindingAdapterPosition
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                viewHolder.bindingAdapter?.notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                    val swipeHelper = ProductSwipeHelper(activity, handler)
                    // Detaching first stops an earlier helper from staying attached to the same
                    // list, where both would react to one swipe.
                    itemTouchHelper?.attachToRecyclerView(null)
                    itemTouchHelper = ItemTouchHelper(swipeHelper).also {
                        it.attachToRecyclerView(rcvProduct)
                    }
                }
            }
        }
    }

    inner class FooterViewHolder(private val binding: ItemCategorySubcategoryFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The footer has no data; binding only wires its click to the see-all callback.
         */
        fun bind() {
            binding.root.setOnClickListener {
                onSeeAllProductsClicked?.invoke()
            }
        }
    }

    /**
     * The section id is the category id for rows inside a category and the merchant id for
     * top-level product rows. promo_id is read from the product's own promoCode.
     */
    private fun goToProductDetailsActivity(sectionId: String?, products: Products) {
        val intent = Intent(activity, ProductDetailsActivity::class.java)
        intent.putExtra("section_id", sectionId)
        intent.putExtra("product_id", products.id)
        intent.putExtra("instructions", merchant?.isProductInstruction)
        intent.putExtra("discounted_text", products.discountedText)
        intent.putExtra("promo_id", products.promoCode?.promoCodeId)
        requestAddToCartItem.launch(intent)
    }

    /**
     * The footer sits one past the last list index. Example: 5 items with hasMore give positions 0
     * to 4 typed by isCategory and position 5 as the footer; without hasMore, position 5 is never
     * requested.
     */
    override fun getItemViewType(position: Int): Int {

        if (hasMore && position == itemList.size) {
            return footer
        }
        return if (itemList[position].isCategory) category else product
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CategoryViewHolder) {
            holder.bind(itemList[position])
        } else if (holder is CommonProductViewHolder) {
            // Product rows get the position and the whole list rather than a single item.
            holder.setData(position, itemList)
        } else if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // One extra row is counted for the footer only when hasMore is true.
        return if (hasMore) itemList.size + 1 else itemList.size
    }

    /**
     * Any view type other than category or footer produces a product row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == category) {
            val itemCategoryRcvBinding =
                ItemCategoryRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(itemCategoryRcvBinding)
        } else if (viewType == footer) {
            val footerBinding = ItemCategorySubcategoryFooterBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(footerBinding)
        }
        val itemMerchantProductListBinding = ItemMerchantProductListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonProductViewHolder(
            itemMerchantProductListBinding,
            appImageLoader,
            activity,
            { productId: Any? -> goToProductDetailsActivity(merchant?.id, productId as Products) },
            !(merchant?.isOpen != true),
            cartUtils,
            onAddCallback,
            addToCart,
            removeFromCart,
            sourceTag,
            merchant,
            onAddProductToFav,
            autoHideHandler,
            autoHideRunnables
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Passing null removes every pending callback and message, so no auto-hide runnable fires
        // after the list is gone; clearing the map drops the runnables it held.
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideRunnables.clear()
    }
}
