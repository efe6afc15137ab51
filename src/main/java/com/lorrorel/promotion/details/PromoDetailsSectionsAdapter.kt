/*
 * Renders promo code sections in a RecyclerView, one row per PromoCodeSectionItem. The item's type
 * picks a holder through getItemViewType and onCreateViewHolder, and onBindViewHolder dispatches
 * on the holder's class to its bind. Four of the five holders share one layout with a title and a
 * nested RecyclerView, and each bind gives that inner list a new layout manager and an adapter
 * built from the item's data. The fifth holder shows only a subtitle. The adapter only reads
 * sectionsList and never changes it.
 */
package com.lorrorel.promotion.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.promotion.databinding.ItemPromoCodeSectionTitleBinding
import com.lorrorel.promotion.databinding.LayoutPromoCodeSectionRcvBinding
import com.lorrorel.promotion.models.PromoCodeSectionItem

/**
 * sectionsList is held by reference, so this adapter and the caller see the same items, and each
 * position indexes it directly.
 */
internal class PromoDetailsSectionsAdapter(private val sectionsList: ArrayList<PromoCodeSectionItem> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The model's type becomes the view type, so it has to match the numbers handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return sectionsList[position].type
    }

    /**
     * Returns 0 for every position, so ids do not tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItemCount(): Int {
        return sectionsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds the item at the same position, and a holder class not listed here
        // would stay unbound.
        when (holder) {
            is PromoTitleViewHolder -> holder.bind(sectionsList[position])
            is PromoSectionListWithDottedLineViewHolder -> holder.bind(sectionsList[position])
            is PromoSectionListWithContinueLineViewHolder -> holder.bind(sectionsList[position])
            is PromoSectionGridViewHolder -> holder.bind(sectionsList[position])
            is PromoFullWidthListSectionViewHolder -> holder.bind(sectionsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 1 dotted list, 2 continuous list, 3 grid, 4 full-width list, anything else a title
        return when (viewType) {
            1 -> {
                // Types 1 to 4 all inflate the same section layout and differ only in how their
                // holder binds it.
                PromoSectionListWithDottedLineViewHolder(
                    LayoutPromoCodeSectionRcvBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            2 -> {
                PromoSectionListWithContinueLineViewHolder(
                    LayoutPromoCodeSectionRcvBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            3 -> {
                PromoSectionGridViewHolder(
                    LayoutPromoCodeSectionRcvBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            4 -> {
                PromoFullWidthListSectionViewHolder(
                    LayoutPromoCodeSectionRcvBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            else -> {
                // Title rows use their own layout, and any type outside 1 to 4, including 0 or a
                // negative number, becomes a title row.
                PromoTitleViewHolder(
                    ItemPromoCodeSectionTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
        }
    }

    inner class PromoTitleViewHolder(val binding: ItemPromoCodeSectionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows subTitle, not title, after converting it with toHtml.
         */
        fun bind(item: PromoCodeSectionItem) {
            // A null or empty subTitle hides the view, but a subTitle of only whitespace is still
            // shown.
            if (!item.subTitle.isNullOrEmpty()) {
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = item.subTitle.toHtml()
            } else {
                binding.tvTitle.isVisible = false
            }
        }
    }

    inner class PromoSectionListWithDottedLineViewHolder(val binding: LayoutPromoCodeSectionRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the result of let, which is null when data is null, and then no inner adapter is
         * set. textColor must be a string Color.parseColor accepts, or the call throws.
         */
        fun bind(item: PromoCodeSectionItem): Unit? {
            val context = itemView.context

            // Unlike the other section holders, this one hides a blank title instead of showing
            // empty text.
            if (item.title.isNullOrBlank()) {
                binding.tvPromoTitle.isVisible = false
            } else {
                binding.tvPromoTitle.text = item.title
                binding.tvPromoTitle.isVisible = true
            }

            // The layout manager is replaced on every bind, including when the holder is reused
            // for another row.
            binding.rcvSections.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            return item.data?.let {
                // Passes true as the third argument. The continuous-line holder leaves it out, and
                // that is the only difference in how the two build the inner adapter.
                binding.rcvSections.adapter =
                    PromoCodeDetailSectionListAdapter(it, Color.parseColor(item.textColor), true)
            }
        }
    }

    inner class PromoSectionListWithContinueLineViewHolder(val binding: LayoutPromoCodeSectionRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromoCodeSectionItem): Unit? {
            val context = itemView.context

            // The title is set even when null or blank, and this holder never hides the text view.
            binding.tvPromoTitle.text = item.title
            binding.rcvSections.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            return item.data?.let {
                binding.rcvSections.adapter = PromoCodeDetailSectionListAdapter(it, Color.parseColor(item.textColor))
            }
        }
    }

    inner class PromoFullWidthListSectionViewHolder(val binding: LayoutPromoCodeSectionRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromoCodeSectionItem): Unit? {
            val context = itemView.context

            binding.tvPromoTitle.text = item.title
            binding.rcvSections.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Follows the continuous-list steps but uses the full-width section adapter.
            return item.data?.let {
                binding.rcvSections.adapter =
                    PromoCodeDetailFullWidthSectionListAdapter(it, Color.parseColor(item.textColor))
            }
        }
    }

    inner class PromoSectionGridViewHolder(val binding: LayoutPromoCodeSectionRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromoCodeSectionItem) {
            val context = itemView.context

            binding.tvPromoTitle.text = item.title
            // Lays out two columns, and PromoGridSectionAdapter decides how many cells appear.
            binding.rcvSections.layoutManager = GridLayoutManager(context, 2)

            // Only the first data entry is read, as one comma-separated string: "A,B,C" gives
            // three cells. Spaces around commas are kept. A non-null but empty data list gives
            // a null list.
            val list = item.data?.firstOrNull()?.text?.split(",")?.toArrayList()

            // When the list is null or empty, no adapter is set.
            if (!list.isNullOrEmpty()) {
                binding.rcvSections.adapter = PromoGridSectionAdapter(list)
            }
        }
    }
}
