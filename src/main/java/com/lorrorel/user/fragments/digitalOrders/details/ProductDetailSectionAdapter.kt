/*
 * Renders a product detail page as a vertical list of `PageBody` sections, with one row type per
 * section type. `getItemViewType` turns each section's `type` into an int, and
 * `onCreateViewHolder` inflates a matching binding and holder for it. `onBindViewHolder` then
 * hands the section to that holder's `bind` by checking its class. The list-style and grid holders
 * each fill a nested `RecyclerView` with its own child adapter. The product card loads its images
 * through `appImageLoader` and passes image taps to `onClick`, and every holder shows its bottom
 * divider on every row but the last one in `sectionsList`.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemProductDetailHeaderBinding
import com.lorrorel.user.databinding.ItemProductDetailSectionTitleBinding
import com.lorrorel.user.databinding.LayoutProductDetailSectionRcvBinding

/**
 * `sectionsList` drives both the row count and each holder's divider check. `onClick` receives the
 * product image URL string when the card image is tapped.
 */
class ProductDetailSectionAdapter(
    private val appImageLoader: AppImageLoader,
    private val sectionsList: ArrayList<PageBody> = arrayListOf(),
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = sectionsList.size

    override fun getItemId(position: Int): Long = 0L

    override fun getItemViewType(position: Int): Int {
        // A section whose `type` is null falls back to `TITLE`, so an untyped section is drawn as
        // a plain title row.
        return sectionsList[position].type?.type ?: DpPageBodyType.TITLE.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatch depends on the holder class, not on the view type. It covers every holder
        // class that `onCreateViewHolder` can return.
        when (holder) {
            is TitleViewHolder -> holder.bind(sectionsList[position])
            is ProductSectionListWithDottedLineViewHolder -> holder.bind(sectionsList[position])
            is ProductSectionListWithContinueLineViewHolder -> holder.bind(sectionsList[position])
            is ProductSectionGridViewHolder -> holder.bind(sectionsList[position])
            is ProductFullWidthListSectionViewHolder -> holder.bind(sectionsList[position])
            is ProductDetailViewHolder -> holder.bind(sectionsList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The four section types share `LayoutProductDetailSectionRcvBinding` and differ only in
        // the holder that binds them. Any type value not listed here lands in `else` and becomes a
        // title row.
        return when {
            viewType == DpPageBodyType.TITLE.type -> {
                val binding = ItemProductDetailSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }

            viewType == DpPageBodyType.LIST_WITH_DOTTED_LINE_SECTION.type -> {
                val binding = LayoutProductDetailSectionRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductSectionListWithDottedLineViewHolder(binding)
            }

            viewType == DpPageBodyType.LIST_WITH_CONTINUE_LINE_SECTION.type -> {
                val binding = LayoutProductDetailSectionRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductSectionListWithContinueLineViewHolder(binding)
            }

            viewType == DpPageBodyType.GRID_SECTION.type -> {
                val binding = LayoutProductDetailSectionRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductSectionGridViewHolder(binding)
            }

            viewType == DpPageBodyType.FULL_WIDTH_LIST_SECTION.type -> {
                val binding = LayoutProductDetailSectionRcvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductFullWidthListSectionViewHolder(binding)
            }

            viewType == DpPageBodyType.PRODUCT_DETAIL_CARD.type -> {
                val binding = ItemProductDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductDetailViewHolder(binding)
            }

            else -> {
                val binding = ItemProductDetailSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
        }
    }

    inner class TitleViewHolder(
        val binding: ItemProductDetailSectionTitleBinding,
    ) : ViewHolder(binding.root) {
        fun bind(item: PageBody) {
            binding.tvTitle.text = item.title
        }
    }

    inner class ProductDetailViewHolder(
        val binding: ItemProductDetailHeaderBinding,
    ) : ViewHolder(binding.root) {
        /**
         * These three values are read once from the freshly inflated layout, before any bind. A
         * later bind can then restore them after an earlier item on this recycled holder applied
         * its own colours.
         */
        private val defaultStatusDetailTextColors = binding.tvCouponStatusDetail.textColors
        private val defaultStatusTextColors = binding.tvCouponStatus.textColors
        /**
         * Keeping the `constantState` rather than the drawable lets each restore build a new
         * drawable with `newDrawable()`.
         */
        private val defaultStatusBackground = binding.clStatus.background?.constantState

        fun bind(item: PageBody) {
            val content = item.content
            val productImage = content?.imageUrl

            appImageLoader.loadVectorSource(
                binding.ivProduct,
                productImage,
                R.drawable.ic_placeholder_product_detail,
            )
            // A listener is attached only for a non-empty URL. Otherwise it is cleared, so a
            // recycled holder cannot open the previous item's image.
            if (!productImage.isNullOrEmpty()) {
                binding.ivProduct.setOnSingleClickListener {
                    onClick(productImage)
                }
            } else {
                binding.ivProduct.setOnClickListener(null)
            }
            binding.tvCouponTitle.text = content?.productName
            binding.tvCouponDescription.text = content?.productDescription
            // The description is hidden when it is null, empty or only whitespace.
            binding.tvCouponDescription.isVisible = !content?.productDescription.isNullOrBlank()
            binding.tvCouponStatusDetail.text = content?.text?.trim()
            binding.tvCouponStatus.text = content?.title?.trim()

            appImageLoader.loadVectorSource(
                binding.ivCouponStatus,
                content?.statusIcon,
                R.drawable.ic_coupon_expire,
            )
            // `Color.parseColor` accepts forms such as `#RRGGBB` or `#AARRGGBB`, so `"#FF0000"`
            // turns both status texts red. A string it cannot parse makes it throw
            // `IllegalArgumentException`.
            content?.textColor?.let {
                binding.tvCouponStatusDetail.setTextColor(Color.parseColor(it))
                binding.tvCouponStatus.setTextColor(Color.parseColor(it))
            } ?: run {
                binding.tvCouponStatusDetail.setTextColor(defaultStatusDetailTextColors)
                binding.tvCouponStatus.setTextColor(defaultStatusTextColors)
            }
            // A given `bgColor` replaces the status background with a solid colour. With none, a
            // fresh copy of the layout's original background is put back.
            content?.bgColor?.let { binding.clStatus.setBackgroundColor(Color.parseColor(it)) } ?: run {
                binding.clStatus.background = defaultStatusBackground?.newDrawable()
            }

            // The divider is hidden only for the final row. With 4 sections `lastIndex` is 3, so
            // only the card at position 3 hides it.
            binding.divider.isVisible = absoluteAdapterPosition != sectionsList.lastIndex
        }
    }

    inner class ProductSectionListWithDottedLineViewHolder(
        val binding: LayoutProductDetailSectionRcvBinding,
    ) : ViewHolder(binding.root) {
        fun bind(item: PageBody) {
            val context = itemView.context
            // The title view is shown only for a non-null, non-empty title and is hidden
            // otherwise. This keeps a recycled holder from showing an earlier section's title.
            item.title.takeIf { !it.isNullOrEmpty() }?.let {
                binding.tvTitle.text = item.title
                binding.tvTitle.isVisible = true
            } ?: run {
                binding.tvTitle.isVisible = false
            }
            // The layout manager and child adapter are replaced on every bind, so the nested list
            // always reflects the current item's `sections`.
            binding.rcvSections.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            if (item.sections != null) {
                // The trailing `true` is the only thing that sets this holder apart from the
                // continue-line holder, which calls the same adapter without it.
                binding.rcvSections.adapter = ProductDetailSectionListAdapter(appImageLoader, item.sections, true)
            } else {
                binding.rcvSections.adapter = null
            }

            // `size - 1` equals `lastIndex`, so this matches the card's rule of hiding the divider
            // on the last row only.
            binding.divider.isVisible = absoluteAdapterPosition != sectionsList.size - 1
        }
    }

    inner class ProductSectionListWithContinueLineViewHolder(
        val binding: LayoutProductDetailSectionRcvBinding,
    ) : ViewHolder(binding.root) {
        fun bind(item: PageBody) {
            val context = itemView.context
            item.title.takeIf { !it.isNullOrEmpty() }?.let {
                binding.tvTitle.text = item.title
                binding.tvTitle.isVisible = true
            } ?: run {
                binding.tvTitle.isVisible = false
            }
            binding.rcvSections.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            if (item.sections != null) {
                // Here the child adapter gets no third argument and uses its own default for it.
                binding.rcvSections.adapter = ProductDetailSectionListAdapter(appImageLoader, item.sections)
            } else {
                binding.rcvSections.adapter = null
            }
            binding.divider.isVisible = absoluteAdapterPosition != sectionsList.size - 1
        }
    }

    inner class ProductSectionGridViewHolder(
        val binding: LayoutProductDetailSectionRcvBinding,
    ) : ViewHolder(binding.root) {
        fun bind(item: PageBody) {
            val context = itemView.context
            item.title.takeIf { !it.isNullOrEmpty() }?.let {
                binding.tvTitle.text = item.title
                binding.tvTitle.isVisible = true
            } ?: run {
                binding.tvTitle.isVisible = false
            }
            // The child grid lays its entries out in two columns.
            binding.rcvSections.layoutManager = GridLayoutManager(context, 2)
            // Grid entries come as a comma-separated text in the first section
            val arrayList = item.sections?.firstOrNull()?.content?.text?.split(",")?.toArrayList()
            // Splitting does not trim, so `"A, B"` yields `"A"` and `" B"`. Splitting any string
            // returns at least one element, so the adapter is cleared only when the first section,
            // its content or its text is missing.
            if (!arrayList.isNullOrEmpty()) binding.rcvSections.adapter = ProductDetailSectionGridAdapter(arrayList) else binding.rcvSections.adapter = null
            binding.divider.isVisible = absoluteAdapterPosition != sectionsList.size - 1
        }
    }

    inner class ProductFullWidthListSectionViewHolder(
        val binding: LayoutProductDetailSectionRcvBinding,
    ) : ViewHolder(binding.root) {
        fun bind(item: PageBody) {
            val context = itemView.context
            item.title.takeIf { !it.isNullOrEmpty() }?.let {
                binding.tvTitle.text = item.title
                binding.tvTitle.isVisible = true
            } ?: run {
                binding.tvTitle.isVisible = false
            }
            binding.rcvSections.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            if (item.sections != null) {
                // Binds exactly like the continue-line holder. The two differ only in view type
                // and holder class.
                binding.rcvSections.adapter = ProductDetailSectionListAdapter(appImageLoader, item.sections)
            } else {
                binding.rcvSections.adapter = null
            }
            binding.divider.isVisible = absoluteAdapterPosition != sectionsList.size - 1
        }
    }
}
