/*
 * Renders a vertical list of storefront sections, picking a row layout from each SectionsItem's
 * integer type and falling back to a placeholder for types it does not know. getItemViewType
 * returns the section's raw type, onCreateViewHolder inflates the matching layout and gives it
 * base vertical padding, and onBindViewHolder sets the first and last rows' outer padding before
 * handing the section to its holder's bind. Most holders host a nested RecyclerView with its own
 * child adapter, and their clicks go either to the constructor callbacks or to handleSectionLink,
 * which records an order source and then calls the activity's deep-link handler.
 * horizontalScrollPositions is shared by the horizontal merchant rows and product rows: scroll
 * listeners write to it when scrolling stops, and bind reads it to restore the offset. Favourite
 * callbacks receive a lambda that calls notifyItemChanged on the row's current position, so the
 * caller decides when the row is redrawn.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.GridHorizontalSpacingItemDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.ProductsListActivity
import com.lorrorel.user.components.HeaderTitleSubtitleIconView
import com.lorrorel.user.databinding.ItemMerchantBinding
import com.lorrorel.user.databinding.ItemMerchantProductSectionBinding
import com.lorrorel.user.databinding.LayoutEcommerceHomeCarouselBinding
import com.lorrorel.user.databinding.LayoutSearchFooterBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.utils.Utils
import java.text.DecimalFormat
import kotlin.math.max

/**
 * Rows are read straight from sections by position, so a caller that changes the list must notify
 * the adapter. The cart callbacks are optional and are only passed on to
 * GridProductsSectionAdapter. Each favourite callback gets the tapped model and a refresh lambda
 * to run when its work is done.
 */
