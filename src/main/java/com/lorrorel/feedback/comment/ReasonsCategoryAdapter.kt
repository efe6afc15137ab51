/*
 * Shows a list of reason categories, one row per entry, with the name, an icon loaded through
 * appImageLoader and a divider between rows. Tapping a row passes that row's CategorizedReason to
 * onSelectCategory. The list comes in through the constructor, and the adapter has no method to
 * change it.
 */
package com.lorrorel.feedback.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.feedback.databinding.ItemReasonCategoryBinding
import com.lorrorel.feedback.models.CategorizedReason

internal class ReasonsCategoryAdapter (
    private val categories: ArrayList<CategorizedReason>,
    private val appImageLoader: AppImageLoader,
    private val onSelectCategory: (CategorizedReason) -> Unit
): RecyclerView.Adapter<ReasonsCategoryAdapter.ReasonsHolder>() {

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ReasonsHolder, position: Int) {
        // The item is looked up by the position RecyclerView supplies, so that position must be in
        // the range 0 until categories.size.
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonsHolder {
        return ReasonsHolder(ItemReasonCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ReasonsHolder(val binding: ItemReasonCategoryBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(category: CategorizedReason) {
            binding.tvCategoryName.text = category.categoryName
            // The default drawable is the fallback passed along with the icon for the loader to
            // use.
            appImageLoader.load(binding.ivCategory, category.categoryIcon, R.drawable.ic_lorrorel_default)

            // The listener captures this category, so a reused holder's old listener is replaced
            // on each bind.
            binding.root.setOnClickListener { onSelectCategory.invoke(category) }

            // No divider after the last category
            binding.divider.isVisible = absoluteAdapterPosition != categories.lastIndex
        }
    }
}
