/*
 * Builds a shimmer placeholder version of the marketplace home screen with one row per
 * SectionsItem. Each section's numeric type is used as the view type, and that type picks the
 * holder and layout to inflate. Holders that contain a nested list set its orientation, spacing
 * decoration and a shimmer child adapter, feeding it the section's merchants, categories or
 * products, with null lists treated as empty. Holders are recycled across binds, so every nested
 * list checks or clears its existing decorations before adding spacing, which keeps the gaps from
 * stacking up.
 */
package com.lorrorel.user.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.GridHorizontalSpacingItemDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.user.databinding.ItemMerchantShimmerBinding
import com.lorrorel.user.databinding.LayoutProductSectionRecyclerviewShimmerBinding
import com.lorrorel.user.databinding.LayoutTitleEcommerceHomeShimmerBinding
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem

class MarketplaceSectionsShimmerAdapter(
    val sections: ArrayList<SectionsItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gives the row count for horizontal grids: 2 when the list has more than two entries,
     * otherwise 1, including when the list is null. For example, 5 items give 2 rows, 2 items give
     * 1 row, and null gives 1 row.
     */
    fun getGridSize(item: List<Any?>?): Int {
        return if ((item?.size ?: 0) > 2) 2 else 1
    }

    override fun getItemCount(): Int = sections.size

    /**
     * The section type is returned unchanged, so the values matched in onCreateViewHolder must be
     * the same numbers the sections carry.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]

        // MerchantViewHolder takes no section data because all of its setup happens in init.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is ProductsViewHolder -> holder.bind(item)
            is MerchantViewHolder -> holder.bind()
            is ListMerchantViewHolder -> holder.bind(item)
            is MerchantCategoriesViewHolder -> holder.bind(item)
            is MerchantCategoriesGridViewHolder -> holder.bind(item)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 11 and 13 share the merchant card. Types 14 and 22 use the same holder, horizontal
        // for 14 and vertical for 22. Types 23 and 24 use the category grid. Any other type,
        // including 1, falls back to the title shimmer.
        return when (viewType) {
            1 -> TitleViewHolder(
                LayoutTitleEcommerceHomeShimmerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            37 -> ProductsViewHolder(
                LayoutProductSectionRecyclerviewShimmerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            11, 13 -> {
                MerchantViewHolder(
                    ItemMerchantShimmerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            12 -> {
                MerchantCategoriesViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            14 -> {
                ListMerchantViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), true
                )
            }

            22 -> {
                ListMerchantViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), false
                )
            }

            23, 24 -> {
                MerchantCategoriesGridViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> TitleViewHolder(
                LayoutTitleEcommerceHomeShimmerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class ListMerchantViewHolder(
        val binding: LayoutRecyclerviewBinding,
        val isHorizontal: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionsItem) {
            with(binding) {
                // Fixed size tells RecyclerView that changes to the child adapter do not resize
                // the nested list.
                rcv.setHasFixedSize(true)
                rcv.layoutManager = LinearLayoutManager(
                    root.context,
                    if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                    false
                )
                // The orientation is fixed for each holder by its view type. Only horizontal lists
                // get spacing, and the count check keeps a rebind from adding a second decoration.
                if (isHorizontal && rcv.itemDecorationCount == 0) rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        root.context,
                        R.dimen._8sdp,
                        com.lorrorel.user.R.dimen.divider_height,
                    )
                )
                // Adds 8dp padding on the left and right and 16dp at the bottom, with no top
                // padding.
                rcv.setPadding(8.dpToPx, 0, 8.dpToPx, 16.dpToPx)
                // A null merchants list becomes an empty list, so the child adapter never receives
                // null.
                rcv.adapter = MerchantListShimmerAdapter(
                    item.merchants ?: arrayListOf(),
                    isHorizontal
                )
            }
        }
    }

    inner class MerchantCategoriesGridViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionsItem) {
            binding.rcv.apply {
                setHasFixedSize(true)
                // The row count is taken from item.content, while the child adapter below is
                // filled from item.categories.
                layoutManager = GridLayoutManager(
                    binding.root.context,
                    getGridSize(item.content),
                    GridLayoutManager.HORIZONTAL,
                    false
                )
                // Walks backwards so removing an entry does not shift the indices still to be
                // checked. This clears horizontal and grid spacing that this holder's list may
                // carry from an earlier bind.
                for (i in (binding.rcv.itemDecorationCount - 1) downTo 0) {
                    if (binding.rcv.getItemDecorationAt(i) is HorizontalSpaceItemDecoration ||
                        binding.rcv.getItemDecorationAt(i) is GridHorizontalSpacingItemDecoration
                    ) {
                        binding.rcv.removeItemDecorationAt(
                            i
                        )
                    }
                }
                // After the clearing loop, new grid spacing is added only if no other decoration
                // is left. It uses the same span count as the layout manager and a 16sdp gap.
                if (binding.rcv.itemDecorationCount == 0) {
                    addItemDecoration(
                        GridHorizontalSpacingItemDecoration(
                            getGridSize(item.content),
                            binding.root.context.resources.getDimension(R.dimen._16sdp).toInt(),
                        )
                    )
                }
                // A null categories list becomes an empty list for the child adapter.
                adapter = GridCategoriesShimmerAdapter(item.categories ?: arrayListOf())
            }
        }
    }

    inner class MerchantCategoriesViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionsItem) {
            binding.rcv.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // Adds spacing only on a list that has no decoration yet, so a rebind adds nothing
                // new.
                if (binding.rcv.itemDecorationCount == 0) addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        binding.root.context,
                        R.dimen._8sdp,
                        R.dimen._4sdp
                    )
                )
                adapter = SectionCategoryShimmerAdapter(item.categories ?: arrayListOf())
            }
        }
    }

    inner class MerchantViewHolder(val binding: ItemMerchantShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder's layout does not depend on the section, so there is nothing to bind.
         */
        fun bind() {}
        init {
            // With 8sdp = 20px, the card gets margins of 40px on the left, 20px on top, 40px on
            // the right and 40px at the bottom.
            val margin = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
            binding.clMerchant.setMargins((margin * 2), margin, (margin * 2), (margin * 2))
        }
    }

    inner class ProductsViewHolder(val binding: LayoutProductSectionRecyclerviewShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionsItem) {
            binding.rcv.apply {
                setHasFixedSize(true)
                // Any grid spacing left on this list is removed first. The count check below then
                // adds horizontal spacing only when none is already present.
                for (i in (binding.rcv.itemDecorationCount - 1) downTo 0) {
                    if (binding.rcv.getItemDecorationAt(i) is GridHorizontalSpacingItemDecoration) {
                        binding.rcv.removeItemDecorationAt(i)
                    }
                }
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                if (binding.rcv.itemDecorationCount == 0) addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        binding.root.context,
                        R.dimen._8sdp,
                        R.dimen._16sdp,
                        true
                    )
                )
                // A null products list becomes an empty list for the child adapter.
                adapter = GridProductsShimmerAdapter(item.products ?: arrayListOf())
            }
        }
    }

    inner class TitleViewHolder(val binding: LayoutTitleEcommerceHomeShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * TextUtils.isEmpty is true for both null and "", so a section with no name or description
         * hides that placeholder bar. Both visibilities are set on every bind, which resets
         * whatever a recycled holder showed before.
         */
        fun bind(item: SectionsItem) {
            binding.apply {
                if (TextUtils.isEmpty(item.description)) tvDesc.visibility = View.GONE else tvDesc.visibility = View.VISIBLE
                if (TextUtils.isEmpty(item.name)) tvTitle.visibility = View.GONE else tvTitle.visibility = View.VISIBLE
            }
        }
    }
}
