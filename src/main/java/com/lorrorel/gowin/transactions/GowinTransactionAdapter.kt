/*
 * Shows transaction history as a flat list of History entries: each History.Items entry becomes a
 * row holding its own nested RecyclerView of transactions, and every other entry becomes a row
 * with no binding logic. Data comes in through submitList, which replaces everything, or
 * updateList, which diffs against the current list. Each nested adapter binds one group's items,
 * colouring points and XP by sign. A tap on any nested row is passed to the onClick given to the
 * outer constructor, because both the nested adapter and its holder are inner classes.
 */
package com.lorrorel.gowin.transactions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.databinding.GowinItemTransactionBinding
import com.lorrorel.gowin.models.GowinTransactionItem

class GowinTransactionAdapter(val onClick: ((GowinTransactionItem) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the outer adapter, in display order; the view model builds it as Header,
     * Items pairs, so each group's header sits just before its items.
     */
    val gowinTransactions = arrayListOf<History<GowinTransactionItem>>()
    /**
     * View type ids: getItemViewType reports gowinTransactionItem for History.Items and dateItem
     * for anything else.
     */
    private val dateItem = 1
    private val gowinTransactionItem = 2


    override fun getItemCount(): Int = gowinTransactions.size

    /** Shows the given groups (header and items pairs) in place of the current ones. */
    fun submitList(items: List<History<GowinTransactionItem>>) {
        gowinTransactions.clear()
        gowinTransactions.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val history = gowinTransactions.get(position)
        return if (history is History.Items) gowinTransactionItem else dateItem
    }

    /**
     * Only GowinTransactionHolder rows are bound; UnknownTypeHolder rows get no data and keep
     * their inflated layout as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val history = gowinTransactions.get(position)
        when (holder) {
            is GowinTransactionHolder -> {
                holder.bind((history as History.Items<GowinTransactionItem>).items)
            }
        }
    }

    /**
     * Items rows get the shared recycler layout so they can host a nested list; every other view
     * type falls through to ItemUnknownTypeBinding.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            gowinTransactionItem -> {
                val binding =
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return GowinTransactionHolder(binding)
            }

            else -> {
                val binding =
                    ItemUnknownTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return UnknownTypeHolder(binding)
            }
        }
    }

    fun updateList(newItems: List<History<GowinTransactionItem>>) {
        val diffCallback = DiffCallback(
            oldList = gowinTransactions,
            newList = newItems
        )
        // The diff must be computed before clear, because oldList is this same gowinTransactions
        // object; clearing first would leave the callback comparing against an empty old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        gowinTransactions.clear()
        gowinTransactions.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    class DiffCallback(
        val oldList: List<History<GowinTransactionItem>>,
        val newList: List<History<GowinTransactionItem>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match only by identity, so an equal but newly built Header counts as a
            // different row; for example, two fresh pairs replacing two old ones dispatch as four
            // removals and four insertions.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Reached only for identical objects, so this is true unless the object was changed in
            // place.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * One holder per transaction group; it reuses its nested RecyclerView and only swaps that
     * list's adapter on bind.
     */
    inner class GowinTransactionHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The nested list gets the activity horizontal margin as left and right padding, and
            // keeps its existing top and bottom padding.
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(
                binding.root.context.resources.getDimension(R.dimen.activity_horizontal_margin)
                    .toInt(),
                binding.rcv.paddingTop,
                binding.root.context.resources.getDimension(R.dimen.activity_horizontal_margin)
                    .toInt(),
                binding.rcv.paddingBottom,
            )
        }

        fun bind(items: List<GowinTransactionItem>) {
            // A new adapter on every bind, so the nested list is rebuilt from scratch for the
            // group's current items.
            binding.rcv.adapter = GowinTransactionItemsAdaptor(items = items)
        }
    }

    inner class GowinTransactionItemsAdaptor(
        val items: List<GowinTransactionItem>
    ) : RecyclerView.Adapter<GowinTransactionItemsAdaptor.GowinTransactionItemsHolder>() {

        /**
         * Text colours picked by the sign of a value: green above zero, red below, grey at zero.
         */
        val currencyUtils = CurrencyUtils.getInstance()
        val positiveColor = Color.parseColor("#179138")
        val negativeColor = Color.parseColor("#CE273B")
        val neutralColor = Color.parseColor("#5E665F")

        val bgNegativeColor = Color.parseColor("#FFF2F3")
        val bgPositiveColor = Color.parseColor("#E8F4EB")
        /**
         * Background tints for the XP pill in the same three cases; the neutral one is the neutral
         * text colour with an alpha byte in front, so it shows as a faint tint.
         */
        val bgnNeutralColor = Color.parseColor("#1A5E665F")

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: GowinTransactionItemsHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GowinTransactionItemsHolder {
            val binding =
                GowinItemTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return GowinTransactionItemsHolder(binding)
        }


        inner class GowinTransactionItemsHolder(
            val binding: GowinItemTransactionBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                // Reads items at the holder's current position at click time, not at bind time, so
                // the tapped row's present item is passed to the outer onClick.
                binding.root.setOnSingleClickListener {
                    onClick(items[absoluteAdapterPosition])
                }
            }

            fun bind(item: GowinTransactionItem) {
                // Missing points or XP count as zero, which selects the neutral colour and no plus
                // sign.
                val points = item.points ?: 0
                val xp = item.xp ?: 0

                // Balance line built from the amounts after this transaction, formatted into the
                // gowin_txt_point_balance string.
                binding.tvPointsBalance.text = binding.root.context.getString(
                    com.lorrorel.gowin.R.string.gowin_txt_point_balance,
                    currencyUtils.getGowinAmount(item.pointsAfter),
                    currencyUtils.getGowinXpAmount(item.xpAfter),
                )

                binding.tvTitle.text = item.title
                binding.tvSubTitle.text = item.description
                // Example: points 20 gives positiveColor, points -5 gives negativeColor, and
                // points null or 0 gives neutralColor.
                binding.tvPoints.setTextColor(
                    when {
                        points == 0 -> {
                            neutralColor
                        }

                        points > 0 -> {
                            positiveColor
                        }

                        else -> {
                            negativeColor
                        }
                    }
                )
                binding.tvXp.setTextColor(
                    when {
                        xp == 0 -> {
                            neutralColor
                        }

                        xp > 0 -> {
                            positiveColor
                        }

                        else -> {
                            negativeColor
                        }
                    }
                )
                // The XP pill background is rebuilt on each bind, so its tint always matches this
                // item's XP sign.
                val xpDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(
                        ColorStateList.valueOf(
                            when {
                                xp == 0 -> bgnNeutralColor
                                xp > 0 -> bgPositiveColor
                                else -> bgNegativeColor
                            }
                        )
                    )
                }
                with(xpDrawable) {
                    // 24 dp corner radius, converted to pixels with the dpToPx extension.
                    setCornerRadius(24.dpToPx.toFloat())
                }
                binding.tvXp.background = xpDrawable
                // Only positive values get an explicit "+"; zero and negative values get no added
                // prefix, e.g. points 20 is shown with "+" in front of the formatted amount.
                val pointsPrefix = if (points > 0) "+" else ""
                val xpPrefix = if (xp > 0) "+" else ""
                binding.tvPoints.text = "${pointsPrefix}${currencyUtils.getGowinAmount(item.points)}"
                binding.tvXp.text = "${xpPrefix}${currencyUtils.getGowinXpAmount(xp)}"
                // Hide divider on last item
                binding.divider.isVisible = (absoluteAdapterPosition != items.lastIndex)
            }
        }
    }

    /**
     * Holder with no bind logic, used for every row that is not History.Items, including headers.
     */
    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
