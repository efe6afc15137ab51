/*
 * Shows review phrases as checkable tags and tracks which ones the user picked by row position.
 * setDriverReviews replaces the phrases, clears the picks and preselects phrases that match
 * selected tags. Taps in DriverReviewsHolder then add or remove positions, and onBindViewHolder
 * redraws each row's checked and enabled state from that set. The two getters read the set back in
 * list order, and isEnableSelection switches every row between tappable and locked.
 */
package com.lorrorel.transport.component

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.feedback.models.Tag
import com.lorrorel.transport.databinding.ItemReviewTagBinding

class DriverReviewsAdapter : RecyclerView.Adapter<DriverReviewsAdapter.DriverReviewsHolder>() {

    /**
     * Review phrases in display order; a row's index here is the key stored in
     * selectedItemPositions.
     */
    private val driverReview = ArrayList<String>()
    /**
     * Positions of picked rows, valid only against the current driverReview contents, which is why
     * setDriverReviews clears both together.
     */
    private val selectedItemPositions = HashSet<Int>()
    private var isEnableSelection = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverReviewsHolder {
        return DriverReviewsHolder(
            ItemReviewTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DriverReviewsHolder, position: Int) {
        holder.binding.tvReviewTag.text = driverReview[position]
        holder.binding.tvReviewTag.isEnabled = isEnableSelection
        // Checked state comes from the set on every bind, so a recycled row never keeps another
        // row's check.
        holder.binding.tvReviewTag.isChecked = selectedItemPositions.contains(position)
    }

    override fun getItemCount(): Int {
        return driverReview.size
    }

    /**
     * Walks positions in list order, not tap order, so picking positions 2 then 0 of
     * ["Polite","Clean","Fast"] gives "Polite,Fast"; with no picks the result is an empty string.
     */
    fun getSelectedComments(): String {
        val selectedCommentsList = ArrayList<String>()
        driverReview.indices.forEach { position ->
            if (selectedItemPositions.contains(position)) {
                selectedCommentsList.add(driverReview[position])
            }
        }

        return TextUtils.join(",", selectedCommentsList)
    }

    /**
     * Same filtering as getSelectedComments, returned as a new list built on each call.
     */
    fun getSelectedCommentsList(): ArrayList<String> {
        val selectedCommentsList = ArrayList<String>()
        driverReview.indices.forEach { position ->
            if (selectedItemPositions.contains(position)) {
                selectedCommentsList.add(driverReview[position])
            }
        }

        return selectedCommentsList
    }

    fun isEnableSelection(isEnable: Boolean) {
        isEnableSelection = isEnable
        // Redraws every row so onBindViewHolder applies the new flag to views already on screen.
        notifyDataSetChanged()
    }

    fun setDriverReviews(driverReviews: List<String>?, tags: ArrayList<Tag>?) {
        driverReview.clear()
        selectedItemPositions.clear()

        driverReviews?.let { driverReview.addAll(it) }
        // Preselect the reviews matching the already selected tags
        if (!tags.isNullOrEmpty()) {
            tags.forEach {
                if (it.isSelected)
                    driverReviews?.let { reviews ->
                        if (reviews.contains(it.value))
                            selectedItemPositions.add(reviews.indexOf(it.value))
                    }
            }
        }
        notifyDataSetChanged()
    }

    inner class DriverReviewsHolder(val binding: ItemReviewTagBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        override fun onClick(view: View) {
            when (view.id) {
                com.lorrorel.transport.R.id.tvReviewTag -> {
                    // layoutPosition identifies the tapped row; the check and text colour are set
                    // here directly to match the set without waiting for a rebind.
                    if (selectedItemPositions.contains(layoutPosition)) {
                        selectedItemPositions.remove(layoutPosition)
                        binding.tvReviewTag.isChecked = false
                        binding.tvReviewTag.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_ecommerce_gray
                            )
                        )
                    } else {
                        binding.tvReviewTag.isChecked = true
                        selectedItemPositions.add(layoutPosition)
                        binding.tvReviewTag.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_app_green
                            )
                        )
                    }
                }
            }
        }

        init {
            binding.tvReviewTag.setOnClickListener(this)
            // Applies the flag current when the holder is created; onBindViewHolder re-applies it
            // so later changes reach reused holders.
            binding.tvReviewTag.isEnabled = isEnableSelection
            binding.tvReviewTag.setOnCheckedChangeListener(this)
        }

        /**
         * Keeps the text colour in line with the checked state whenever it changes through
         * isChecked, including the assignment in onBindViewHolder, not only on taps.
         */
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                binding.tvReviewTag.setTextColor(
                    ContextCompat.getColor(
                        button.context,
                        R.color.color_app_green
                    )
                )
            } else {
                binding.tvReviewTag.setTextColor(
                    ContextCompat.getColor(
                        button.context,
                        R.color.color_ecommerce_gray
                    )
                )
            }
        }
    }
}
