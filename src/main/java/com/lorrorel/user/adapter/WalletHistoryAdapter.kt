/*
 * Shows wallet transaction history as a two-level list. The outer adapter walks a list of History
 * entries, and each History.Items entry becomes a row holding a nested RecyclerView of its
 * WalletItem records. Every other entry is typed as a date row, but onCreateViewHolder gives it
 * the unknown-type layout and binds nothing to it. The inner adaptor fills each wallet row with
 * type, description, time, amount and running balance, then picks the icon, amount color and
 * status text from walletStatus and its sub-statuses. The activity is passed down to both levels
 * for string lookup and currency placement.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.models.History
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemWalletHistoryBinding
import com.lorrorel.user.models.WalletHistoryResponse.WalletItem
import com.lorrorel.user.utils.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class WalletHistoryAdapter(
    private val walletHistoryList: ArrayList<History<WalletItem>>,
    private val activity: BaseAppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType; dateItem covers every entry that is not
     * History.Items.
     */
    private val dateItem = 1
    private val walletItem = 2

    override fun getItemCount(): Int {
        return walletHistoryList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (walletHistoryList[position]) {
            is History.Items<*> -> walletItem
            else -> dateItem
        }
    }

    /**
     * Only WalletHistoryHolder gets data; the cast to History.Items<WalletItem> is unchecked for
     * the type argument because of erasure, and UnknownTypeHolder rows stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WalletHistoryHolder -> holder.bind(((walletHistoryList[position]) as History.Items<WalletItem>).items)
        }
    }

    /**
     * Any view type other than walletItem, dateItem included, falls to the else branch and
     * inflates the unknown-type layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            walletItem -> WalletHistoryHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> UnknownTypeHolder(ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    internal inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps a nested RecyclerView, so one outer row shows every WalletItem of one History.Items
     * entry.
     */
    internal inner class WalletHistoryHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The layout manager and zero padding are set once at creation; bind only swaps the
            // adapter.
            binding.rcv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcv.setPadding(0, 0, 0, 0)
        }

        /**
         * A fresh WalletItemsAdaptor is built on every bind, so a recycled holder never keeps the
         * previous entry's items.
         */
        fun bind(walletItems: List<WalletItem>) {
            binding.rcv.adapter = WalletItemsAdaptor(walletItems, activity)
        }
    }

    /**
     * A nested class rather than inner, so it receives the activity through its constructor
     * instead of from the outer adapter.
     */
    class WalletItemsAdaptor(
        private val walletItems: List<WalletItem>,
        private val activity: BaseAppCompatActivity
    ) :
        RecyclerView.Adapter<WalletItemsAdaptor.WalletItemsHolder>() {
        /**
         * The pattern gives day, abbreviated month and year, then the hour without padding, a
         * literal h and two-digit minutes; the locale decides the month text.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
        private val currencyUtils: CurrencyUtils = CurrencyUtils.instance
        /**
         * These four colors are created once per adaptor and chosen by bind and setPaymentStatus
         * according to the item's status codes.
         */
        private val successColor: Int = Color.parseColor("#179138")
        private val deductColor: Int = Color.parseColor("#A82938")
        private val failedColor: Int = Color.parseColor("#777777")
        private val pendingColor: Int = Color.parseColor("#F88F00")

        override fun getItemCount(): Int {
            return walletItems.size
        }

        override fun onBindViewHolder(holder: WalletItemsHolder, position: Int) {
            holder.bind(walletItems[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemsHolder {
            return WalletItemsHolder(ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        internal inner class WalletItemsHolder(val binding: ItemWalletHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Views are first reset to defaults because holders are recycled: the icon is cleared,
             * the amount uses getAmount in the success color, and the balance line is shown with
             * the payment status hidden. The status branches then override these.
             */
            @SuppressLint("SetTextI18n")
            fun bind(item: WalletItem) {
                binding.apply {
                    tvTransactionType.text =
                        Utils.getTransactionType(root.context, item.transactionType.toString())
                    tvPaymentDetail.text = item.walletDescription
                    // A null createdAt shows the current time instead. Dots are stripped because
                    // some locales abbreviate months with a trailing dot.
                    tvWalletTime.text = dateFormat.format(item.createdAt ?: Date()).replace(".", "")
                    tvDeduct.text = currencyUtils.getAmount(item.addedWallet)
                    tvWalletStatus.text = activity.getString(R.string.balance_wallet_transaction) + " " + activity.setCurrencyPlace(item.totalWalletAmount)
                    ivIndicator.setImageResource(0)
                    tvDeduct.setTextColor(successColor)
                    tvPaymentStatus.visibility = View.GONE
                    tvWalletStatus.visibility = View.VISIBLE
                    // The divider is hidden only under the last item of this inner list.
                    divider.visibility =
                        if (absoluteAdapterPosition == walletItems.lastIndex) View.GONE else View.VISIBLE

                    // For walletStatus 1 or 5, three independent checks run in order (gateway,
                    // tMoney, referral), and each later match overwrites the icon, text and colors
                    // set by an earlier one. With paygateGlobalStatus 2 and tMoneyStatus 4, the
                    // row ends with the failed icon and the failed text. Status codes not listed
                    // keep the defaults.
                    when (item.walletStatus) {
                        1, 5 -> {
                            ivIndicator.setImageResource(0)
                            when (item.paygateGlobalStatus) {
                                0 -> {
                                    // A settled gateway payment switches the amount text from
                                    // getAmount to getTransactionAmount.
                                    tvDeduct.text =
                                        currencyUtils.getTransactionAmount(item.addedWallet)
                                    tvDeduct.setTextColor(successColor)
                                }

                                2 -> {
                                    ivIndicator.setImageResource(R.drawable.pending_icon)
                                    setPaymentStatus(
                                        pendingColor,
                                        activity.getString(R.string.text_payment_pending)
                                    )
                                }

                                // Gateway codes 4 and 6 show the unsuccessful text but keep the
                                // pending icon and pending color.
                                4, 6 -> {
                                    ivIndicator.setImageResource(R.drawable.pending_icon)
                                    setPaymentStatus(
                                        pendingColor,
                                        activity.getString(R.string.text_payment_unsuccessful)
                                    )
                                }
                            }
                            // Evaluated even when the gateway check matched, so a tMoney code can
                            // replace the gateway's status text.
                            when (item.tMoneyStatus) {
                                0 -> {
                                    ivIndicator.setImageResource(R.drawable.pending_icon)
                                    setPaymentStatus(
                                        pendingColor,
                                        activity.getString(R.string.text_payment_pending)
                                    )
                                }

                                2 -> {
                                    ivIndicator.setImageResource(R.drawable.pending_icon)
                                    setPaymentStatus(
                                        pendingColor,
                                        activity.getString(R.string.text_payment_processing)
                                    )
                                }

                                3 -> {
                                    tvDeduct.text =
                                        currencyUtils.getTransactionAmount(item.addedWallet)
                                    tvDeduct.setTextColor(successColor)
                                }

                                4 -> {
                                    ivIndicator.setImageResource(R.drawable.payment_failed_icon)
                                    setPaymentStatus(failedColor, activity.getString(R.string.failed))
                                }
                            }
                            // Referral status 3 shows the amount negated in the deduct color with
                            // the cancel text. For example, addedWallet 500 is passed as -500 to
                            // getTransactionAmount.
                            when (item.referralStatus) {
                                3 -> {
                                    ivIndicator.setImageResource(0)
                                    tvDeduct.text =
                                        currencyUtils.getTransactionAmount(item.addedWallet * -1)
                                    setPaymentStatus(
                                        deductColor,
                                        activity.getString(com.lorrorel.core.R.string.text_cancel)
                                    )
                                }

                                2 -> {
                                    tvDeduct.text =
                                        currencyUtils.getTransactionAmount(item.addedWallet)
                                    tvDeduct.setTextColor(successColor)
                                }

                                1 -> {
                                    ivIndicator.setImageResource(R.drawable.pending_icon)
                                    setPaymentStatus(
                                        pendingColor,
                                        activity.getString(R.string.text_payment_pending)
                                    )
                                }
                            }
                        }

                        // Status 10 is a debit: the amount is negated and colored as a deduction,
                        // while the balance line stays visible because setPaymentStatus is not
                        // called.
                        10 -> {
                            tvDeduct.text =
                                currencyUtils.getTransactionAmount(item.addedWallet * -1)
                            tvDeduct.setTextColor(deductColor)
                            ivIndicator.setImageResource(0)
                        }
                    }
                }
            }

            /**
             * Replaces the balance line with the status line and applies one color to both the
             * status text and the amount. The indicator icon is not touched, so callers set it
             * themselves.
             */
            @SuppressLint("SetTextI18n")
            fun setPaymentStatus(@ColorInt textStatus: Int, status: String) {
                binding.apply {
                    tvWalletStatus.visibility = View.GONE
                    tvPaymentStatus.visibility = View.VISIBLE
                    tvPaymentStatus.text = status
                    tvPaymentStatus.setTextColor(textStatus)
                    tvDeduct.setTextColor(textStatus)
                }
            }
        }
    }
}
