/*
 * Shows driver feedback reasons as tags that can be tapped to select them. setDriverReviews copies
 * the given entries into the internal list. A tap flips isSelected on that FeedbackReason object,
 * repaints the tag and calls onSelectionChange so the caller can read getSelectedComments.
 * isEnableSelection rebinds every row. When it is off, all tags get the disabled style whether
 * they are selected or not.
 */
package com.lorrorel.feedback.component

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.ItemFeedbackTagBinding
import com.lorrorel.feedback.models.FeedbackReason

internal class DriverReviewsAdapter(
    private val onSelectionChange: (() -> Unit)
) : RecyclerView.Adapter<DriverReviewsAdapter.DriverReviewsHolder>() {

    private val driverReview: ArrayList<FeedbackReason> = arrayListOf()
    private var isEnableSelection = true

    override fun getItemCount(): Int {
        return driverReview.size
    }

    /**
     * Joins the names of selected reasons that are not null or empty, with commas and no spaces.
     * For example, selected "A", selected null, unselected "B" and selected "C" give "A,C". If
     * nothing is selected, the result is "".
     */
    fun getSelectedComments(): String {
        return driverReview.filter {
            it.isSelected && it.reasonName.isNullOrEmpty().not()
        }.map { it.reasonName ?: "" }.joinToString(separator = ",")
    }

    fun isEnableSelection(isEnable: Boolean) {
        isEnableSelection = isEnable
        // A full rebind is needed because every visible tag's style depends on this flag.
        notifyDataSetChanged()
    }

    /**
     * A null argument leaves the list empty. The entries themselves are added as-is, so toggling
     * changes the caller's FeedbackReason objects.
     */
    fun setDriverReviews(driverReview: ArrayList<FeedbackReason>?) {
        this.driverReview.clear()

        driverReview?.let {
            this.driverReview.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DriverReviewsHolder, position: Int) {
        return holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverReviewsHolder {
        return DriverReviewsHolder(
            ItemFeedbackTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    inner class DriverReviewsHolder(val binding: ItemFeedbackTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvReviewTag.setOnClickListener {
                // The holder has no valid position while it is detached or pending an update.
                // Indexing with NO_POSITION would throw.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val selectedReason = driverReview[absoluteAdapterPosition]
                // The flag is kept on the model, so bind shows the same state when the row is
                // recycled.
                selectedReason.isSelected = !selectedReason.isSelected //toggle selection
                // Only this holder is repainted, without notifying the adapter.
                updateUi(selectedReason)
                onSelectionChange.invoke()
            }
        }

        fun bind(position: Int) {
            val reason = driverReview[position]
            binding.tvReviewTag.text = reason.reasonName
            updateUi(reason)
            binding.clReviewTag.isEnabled = isEnableSelection
        }

        /**
         * There are three styles: selected, unselected and disabled. The disabled style takes
         * precedence over isSelected.
         */
        fun updateUi(reason: FeedbackReason) {
            if (isEnableSelection) {
                if (reason.isSelected) {
                    binding.tvReviewTag.setTextColor(Color.parseColor("#0E5E24"))
                    binding.tvReviewTag.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected_rate_reason)
                } else {
                    binding.tvReviewTag.setTextColor(Color.parseColor("#1A1A1A"))
                    binding.tvReviewTag.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected_rate_reason)
                }
            } else {
                binding.tvReviewTag.setTextColor(Color.parseColor("#6C6C6C"))
                binding.tvReviewTag.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_disable_rate_reason)
            }
        }
    }
}