class MarketplaceSectionsAdapter(
    val activity: BaseAppCompatActivity,
    private val carouselInterval: Long,
    private val merchantType: Int,
    private val serviceId: String?,
    private val appImageLoader: AppImageLoader,
    private val sections: ArrayList<SectionsItem>,
    private val isFromMarketplace: Boolean = false,
    private val searchPriority: SearchPriority? = null,
    private val cartUtils: CartUtils? = null,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products) -> Unit)? = null,
    private val removeFromCart: ((Products) -> Unit)? = null,
    private val onFavouriteClick: (Merchant, () -> Unit) -> Unit,
    private val onProductFavouriteClick: (Products, () -> Unit) -> Unit,
    private val onClickCarouselItem: (ContentItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Decides the loading row's background: transparent when the host is EcommerceHomeActivity,
     * white for any other host.
     */
    private val isEcommerceHome = activity is EcommerceHomeActivity
    private val currencyUtils = CurrencyUtils.getInstance()
    private val decimalFormat: DecimalFormat = Const.RATING_FORMAT
    /**
     * Maps an outer adapter position to the child list position to restore. Both kinds of
     * horizontal row write to it when scrolling stops, and a missing key is read as 0.
     */
    private val horizontalScrollPositions = HashMap<Int, Int>()
    /**
     * Both values are read once from scalable dimension resources, converted to pixels and
     * truncated to Int.
     */
    private val _8dp = activity.resources.getDimension(R.dimen._8sdp).toInt()
    private val _16dp = activity.resources.getDimension(R.dimen._16sdp).toInt()
    /**
     * sectionPadding is the usual top and bottom padding of a row; listBoundaryPadding replaces
     * the top of the first row and the bottom of the last.
     */
    private val sectionPadding = _8dp
    private val listBoundaryPadding = _16dp

    /**
     * Returns 2 when the list holds more than two items and 1 otherwise, with null counted as
     * empty. It is used as the span count of a horizontal GridLayoutManager, so it sets the number
     * of rows: 3 items give 2 rows, 2 items give 1.
     */
    fun getGridSize(item: List<*>?): Int = if ((item?.size ?: 0) > 2) 2 else 1

    override fun getItemCount() = sections.size

    /**
     * Returns the section's raw type, so each section type gets its own holder pool, and any value
     * that onCreateViewHolder does not match becomes an UnknownTypeHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].type
    }

    // Prefers the last fully visible item, then the first fully visible one, then the first partly visible one
    private fun findFirstVisiblePosition(manager: LinearLayoutManager): Int {
        // Returns 0 when every query reports NO_POSITION, for example when the child list is
        // empty.
        return manager.findLastCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
            ?: manager.findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
            ?: manager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
            ?: 0
    }

    /**
     * Returns null for any position outside the list, including the NO_POSITION (-1) that
     * absoluteAdapterPosition reports for a detached holder, so click handlers that use it ignore
     * stale taps.
     */
    private fun getSectionItem(position: Int): SectionsItem? = sections.getOrNull(position)

    /**
     * Passes section and product identifiers to the details screen, plus the host intent's
     * URL-decoded data and its action, so the details screen gets the same link context as the
     * current screen.
     */
    private fun goToProductDetailsActivity(sectionId: String?, products: Products) {
        val intent = Intent(activity, ProductDetailsActivity::class.java)
        intent.putExtra("section_id", sectionId)
        intent.putExtra("product_id", products.id)
        intent.putExtra("is_from_section", true)
        intent.putExtra("discounted_text", products.discountedText)
        intent.putExtra("promo_id", products.promoCode?.promoCodeId)
        // When the host intent has no data, the new intent's data stays null.
        intent.data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
        intent.action = activity.intent.action
        // On Android a negative request code makes startActivityForResult behave like
        // startActivity, so no result comes back to the host.
        activity.startActivityForResult(intent, -1, null)
    }

    /**
     * The order source is set before handleDeepLink runs so it is already in place for whatever
     * the link opens. A null section name is stored as an empty string.
     */
    private fun handleSectionLink(sectionId: String?, link: String?, sectionName: String?) {
        EcommerceUtils.orderSource = OrderSource(sectionName.orEmpty(), sectionId)
        activity.handleDeepLink(link)
    }

    /**
     * These values are compared against SectionsItem.type. Some of them share a holder: the two
     * single-merchant types share one, the two merchant list types share one, and the three
     * product types share one.
     */
    private companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_CAROUSEL = 10

        // Sponsored merchant
        const val VIEW_TYPE_MERCHANT = 11
        const val VIEW_TYPE_MERCHANT_CATEGORIES_LIST = 12
        const val VIEW_TYPE_FEATURED_MERCHANT = 13
        const val VIEW_TYPE_MERCHANT_LIST_HORIZONTAL = 14
        const val VIEW_TYPE_MERCHANT_LIST_VERTICAL = 22
        const val VIEW_TYPE_MERCHANT_GRID = 23
        const val VIEW_TYPE_MERCHANT_CATEGORIES_GRID = 24

        const val VIEW_TYPE_PRODUCTS_HORIZONTAL = 37
        const val VIEW_TYPE_PRODUCTS_VERTICAL = 38
        const val VIEW_TYPE_PRODUCTS_SECTION = 39

        const val VIEW_TYPE_SEARCH_FOOTER = 100
    }

    /**
     * Placeholder for unknown section types. onBindViewHolder has no branch for it, so it only
     * gets the padding adjustment.
     */
    class UnknownTypeHolder(val binding : ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every branch inflates with attachToRoot false because RecyclerView attaches the view itself.
     * The padding set here is a base value, and onBindViewHolder may later change the outer top or
     * bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /**
         * This local copy shadows the field and has the same value.
         */
        val sectionPadding: Int = sectionPadding

        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding =
                    ItemBottomLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                binding.root.setPadding(
                    binding.root.paddingLeft,
                    sectionPadding,
                    binding.root.paddingRight,
                    sectionPadding
                )
                LoadingViewHolder(binding)

            }

            VIEW_TYPE_TITLE -> {
                val headerTitleSubtitleIconView = HeaderTitleSubtitleIconView(parent.context)
                headerTitleSubtitleIconView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Fixed 16dp sides and a top of sectionPadding, with no bottom padding, so the
                // header sits directly against the section content that follows it.
                headerTitleSubtitleIconView.setPadding(16.dpToPx, sectionPadding, 16.dpToPx, 0)
                TitleViewHolder(headerTitleSubtitleIconView)
            }

            VIEW_TYPE_CAROUSEL -> {
                val binding = LayoutEcommerceHomeCarouselBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.carouselView.setPadding(
                    binding.carouselView.paddingLeft,
                    sectionPadding,
                    binding.carouselView.paddingRight,
                    sectionPadding
                )
                CarouselViewHolder(binding)
            }
            // Both types share one layout, and MerchantViewHolder.bind tells them apart by
            // item.type.
            VIEW_TYPE_MERCHANT, VIEW_TYPE_FEATURED_MERCHANT -> {
                val binding = ItemMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.setPadding(binding.root.paddingLeft,
                    sectionPadding, binding.root.paddingRight,
                    sectionPadding
                )
                MerchantViewHolder(binding)
            }

            VIEW_TYPE_MERCHANT_CATEGORIES_LIST -> {
                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    sectionPadding,
                    binding.rcv.paddingRight,
                    sectionPadding
                )
                MerchantCategoriesViewHolder(binding)
            }

            VIEW_TYPE_MERCHANT_CATEGORIES_GRID -> {
                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    sectionPadding,
                    binding.rcv.paddingRight,
                    sectionPadding
                )
                MerchantCategoriesGridViewHolder(binding)
            }

            VIEW_TYPE_MERCHANT_LIST_HORIZONTAL, VIEW_TYPE_MERCHANT_LIST_VERTICAL -> {
                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    sectionPadding,
                    binding.rcv.paddingRight,
                    sectionPadding
                )
                // The orientation flag is fixed when the holder is created, and since view types
                // differ, a holder is never reused across the two orientations.
                ListMerchantViewHolder(
                    binding,
                    viewType == VIEW_TYPE_MERCHANT_LIST_HORIZONTAL
                )
            }

            VIEW_TYPE_MERCHANT_GRID -> {
                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    sectionPadding,
                    binding.rcv.paddingRight,
                    sectionPadding
                )
                MerchantsGridViewHolder(binding)
            }

            // The three product section types share one layout. The root carries the section
            // padding, while the header's top and the list's bottom are zeroed so the spacing is
            // not doubled inside the card.
            VIEW_TYPE_PRODUCTS_HORIZONTAL, VIEW_TYPE_PRODUCTS_VERTICAL, VIEW_TYPE_PRODUCTS_SECTION -> {

                val binding =
                    ItemMerchantProductSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                binding.root.setPadding(
                    binding.root.paddingLeft,
                    sectionPadding,
                    binding.root.paddingRight,
                    sectionPadding
                )

                binding.clTitle.setPadding(
                    binding.clTitle.paddingLeft,
                    0,
                    binding.clTitle.paddingRight,
                    binding.clTitle.paddingBottom
                )

                binding.rcv.setPadding(
                    binding.rcv.paddingLeft,
                    binding.rcv.paddingTop,
                    binding.rcv.paddingRight,
                    0
                )

                ProductsViewHolder(binding)
            }

            VIEW_TYPE_SEARCH_FOOTER -> {
                val binding =
                    LayoutSearchFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The footer has no top padding, and its bottom padding is sectionPadding.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    0,
                    binding.root.paddingRight,
                    sectionPadding
                )
                SearchViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UnknownTypeHolder(binding)
            }

        }

    }

    /**
     * Runs on every bind because holders are recycled. The first row gets listBoundaryPadding on
     * top, and every other row keeps the top padding its view already has. For example, with five
     * sections, a products row at position 4 gets a 16sdp bottom, a search footer at that position
     * gets 8sdp, and a title row there keeps its current bottom.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]

        val top = if (position == 0) listBoundaryPadding else holder.itemView.paddingTop
        val bottom = if (position == itemCount - 1 && holder !is TitleViewHolder) {
            if (holder is SearchViewHolder) sectionPadding else listBoundaryPadding
        } else {
            holder.itemView.paddingBottom
        }

        holder.itemView.setPadding(
            holder.itemView.paddingLeft,
            top,
            holder.itemView.paddingRight,
            bottom
        )

        // The search footer uses the section's own searchPriority and falls back to the adapter's.
        // UnknownTypeHolder has no branch, so it shows nothing from the section.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is ProductsViewHolder -> holder.bind(item)
            is CarouselViewHolder -> holder.bind(item)
            is MerchantViewHolder -> holder.bind(item)
            is ListMerchantViewHolder -> holder.bind(item)
            is MerchantCategoriesViewHolder -> holder.bind(item)
            is MerchantCategoriesGridViewHolder -> holder.bind(item)
            is MerchantsGridViewHolder -> holder.bind(item)
            is LoadingViewHolder -> holder.bind()
            is SearchViewHolder -> holder.bind(item.searchPriority ?: searchPriority)
        }
    }

    inner class CarouselViewHolder(val binding: LayoutEcommerceHomeCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The interval is never shorter than carouselInterval. With carouselInterval 3000: a
         * timing of 2000 gives 3000, 5000 gives 5000, and null gives 3000. Only entries with a
         * non-empty image are kept, so the image list and filteredContent have the same indexes,
         * and the last argument passes whether exactly one image remains.
         */
        fun bind(item: SectionsItem) {
            binding.carouselView.setBackgroundColor(item.backgroundColor)

            val updatedInterval =
                max(item.timing ?: carouselInterval, carouselInterval)

            val filteredContent = item.content?.filter { !it.image.isNullOrEmpty() } ?: emptyList()

            val images = filteredContent.mapNotNull { it.image }

            binding.carouselView.update(
                images, updatedInterval, filteredContent.size == 1
            )

            // A carousel index is mapped back to filteredContent, and an index outside that list
            // is ignored.
            binding.carouselView.onClickListener { position ->
                filteredContent.getOrNull(position)?.let(onClickCarouselItem)
            }
        }
    }

    /**
     * The favourite listener is set once in init and looks up the merchant from the holder's
     * position at tap time, not from the item captured by bind.
     */
    inner class MerchantViewHolder(val binding: ItemMerchantBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.ivMerchantFav.setOnClickListener(this)
        }
        @SuppressLint("SetTextI18n")
        fun bind(item: SectionsItem) {
            val merchant = item.merchant
            binding.flMerchant.setMargins(marginTop = 0)
            binding.flMerchant.setPadding(
                _8dp,
                binding.flMerchant.paddingTop, _8dp, binding.flMerchant.paddingBottom
            )

            // Both branches set width, chip colours and sponsor visibility, because one holder is
            // reused across both merchant types and would otherwise keep the other type's styling.
            // Example with _16dp = 40 px on a 1080 px screen: the sponsored cap is 1080 − 320 =
            // 760 and the other is 1080 − 140 = 940.
            if (item.type == VIEW_TYPE_MERCHANT) {
                binding.tvCategory.maxWidth =
                    Utils.screenWidth - (2 * _16dp.times(4))
                binding.gvSponsor.visibility = View.VISIBLE
                binding.tvCategory.setTextColor(Color.parseColor("#179138"))
                binding.tvCategory.background = PaintDrawable(Color.parseColor("#D9EDDF")).apply {
                    setCornerRadius(36f)
                }
            } else {
                binding.tvCategory.maxWidth = Utils.screenWidth - (_16dp * 3.5).toInt()
                binding.gvSponsor.visibility = View.GONE
                binding.tvCategory.setTextColor(Color.parseColor("#5E665F"))
                binding.tvCategory.background = PaintDrawable(Color.parseColor("#F9F9F9")).apply {
                    setCornerRadius(36f)
                }
            }

            binding.root.tag = merchant?.id
            binding.root.setBackgroundColor(item.backgroundColor)

            // At most six category names are joined with " • ", and joinToString's default
            // truncation marker "..." follows when there are more. A name whose HTML conversion is
            // null becomes an empty string, and a null merchant leaves the text null.
            val category = merchant?.merchantCategories?.joinToString(separator = " • ", limit = 6) {
                    category ->
                category.name.toHtml() ?: ""
            }

            binding.tvCategory.text = category
            binding.tvMName.text = merchant?.name

            // Digital merchants hide both rating and delivery fee. For other merchants the rating
            // shows only when averageRating is above zero and is formatted with
            // Const.RATING_FORMAT, for example "4.5 (120) • ".
            if (merchant?.isDigitalMerchant() == true) {
                binding.tvDeliveryFee.visibility = View.GONE
                binding.tvRating.visibility = View.GONE
            } else {
                val averageRating = merchant?.averageRating
                val numberOfRatings = merchant?.numberOfRatings
                if (averageRating != null && averageRating > 0) {
                    binding.tvRating.visibility = View.VISIBLE
                    binding.tvRating.text =
                        "${decimalFormat.format(averageRating.toDouble())} (${numberOfRatings}) • "
                } else {
                    binding.tvRating.visibility = View.GONE
                }
                binding.tvDeliveryFee.visibility = View.VISIBLE
                binding.tvDeliveryFee.text =
                    merchant?.getDiscountedDeliveryFee(activity, currencyUtils)
            }
            // A null merchant also counts as empty here, so the time block is hidden.
            if (!merchant?.deliveryTime.isNullOrEmpty()) {
                binding.clTime.visibility = View.VISIBLE
                val deliveryMinute = binding.tvDeliveryTime
                val styledText = SpannableStringBuilder()
                // Delivery time in bold black, followed by the plain unit line
                val colorSpan = ForegroundColorSpan(Color.BLACK)
                // Both starts are 0 because the builder is still empty. Each span is
                // INCLUSIVE_EXCLUSIVE, so text appended at its end, the "\nmins" line, is not
                // styled. A null formatted time falls back to "0 - 0".
                val colorStart = styledText.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = styledText.length
                styledText.append(merchant?.getFormattedDeliveryTime() ?: "0 - 0")
                styledText.setSpan(
                    boldSpan, boldStart, styledText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                styledText.setSpan(
                    colorSpan, colorStart, styledText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                deliveryMinute.text = styledText.append("\nmins")
            } else {
                binding.clTime.visibility = View.GONE
            }
            // Only the two top corners are rounded, with radius 16 each.
            appImageLoader.load(
                binding.ivMImage,
                merchant?.imageUrl,
                com.lorrorel.user.R.drawable.ic_shopping_merchant_default,
                GranularRoundedCorners(16f, 16f, 0f, 0f)

            )
            binding.ivMerchantFav.setImageResource(
                if (merchant?.isFavorite == true) com.lorrorel.user.R.drawable.ic_ecommerce_product_fav_active else com.lorrorel.user.R.drawable.ic_ecommerce_product_fav_white
            )

            // The label is capped at 75% of the screen width, and its background rounds only the
            // right-hand corners, using the product_list_radius dimension.
            if (TextUtils.isEmpty(merchant?.promotionLabel)) {
                binding.tvPromotion.visibility = View.GONE
            } else {
                binding.tvPromotion.maxWidth = (Utils.screenWidth * 0.75).toInt()
                binding.tvPromotion.visibility = View.VISIBLE
                binding.tvPromotion.text = merchant?.promotionLabel

                val radius =
                    binding.root.resources.getDimensionPixelSize(com.lorrorel.user.R.dimen.product_list_radius)
                val shapeAppearanceModel =
                    ShapeAppearanceModel.builder().setTopRightCorner(CornerFamily.ROUNDED, radius.toFloat())
                        .setBottomRightCorner(CornerFamily.ROUNDED, radius.toFloat()).build()

                binding.tvPromotion.background =
                    MaterialShapeDrawable(shapeAppearanceModel).also { drawable ->
                        drawable.fillColor = ColorStateList.valueOf(Color.parseColor("#179138"))
                    }
            }

            // The next-opening text shows whenever isOpen is not true, which includes a null
            // merchant.
            if (merchant?.isOpen == true) {
                binding.gvOpenHour.visibility = View.GONE
            } else {
                binding.gvOpenHour.visibility = View.VISIBLE
                binding.tvOpenHour.text =
                    Utils.getMerchantNextOpeningHours(activity, merchant?.nextOpenHour)
            }

            // Replaced on each bind. The section id and name are looked up at tap time, but the
            // link comes from the merchant captured during this bind.
            binding.clMerchant.setOnClickListener {
                val section = getSectionItem(absoluteAdapterPosition)
                handleSectionLink(section?.id, merchant?.link, section?.name)
            }
        }
        /**
         * Taps on a detached holder are dropped because getSectionItem returns null. The refresh
         * lambda reads absoluteAdapterPosition again when it is called, so a delayed callback
         * redraws the row's current position.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.user.R.id.ivMerchantFav -> {
                    val pos = absoluteAdapterPosition
                    val merchant = getSectionItem(pos)?.merchant
                    merchant?.let {
                        onFavouriteClick(merchant) { notifyItemChanged(absoluteAdapterPosition) }
                    }
                }
            }
        }
    }

    /**
     * A new layout manager and child adapter are set on each bind. The itemDecorationCount == 0
     * guard makes the decoration and scroll listener be added only once per holder, so rebinding
     * does not stack them.
     */
    inner class ListMerchantViewHolder(
        val binding: LayoutRecyclerviewBinding,
        val isHorizontal: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionsItem) {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager =
                LinearLayoutManager(activity, if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)

            if (isHorizontal && binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity,
                        com.lorrorel.core.R.dimen._8sdp,
                        com.lorrorel.user.R.dimen.divider_height
                    )
                )
                // Remembers the scroll position so it can be restored when the row is rebound
                binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                            // The key is the holder's position when scrolling stops, not the
                            // position it was bound at.
                            horizontalScrollPositions[absoluteAdapterPosition] = findFirstVisiblePosition(manager)
                        }
                    }
                })
            }

            binding.rcv.setMargins(marginTop = 0)
            // Horizontal lists have no side padding so the cards run edge to edge, while vertical
            // lists get _8dp on both sides.
            binding.rcv.setPadding(
                if (isHorizontal) 0 else _8dp,
                sectionPadding,
                if (isHorizontal) 0 else _8dp,
                sectionPadding
            )
            binding.rcv.setBackgroundColor(item.backgroundColor)
            // A merchant tap uses the id and name captured from this bind. A favourite refresh
            // redraws the whole outer row, which rebuilds this child adapter.
            binding.rcv.adapter = MerchantListAdapter(
                item.merchants ?: ArrayList(),
                activity,
                appImageLoader,
                isHorizontal,
                { merchant ->
                    handleSectionLink(item.id, merchant.link, item.name)
                },
                { merchant, _ ->
                    onFavouriteClick(merchant) { notifyItemChanged(absoluteAdapterPosition) }
                }
            )

            // This runs after the new adapter is attached. A row that has never been scrolled
            // starts at 0.
            if (isHorizontal) {
                val scrollPos = horizontalScrollPositions[absoluteAdapterPosition] ?: 0
                binding.rcv.scrollToPosition(scrollPos)
            }
        }
    }

    /**
     * The child adapter is created once per holder, and bind only swaps its data through
     * updateList. Category taps look up the section at tap time.
     */
    inner class MerchantCategoriesViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val adapter = SectionCategoryAdapter(appImageLoader) { category ->
            val section = getSectionItem(absoluteAdapterPosition)
            handleSectionLink(section?.id, category.link, section?.name)
        }

        init {
            binding.rcv.setHasFixedSize(true)
            binding.rcv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rcv.adapter = adapter
        }

        fun bind(item: SectionsItem) {
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity,
                        R.dimen._8sdp,
                        R.dimen._4sdp
                    )
                )
            }
            binding.rcv.setMargins(marginTop = 0)
            binding.rcv.setPadding(0, binding.rcv.paddingTop, 0, binding.rcv.paddingBottom)
            binding.rcv.setBackgroundColor(item.backgroundColor)
            adapter.updateList(item.categories ?: emptyList())
        }
    }

    /**
     * The horizontal grid uses getGridSize rows. For example, 5 content items give 2 rows and
     * therefore 3 columns. The spacing decoration is built only on the first bind.
     */
    inner class MerchantCategoriesGridViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: SectionsItem) {
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    GridHorizontalSpacingItemDecoration(
                        getGridSize(item.content),
                        12.dpToPx
                    )
                )
            }
            binding.rcv.setMargins(marginTop = 0)
            binding.rcv.setPadding(0, binding.rcv.paddingTop, 0, binding.rcv.paddingBottom)
            binding.rcv.layoutManager = GridLayoutManager(activity, getGridSize(item.content), LinearLayoutManager.HORIZONTAL, false)
            binding.rcv.setBackgroundColor(item.backgroundColor)

            // Content taps look up the section by the holder's current position, not by the item
            // captured here.
            binding.rcv.adapter = GridCategoriesAdapter(appImageLoader, item.content ?: ArrayList()) {
                content ->
                val section = getSectionItem(absoluteAdapterPosition)
                handleSectionLink(section?.id, content.link, section?.name)
            }
        }
    }

    /**
     * Same grid arrangement as the category grid, but taps use the id and name captured from this
     * bind's item.
     */
    inner class MerchantsGridViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rcv.setHasFixedSize(true)
        }

        fun bind(item: SectionsItem) {
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    GridHorizontalSpacingItemDecoration(
                        getGridSize(item.content),
                        12.dpToPx
                    )
                )
            }
            binding.rcv.setMargins(marginTop = 0)
            binding.rcv.setPadding(0, binding.rcv.paddingTop, 0, binding.rcv.paddingBottom)
            binding.rcv.layoutManager = GridLayoutManager(activity, getGridSize(item.content), LinearLayoutManager.HORIZONTAL, false)
            binding.rcv.setBackgroundColor(item.backgroundColor)

            binding.rcv.adapter = GridMerchantsAdapter(appImageLoader, item.content ?: ArrayList()) {
                content ->
                handleSectionLink(item.id, content.link, item.name)
            }
        }
    }

    /**
     * The show-all listener is set once. It opens MerchantsListActivity with the adapter's
     * merchantType and serviceId and the current section's name, and does nothing when the holder
     * is detached.
     */
    inner class TitleViewHolder(val titleSubtitleIconView: HeaderTitleSubtitleIconView) :
        RecyclerView.ViewHolder(titleSubtitleIconView) {
        init {
            titleSubtitleIconView.onClickShowAll {
                getSectionItem(absoluteAdapterPosition)?.let { section ->
                    val intent = Intent(activity, MerchantsListActivity::class.java)
                    intent.putExtra("merchant_type", merchantType)
                    intent.putExtra("id", serviceId)
                    intent.putExtra("title", section.name)
                    activity.startActivity(intent)
                }
            }
        }

        fun bind(item: SectionsItem) {
            titleSubtitleIconView.setMargins(marginTop = 0)
            titleSubtitleIconView.setBackgroundColor(item.backgroundColor)

            // Name and description go through toHtml, and no icon is passed.
            titleSubtitleIconView.updateHeader(
                item.name.toHtml(),
                item.titleColor,
                item.description.toHtml(),
                item.descriptionColor,
                null,
                sponsored = item.isSponsorized || item.type == VIEW_TYPE_MERCHANT,
                showAll = item.showAll
            )
        }
    }

    /**
     * The background depends only on the host activity, so it is set once, and bind has nothing to
     * do because the row shows no section data.
     */
    inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setBackgroundColor(if (isEcommerceHome) Color.TRANSPARENT else Color.WHITE)
        }

        fun bind() {

        }
    }

    inner class ProductsViewHolder(val binding: ItemMerchantProductSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The decoration, with addSpacingToLastItem, and the scroll listener are added only on the
         * first bind of this holder. The header always shows show-all. isFromMarketplace is passed
         * as isHomePage, and the three cart callbacks are passed on unchanged.
         */
        fun bind(item: SectionsItem) {
            binding.rcv.setHasFixedSize(true)
            if (binding.rcv.itemDecorationCount == 0) {
                binding.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        activity, R.dimen._8sdp, R.dimen._4sdp, addSpacingToLastItem = true
                    )
                )
                // Remembers the scroll position so it can be restored when the row is rebound
                binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                            horizontalScrollPositions[absoluteAdapterPosition] = findFirstVisiblePosition(manager)
                        }
                    }
                })
            }

            binding.clPS.setBackgroundColor(item.backgroundColor)
            binding.clPS.setMargins(marginTop = 0)

            binding.clTitle.updateHeader(
                item.name.toHtml(), item.titleColor,
                item.description.toHtml(),
                item.descriptionColor, item.icon, showAll = true
            )
            binding.rcv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rcv.adapter = GridProductsSectionAdapter(
                activity,
                appImageLoader,
                item.products ?: ArrayList(),
                showMerchantName = item.hasMultipleMerchants,
                isHomePage = isFromMarketplace,
                cartUtils = cartUtils,
                onClick = { products ->
                    goToProductDetailsActivity(item.id, products)
                },
                onAddCallback = onAddCallback,
                addToCart = addToCart,
                removeFromCart = removeFromCart,
                sourceTag = item.id,
                onAddProductToFav = { products, _, _ ->
                    onProductFavouriteClick(products) { notifyItemChanged(absoluteAdapterPosition) }
                },
                seeMore = {
                    handleSectionLink(item.id, item.sectionLink, item.name)
                }
            )

            // Opens the product list for this section, with the title converted from HTML and the
            // section id. The listener is replaced on each bind.
            binding.clTitle.onClickShowAll {
                val intent = Intent(activity, ProductsListActivity::class.java)
                intent.putExtra(Const.INTENT_KEY_TITLE, item.name.toHtml())
                intent.putExtra(Const.INTENT_KEY_ID, item.id)
                activity.startActivity(intent)
            }

            // The offset is restored after the new adapter is set, and defaults to 0 when no
            // offset was stored for this position.
            val scrollPos = horizontalScrollPositions[absoluteAdapterPosition] ?: 0
            binding.rcv.scrollToPosition(scrollPos)
        }
    }

    /**
     * The searchPriority parameter shadows the adapter field and has already been resolved by
     * onBindViewHolder.
     */
    inner class SearchViewHolder(private val binding: LayoutSearchFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap on the inner edit text opens the search screen without extras. A tap on the
         * surrounding card passes the priority's enum name, or null.
         */
        fun bind(searchPriority: SearchPriority?) {
            // The field only forwards taps; typing happens on the search screen
            binding.cvSearch.editTextView.isFocusable = false
            binding.cvSearch.editTextView.isFocusableInTouchMode = false
            binding.cvSearch.editTextView.isClickable = false
            binding.cvSearch.editTextView.setOnClickListener {
                activity.startActivity(Intent(activity, EcommerceSearchActivity::class.java))
            }

            binding.cvSearch.setOnClickListener {
                val intent = Intent(activity, EcommerceSearchActivity::class.java)
                intent.putExtra("search_priority", searchPriority?.name)
                activity.startActivity(intent)
            }
        }
    }

}
