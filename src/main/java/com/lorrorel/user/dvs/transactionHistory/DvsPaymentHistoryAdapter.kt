/*
 * Shows a DVS payment history as a RecyclerView list that mixes date-title rows with transaction
 * rows, picking the row kind from each item's dataType. onCreateViewHolder inflates a title layout
 * or a transaction layout for that view type, and onBindViewHolder hands the item at the same
 * position to the matching holder's bind. Transaction rows fill the avatar, reference,
 * description, time, status, contact and amount from the item's metadata. Tapping a transaction
 * row opens that item's link through the activity.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsHomeVerticalTransactionsBinding
import com.lorrorel.user.databinding.ItemTitleDvsTransactionsBinding
import java.util.Locale

/**
 * getItemViewType, both bind calls and onClick all index this same itemList by adapter position.
 */
class DvsPaymentHistoryAdapter(
    val activity: BaseAppCompatActivity,
    val itemList: List<Data>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with no dataType is treated as a transaction row, so only items marked
        // GROUP_TITLE get the title layout.
        return itemList[position]?.dataType?.type ?: GroupTitleType.GROUP_DATA.type
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // onCreateViewHolder picked the holder class from the view type, so this check sends each
        // item to the bind of the layout it was inflated for.
        if (holder is ViewHolder) {
            holder.bind(itemList[position])
        } else if (holder is TitleViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (viewType == GroupTitleType.GROUP_TITLE.type) {
            val binding =
                ItemTitleDvsTransactionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return TitleViewHolder(binding)
        } else {
            val binding =
                ItemDvsHomeVerticalTransactionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ViewHolder(binding)
        }
    }

    inner class TitleViewHolder(val binding: ItemTitleDvsTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Data) {
            binding.tvDateSeparator.text = item.title
        }
    }

    inner class ViewHolder(val binding: ItemDvsHomeVerticalTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * The listener is attached once per holder rather than in bind, and onClick reads the
         * current position, so a recycled holder opens the item it now shows.
         */
        init {
            binding.clHistory.setOnClickListener(this)
        }

        fun bind(item: Data) {
            // metadata may be null, and every field below then reads as null instead of throwing.
            item.metadata.let {
                // The fallback color for the avatar alternates by adapter position: even positions
                // get the first color and odd positions get the second.
                binding.ivImage.setImageOrLetterDrawable(
                    it?.picture,
                    it?.contactName,
                    if (absoluteAdapterPosition % 2 == 0) {
                        "#FCD5D5"
                    } else {
                        "#FEF4C4"
                    },
                )
                binding.tvRef.text = activity.getString(R.string.dvs_payment_ref_no, it?.transactionRef)
                binding.tvDesc.text = it?.transactionOperator
                binding.tvTime.text = it?.transactionDate
                binding.tvStatus.text = it?.transactionStatus
                val phoneNumber = it?.contactPhone.formatAsPhoneNumber()

                val contactName =
                    if (!it?.contactName.isNullOrEmpty() == true) {
                        it?.contactName + "\n" + phoneNumber
                    } else {
                        phoneNumber
                    }
                binding.tvUserName.text =
                    activity.getString(
                        R.string.dvs_transaction_desc,
                        it?.transactionProduct?.lowercase(Locale.ROOT)?.capitalized(),
                        contactName,
                    )
                // Status types other than 2, 4 and 5, including a null type, fall back to gray.
                val statusColor =
                    when (it?.transactionStatusType) {
                        2 -> "#FFA500" // orange
                        5 -> "#F35963" // red
                        4 -> "#179138" // green
                        else -> {
                            "#666666" // gray
                        }
                    }
                // A new rounded PaintDrawable is built on each bind, so a recycled row never keeps
                // the previous row's status color.
                binding.tvStatus.background =
                    PaintDrawable(Color.parseColor(statusColor)).apply {
                        setCornerRadius(36f)
                    }
                binding.tvAmount.text = activity.setCurrencyPlace(it?.transactionAmount)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clHistory -> {
                    // A click can arrive after the item was removed or while the holder is
                    // unbound. Without this check, NO_POSITION (-1) would index itemList out of
                    // bounds.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        activity.handleDeepLink(itemList[absoluteAdapterPosition].link)
                    }
                }
            }
        }
    }
}
