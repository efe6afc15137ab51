/*
 * Renders a list of payments as wallet-history rows and reports a tapped row's payment through the
 * onClick callback. updateList replaces the backing list, either by diffing old against new or by
 * rebinding every row when the balance visibility flag changes. Each bind reads showWalletBalance
 * to choose between real amounts and masked text, and reads the status to set the colours and the
 * subtitle's right-hand anchor. Rows share the adapter's drawables, colours and regex.
 */
package com.lorrorel.money.presentation.home

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.data.models.TransactionStatus
import com.lorrorel.money.databinding.GmoneyItemWalletHistoryBinding
import com.lorrorel.payment.R
import kotlin.text.Regex

@SuppressLint("NotifyDataSetChanged")
internal class TransactionAdapter(val onClick: (Payment) -> Unit) :
    RecyclerView.Adapter<TransactionAdapter.TransactionsHolder>() {

    /**
     * Only updateList replaces the contents, and it keeps them in the order given; positions here
     * match adapter positions.
     */
    private val transactions: ArrayList<Payment> = arrayListOf()

    private val currencyUtils = CurrencyUtils.getInstance()
    private val creditColor = "#179138".toColorInt()
    private val debitColor = "#CC333E".toColorInt()
    private val pendingColor = "#F88F00".toColorInt()
    private val pendingStatusColor = "#C8790D".toColorInt()
    private val failedStatusColor = "#CE273B".toColorInt()
    private val radius = 32f
    /**
     * These drawables are single instances set as the background of every status label of their
     * kind, so changing one changes every row using it.
     */
    private val pendingBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor("#FFEFD8".toColorInt())
    }
    private val failedBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor("#FFE2E4".toColorInt())
    }
    private val progressBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor("#C5EBCF".toColorInt())
    }

    /**
     * bind reads this flag, but assigning it directly triggers no rebind; updateList both sets it
     * and notifies.
     */
    var showWalletBalance: Boolean = false

    /**
     * Matches a run of 1 to 10 digits, then any groups of a separator and three digits, then at
     * least one space and the currency sign. For example, with sign S, "Paid 1,250,000 S" matches
     * "1,250,000 S". "12S" does not match because the space is required.
     */
    private val amountRegex = Regex("(\\d{1,10}(?:[ ,.\\u00A0]\\d{3})*)\\s* " + currencyUtils.getCurrencySymbol())

    fun updateList(newItems: List<Payment>, showWalletBalance: Boolean) {
        // A flag change on an empty list falls through to the diff path, which simply inserts the
        // new items.
        if (showWalletBalance != this.showWalletBalance && transactions.isNotEmpty()) {
            this.showWalletBalance = showWalletBalance
            transactions.clear()
            transactions.addAll(newItems)
            // Balance visibility changed: rebind every row
            notifyDataSetChanged()
        } else {
            this.showWalletBalance = showWalletBalance
            // The callback holds the live transactions list, so the diff must be calculated before
            // that list is cleared below.
            val diffUtils = DiffCallback(newItems, transactions)
            val diffResult = DiffUtil.calculateDiff(diffUtils)
            transactions.clear()
            transactions.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = transactions.size

    inner class TransactionsHolder(val binding: GmoneyItemWalletHistoryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: Payment) {
            with(item.displayInfo) {
                binding.tvTitle.text = this?.title ?: ""
                binding.tvSubTitle.text = if (showWalletBalance) this?.subtitle ?: "" else maskAmount(
                    this?.subtitle ?: "",
                    currencyUtils.getCurrencySymbol()
                )
                this?.balanceAfter?.let {
                    binding.tvWallet.text =
                        "${binding.root.context.getString(R.string.balance_wallet_transaction)}: ${
                            if (showWalletBalance) {
                                it
                            } else {
                                "*****"
                            }
                        }"
                    binding.tvWallet.visibility = View.VISIBLE
                } ?: run {
                    binding.tvWallet.visibility = View.GONE
                }

                binding.tvAmount.text =
                    if (showWalletBalance) currencyUtils.amountWithSmallerDecimal(this?.amount) else "*****"
                binding.tvStatus.text = this?.status

                // Only rows bound while they were last hide the divider, so a row that stops being
                // last keeps no divider until it is rebound.
                binding.divider.visibility =
                    if (absoluteAdapterPosition == transactions.lastIndex) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                binding.ivPhoto.setImageOrLetterDrawable(
                    this?.icon,
                    this?.title ?: "",
                    "#C5EBCF"
                )

                // The subtitle ends at the amount when there is no status label, and at the status
                // label when one is shown.
                val anchorId = when (item.transactionStatus) {
                    null, TransactionStatus.COMPLETED -> binding.tvAmount
                    else -> binding.tvStatus
                }
                // The set is cloned from the current layout on every bind, so a recycled row is
                // re-anchored rather than keeping the previous item's constraint.
                ConstraintSet().apply {
                    clone(binding.root)
                    connect(
                        binding.tvSubTitle.id,
                        ConstraintSet.END,
                        anchorId.id,
                        ConstraintSet.START
                    )
                }.applyTo(binding.root)

                // Each branch sets the visibility and colours again because holders are reused and
                // would otherwise keep a previous row's styling. The completed branch leaves the
                // label's background as it was, but hides the label.
                when (item.transactionStatus) {
                    TransactionStatus.PENDING -> {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background = pendingBg
                        binding.tvStatus.setTextColor(pendingStatusColor)
                        binding.tvAmount.setTextColor(pendingColor)
                    }

                    TransactionStatus.PROCESSING -> {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background = progressBg
                        binding.tvStatus.setTextColor(creditColor)
                        binding.tvAmount.setTextColor(creditColor)
                    }

                    TransactionStatus.CANCELLED -> {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.background = failedBg
                        binding.tvStatus.setTextColor(failedStatusColor)
                        binding.tvAmount.setTextColor(debitColor)
                    }

                    null, TransactionStatus.COMPLETED -> {
                        binding.tvStatus.visibility = View.GONE
                        binding.tvAmount.setTextColor(creditColor)
                    }
                }
            }
        }

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION is seen while the row is being removed or animated out; its tap is ignored.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(transactions[absoluteAdapterPosition])
            }
        }

        // Hides every amount written with the currency sign
        fun maskAmount(message: String, sign: String?): String {
            // Each match becomes five asterisks, a space and the sign, for example "Paid 1,250,000
            // S" becomes "Paid ***** S". A null sign appends nothing after the space.
            return message.replace(amountRegex) { "***** " + (sign ?: "") }
        }
    }

    class DiffCallback(
        private val newList: List<Payment>,
        private val oldList: List<Payment>
    ) : DiffUtil.Callback() {

        /**
         * Identity and content both use equals, so a payment whose fields changed counts as a
         * removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsHolder =
        TransactionsHolder(
            GmoneyItemWalletHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TransactionsHolder, position: Int) =
        holder.bind(transactions[position])
}
