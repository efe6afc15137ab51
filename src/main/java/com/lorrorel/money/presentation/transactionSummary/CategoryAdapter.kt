/*
 * Lists transaction categories as a single-choice list, where the chosen item is the one whose
 * default flag is true. Tapping a row moves that flag within categoryList itself, refreshes the
 * old and new rows, then reports the chosen category to onClick. Binding draws each category's
 * icon and colored circle, shows the selection mark from the flag, and treats the last position
 * specially.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.R
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.databinding.TransactionCategoryItemBinding

class CategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val languageCode: String,
    private val categoryList: List<TransactionCategory>,
    private val onClick: (TransactionCategory) -> Unit,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: TransactionCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The whole row takes clicks, and onClick filters them by view id.
            binding.clCategory.setOnClickListener(this)
            // Transparent circle with a 1dp stroke, built once per holder because it does not
            // depend on the item.
            binding.bgSelected.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ColorStateList.valueOf(Color.TRANSPARENT))
                setStroke(1.getDpToPx(), Color.parseColor("#0A67B1"))
            }
        }

        fun bind(item: TransactionCategory) {
            // Falls back to the general category drawable when the item has no icon URL.
            appImageLoader.load(binding.ivCategory, item.icon?.iconUrl, R.drawable.gmoney_ic_general_category)
            binding.bgCategory.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Uses a fixed fallback color when the item has no color; a malformed hexColor
                // makes Color.parseColor throw.
                setColor(ColorStateList.valueOf(Color.parseColor(item.color?.hexColor ?: "#E8E8E8")))
            }
            binding.tvCategory.text = item.getName(languageCode)
            binding.gvSelected.isVisible = item.default
            // The last row drops its divider and gets 24dp of bottom padding; both are set on
            // every bind so a recycled holder is reset.
            binding.divider.isVisible = absoluteAdapterPosition != categoryList.lastIndex
            binding.root.updatePadding(
                bottom = if (absoluteAdapterPosition == categoryList.lastIndex) 24.getDpToPx() else 0
            )
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clCategory -> {
                    // Clears the flag on the previously chosen item and finds its index; when no
                    // item was chosen, indexOf(null) gives -1.
                    val oldIndex = categoryList.indexOf(categoryList.firstOrNull { it.default }?.apply { default = false })
                    // Changes the item inside categoryList, so the selection lives in the caller's
                    // data, not in the adapter.
                    val category = categoryList[absoluteAdapterPosition].apply { default = true }
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(absoluteAdapterPosition)
                    onClick(category)
                }
            }
        }
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        return CategoryViewHolder(
            TransactionCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
