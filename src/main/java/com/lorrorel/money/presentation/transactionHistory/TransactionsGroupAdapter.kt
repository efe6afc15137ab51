/*
 * Shows transaction history as a vertical list of groups, each row hosting its own nested list of
 * payments, with an optional loading row after the last group. updateList replaces the backing
 * list. It either diffs against the previous contents or, when the wallet-balance flag flips on a
 * non-empty list, redraws everything. showLoading and hideLoading add or remove the trailing row.
 * The flag is stored here and read by each GroupViewHolder when it binds, and payment clicks go
 * from the nested adapters straight to onClick.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.data.models.TransactionHistory
import com.lorrorel.money.presentation.home.TransactionAdapter
import java.util.concurrent.atomic.AtomicBoolean

class TransactionsGroupAdapter(private val onClick: (Payment) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the group rows; it is changed in place and also serves as the old list when
     * diffing.
     */
    private val transactionsGroup = arrayListOf<TransactionHistory>()
    /**
     * Whether a loading row follows the groups.
     */
    private val showLoading = AtomicBoolean(false)
    private val LOADING = 1
    private var showWalletBalance: Boolean = false

    /**
     * With 3 groups and loading shown this gives 4 items, the extra one sitting at position 3.
     */
    @SuppressLint("NotifyDataSetChanged")

    override fun getItemCount(): Int = if (showLoading.get()) transactionsGroup.size + 1 else transactionsGroup.size

    /**
     * Any position past the last group index is the loading row: with 3 groups, positions 0 to 2
     * return 0 and position 3 returns LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > transactionsGroup.lastIndex) LOADING
        else 0
    }

    /**
     * The new row is reported at index size, just after the last group.
     */
    fun showLoading() {
        showLoading.set(true)
        notifyItemInserted(transactionsGroup.lastIndex + 1)
    }

    fun hideLoading() {
        // getAndSet reports the removal only when a loading row was actually shown, so repeated
        // calls notify once.
        if (showLoading.getAndSet(false))
            notifyItemRemoved(transactionsGroup.lastIndex + 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only group rows bind data; the loading and fallback rows keep their inflated layout as
        // is.
        if (holder is GroupViewHolder) holder.bind(transactionsGroup[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View type 0 is a group row, LOADING the trailing row, and any other value falls back to
        // UnknownTypeHolder.
        return when (viewType) {
            0 ->
                GroupViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            LOADING ->
                LoadingViewHolder(
                    ItemBottomLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            else ->
                UnknownTypeHolder(
                    ItemUnknownTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GroupViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one nested TransactionAdapter that is reused across binds, so bind only
         * swaps its list.
         */
        private val adapter: TransactionAdapter = TransactionAdapter(onClick)

        init {
            binding.rcv.apply {
                val padding = 16.getDpToPx()
                // Adds 16dp on the left and right, keeps the existing top padding and sets the
                // bottom to zero.
                setPadding(padding, paddingTop, padding, 0)
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = this@GroupViewHolder.adapter
            }
        }

        fun bind(transactionsHistory: TransactionHistory) {
            // A null payments list shows as an empty nested list.
            val payments = transactionsHistory.payments ?: listOf()
            adapter.updateList(payments, showWalletBalance)
        }
    }

    inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    /**
     * Compares groups by position for DiffUtil; the constructor takes the new list first, then the
     * old one.
     */
    internal class DiffCallback(
        private val newList: List<TransactionHistory>,
        private val oldList: List<TransactionHistory>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Two groups count as the same row only when both title and totalPayment match, so a
         * changed total shows as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title &&
                    oldList[oldItemPosition].totalPayment == newList[newItemPosition].totalPayment
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are equal only when both groups hold the very same payments list instance,
            // not an equal copy.
            return oldList[oldItemPosition].payments === newList[newItemPosition].payments

        }
    }

    fun updateList(
        newItems: List<TransactionHistory>,
        showWalletBalance: Boolean,
    ) {
        // A flip of the flag changes how every nested row draws, while DiffUtil would see the
        // groups as unchanged, so a non-empty list is replaced and redrawn in full.
        if (showWalletBalance != this.showWalletBalance) {
            if (transactionsGroup.isNotEmpty()) {
                this.showWalletBalance = showWalletBalance
                transactionsGroup.clear()
                transactionsGroup.addAll(newItems)
                notifyDataSetChanged()
                return
            }
        }
        // Reached when the flag is unchanged or the list was empty; the flag is still stored so
        // later binds use it.
        this.showWalletBalance = showWalletBalance

        val diffCallback = DiffCallback(newItems, transactionsGroup)
        // The diff must be computed before the clear below, because oldList is this same ArrayList
        // and would otherwise already hold the new items.
        val diffResults = DiffUtil.calculateDiff(diffCallback)
        transactionsGroup.apply {
            clear()
            addAll(newItems)
        }
        // Sends the computed inserts, removes, moves and changes to this adapter.
        diffResults.dispatchUpdatesTo(this)
    }
}
