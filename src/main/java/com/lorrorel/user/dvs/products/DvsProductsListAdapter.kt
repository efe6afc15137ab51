/*
 * Shows a flat list of Content rows in a RecyclerView and picks one of three row layouts from each
 * row's type code: a section title, a hidden button placeholder or an expandable product group.
 * Each product group passes its data and onSelectProduct to a nested DvsDataContentProductAdapter,
 * so taps on products there reach the caller's callback. The expanded state is stored on the
 * Content item, and tapping a group's header flips it and rebinds that row.
 */
package com.lorrorel.user.dvs.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsProductDataContentBinding
import com.lorrorel.user.databinding.ItemDvsProductTabTitleBinding
import com.lorrorel.user.databinding.ItemLoadingButtonBinding

class DvsProductsListAdapter(
  private val activity: BaseAppCompatActivity,
  private val itemList: List<Content>,
  private val onSelectProduct: (Data) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = itemList.size

    fun getTitleByPosition(position: Int): String? {
        return itemList[position].title
    }

    /**
     * Scans in order and returns the index of the first row whose title equals the given one. A
     * null title matches a row with a null title, and no match throws NoSuchElementException.
     */
    fun getTitlePosition(title: String?): Int {
        for (i in itemList) {
            if (i.title == title) {
                return itemList.indexOf(i)
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun getItemViewType(position: Int): Int {
        // A row with no type returns -1, which onCreateViewHolder handles like any unknown code by
        // inflating a product group.
        return itemList[position].type?.type ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(itemList[position])
            }
            is ButtonValidViewHolder -> {
                holder.bind()
            }
            is DvsProductDataContentViewHolder -> {
                holder.bind(itemList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TabDataType.TITLE.type -> {
                val binding =
                  ItemDvsProductTabTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                  )
                TitleViewHolder(binding)
            }

            TabDataType.BUTTON_VALID.type -> {
                val binding =
                  ItemLoadingButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                  )
                ButtonValidViewHolder(binding)
            }

            else -> {
                val binding = ItemDvsProductDataContentBinding.inflate(
                  LayoutInflater.from(parent.context),
                  parent,
                  false
                )

                DvsProductDataContentViewHolder(binding)
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemDvsProductTabTitleBinding) :
      RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the inflated layout, so a recycled holder that later binds the first row
         * gets its original top margin back.
         */
        private val layoutMarginTop =
          (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        fun bind(item: Content) {
            binding.apply {
                tvTitle.text = item.title

                // Titles after the first get three times the padding dimension as their top
                // margin. Both branches set the margin because holders are reused across
                // positions.
                if (absoluteAdapterPosition != 0) {
                    val padding =
                      activity.resources.getDimension(R.dimen.dimen_address_padding).toInt()
                    tvTitle.setMargins(marginTop = 3 * padding)
                } else {
                    tvTitle.setMargins(marginTop = layoutMarginTop)
                }
            }
        }
    }

    inner class DvsProductDataContentViewHolder(val binding: ItemDvsProductDataContentBinding) :
      RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Content) {
            binding.apply {
                dvsTitle.text = item.key

                dvsProductCount.text = activity.getString(
                  R.string.dvs_product_group_count,
                  (item.data?.size?.toString() ?: "0")
                )

                // Each bind builds a new nested adapter, with an empty list when data is null.
                rcvItems.adapter = DvsDataContentProductAdapter(
                  activity,
                  item.data ?: arrayListOf(),
                  onSelectProduct
                )

                // An expanded group shows the list and divider, with the arrow at 0 degrees. A
                // collapsed group hides both with GONE, which frees their space, and turns the
                // arrow to 180 degrees.
                if (item.isExpanded) {
                    rcvItems.visibility = View.VISIBLE
                    dvsDivider.visibility = View.VISIBLE
                    ivShowProducts.rotation = 0f
                } else {
                    rcvItems.visibility = View.GONE
                    dvsDivider.visibility = View.GONE
                    ivShowProducts.rotation = 180f
                }
                clHeader.setOnClickListener {
                    // Changing the item and notifying its position makes onBindViewHolder redraw
                    // the row from the new state, so the state is kept when the row scrolls out
                    // and back.
                    item.isExpanded = !item.isExpanded
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }
    }

    inner class ButtonValidViewHolder(val binding: ItemLoadingButtonBinding) :
      RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // INVISIBLE keeps the row's space in the layout while showing nothing.
            binding.root.visibility = View.INVISIBLE
        }
    }
}
