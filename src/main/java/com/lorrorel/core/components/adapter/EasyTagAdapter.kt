/*
 * Renders a list of amounts as tappable tags, highlighting at most one selected tag and reporting
 * taps through the onclick callback. The selection lives in the single selectedPosition field,
 * which the adapter and its inner ViewHolder share. setSelectedPosition (by amount) and
 * ViewHolder.onClick (by tap) both update it and then notify only the old and new rows, while
 * resetPositionAndNotifyItemChanged clears it and rebinds everything. bind reads selectedPosition
 * to choose colours and background, and isTipView switches every row to a separate tip style with
 * its own padding.
 */
package com.lorrorel.core.components.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemEasyTagBinding
import com.lorrorel.core.utils.CurrencyUtils
import java.text.DecimalFormat

class EasyTagAdapter(
    private val itemList: ArrayList<Double>,
    private val isTipView: Boolean,
    private val onclick: (Double) -> Unit
) : RecyclerView.Adapter<EasyTagAdapter.ViewHolder>() {

    /**
     * Groups thousands and drops the fraction: 1234567.0 formats as "1,234,567" and 12.6 as "13"
     * under the default half-even rounding. The grouping separator follows the default locale.
     */
    private val amountFormat = DecimalFormat("###,###")
    /**
     * Index of the highlighted tag, or -1 when none is; any row whose position differs is drawn
     * unselected.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Clears the selection; notifyDataSetChanged rebinds every row because the previously selected
     * index is not kept.
     */
    fun resetPositionAndNotifyItemChanged() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Selects the first tag whose value equals amount; an amount not in itemList gives -1, which
     * clears the highlight. Each row is notified only when its index is >= 0. The onclick callback
     * is not called from here.
     */
    fun setSelectedPosition(amount: Double) {
        val lastSelectedPosition = selectedPosition

        selectedPosition = itemList.indexOf(amount)
        if (lastSelectedPosition >= 0) notifyItemChanged(lastSelectedPosition)
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
    }

    inner class ViewHolder(val binding: ItemEasyTagBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: Double, position: Int) {
            // Every branch sets text colour and background, so a recycled holder never keeps the
            // previous row's style. isTipView is fixed per adapter, so the padding set in the tip
            // branches applies alike to every row.
            if (position == selectedPosition) {
                binding.tvEasyTag.setTextColor(Color.WHITE)
                if (isTipView) {

                    binding.tvEasyTag.apply {
                        setPadding(
                            itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                        )
                        // In the tip style this replaces the white set above, so a selected tip
                        // shows racing_green text on the bg_easy_tip background.
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.racing_green
                            )
                        )
                        background =
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy_tip)
                    }
                } else {
                    binding.tvEasyTag.apply {
                        setTextColor(Color.WHITE)
                        background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy)
                    }
                }
            } else {
                binding.tvEasyTag.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.racing_green
                    )
                )
                if (isTipView) {
                    binding.tvEasyTag.apply {
                        setPadding(
                            itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._10sdp),
                            itemView.resources.getDimensionPixelOffset(R.dimen._8sdp),
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_disable_payment_method_btn
                            )
                        )
                        background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_easy_default_tip
                        )
                    }
                } else {

                    binding.tvEasyTag.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_disable_payment_method_btn
                            )
                        )
                        background =
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_easy_default)
                    }
                }
            }
            // The whole-number string from amountFormat is handed to CurrencyUtils to build the
            // displayed label.
            binding.tvEasyTag.text =
                CurrencyUtils.getInstance().getAmount(amountFormat.format(item))
        }

        init {
            // Only the tag view is wired to this listener, so the id check in onClick matches it.
            binding.tvEasyTag.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.tvEasyTag) {
                if (isTipView) {
                    // Tapping the already selected tip toggles it off: the selection is looked up
                    // for 0.0, which highlights a 0.0 tag if the list holds one and otherwise
                    // none, and the callback receives 0.0.
                    if (selectedPosition == absoluteAdapterPosition) {
                        // deselect
                        setSelectedPosition(0.0)
                        onclick(0.0)
                        return
                    }
                    // NO_POSITION means the holder is not tied to an adapter row at the moment, so
                    // the tap is ignored rather than indexing itemList with -1.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val lastSelectedPosition = selectedPosition
                        selectedPosition = absoluteAdapterPosition
                        if (lastSelectedPosition >= 0) notifyItemChanged(lastSelectedPosition)
                        if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
                        onclick(itemList[absoluteAdapterPosition])
                    }
                } else {
                    // Non-tip tags cannot be toggled off: tapping the selected one again
                    // re-notifies the same row and repeats the callback with its amount.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val lastSelectedPosition = selectedPosition
                        selectedPosition = absoluteAdapterPosition
                        if (lastSelectedPosition >= 0) notifyItemChanged(lastSelectedPosition)
                        if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
                        onclick(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            ItemEasyTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
