/*
 * Renders the home page's vertical transaction list. Each Content becomes a row with reference,
 * operator, date, status, product with counterpart, and amount, and tapping the row passes the
 * item's link to the activity's deep link handler. The status text gets a rounded background
 * colored by the numeric status type. String formatting and currency display go through the
 * activity passed in.
 */
package com.lorrorel.user.dvs.homepage

import android.graphics.Color
import android.graphics.drawable.Drawable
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

class DvsHomePageVerticalTransactionAdapter(
    private val activity: BaseAppCompatActivity,
    private val itemList: List<Content>
) :
    RecyclerView.Adapter<DvsHomePageVerticalTransactionAdapter.ViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ItemDvsHomeVerticalTransactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    /**
     * Builds a fresh rounded drawable with a 36 radius on every bind. Status type 2 maps to
     * #FFA500, 5 to #F35963 and 4 to #179138, and null or any other value maps to #666666.
     */
    private fun setTransactionStatusBackground(statusType: Int?): Drawable {
        val cornerRadius = 36.0f
        val colorInt = when (statusType) {
            2 -> "#FFA500"
            5 -> "#F35963"
            4 -> "#179138"
            else -> "#666666"
        }
        val drawable = PaintDrawable(Color.parseColor(colorInt))
        drawable.setCornerRadius(cornerRadius)
        return drawable
    }

    inner class ViewHolder(val binding: ItemDvsHomeVerticalTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clHistory.setOnClickListener(this)
        }

        fun bind(content: Content) {
            val metadata = content.metadata
            binding.apply {
                // Uses the same parity rule as the contact strip: even adapter positions get
                // #FCD5D5 and odd ones get #FEF4C4.
                ivImage.setImageOrLetterDrawable(
                    metadata?.picture,
                    metadata?.contactName,
                    if (absoluteAdapterPosition % 2 == 0) "#FCD5D5" else "#FEF4C4"
                )
                tvRef.text = activity.getString(R.string.dvs_payment_ref_no, metadata?.transactionRef)

                tvDesc.text = metadata?.transactionOperator
                tvTime.text = metadata?.transactionDate
                tvStatus.text = metadata?.transactionStatus

                // The phone line is always shown. A non-empty name goes on its own line above it,
                // so the row reads name then phone, and a missing name leaves just the phone.
                val phone = metadata?.contactPhone.formatAsPhoneNumber()
                var formattedValue = phone
                if (!metadata?.contactName.isNullOrEmpty()) {
                    formattedValue = "${metadata?.contactName}\n$phone"
                }

                tvUserName.text =
                    activity.getString(
                        R.string.dvs_transaction_desc,
                        metadata?.transactionProduct?.lowercase()?.capitalized(),
                        formattedValue
                    )

                tvStatus.background = setTransactionStatusBackground(metadata?.transactionStatusType)

                tvAmount.text = activity.setCurrencyPlace(metadata?.transactionAmount)
            }
        }

        override fun onClick(v: View?) {
            activity.run {
                when (v?.id) {
                    R.id.clHistory -> {
                        // Skips clicks at NO_POSITION, where indexing itemList would throw.
                        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) handleDeepLink(itemList[absoluteAdapterPosition].link)
                    }
                }
            }
        }
    }
}
