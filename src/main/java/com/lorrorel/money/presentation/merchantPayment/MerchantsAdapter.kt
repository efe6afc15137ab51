/*
 * Keeps its own copy of the merchant rows, plus one loading row at the end while a page loads.
 * updateList replaces all rows, and addItems appends a page. showLoading and hideLoading add or
 * remove the trailing row. The row type picks between the shimmer holder and the merchant holder,
 * and only merchant rows are bound and clickable.
 */
package com.lorrorel.money.presentation.merchantPayment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.Merchant
import com.lorrorel.money.databinding.GmoneyItemMerchantBinding
import com.lorrorel.money.databinding.GmoneyItemMerchantShimmerBinding

/**
 * The merchants a wallet can pay, one row each (logo or initial, name, account number, distance when
 * known), with a loading row after them while the next page loads.
 */
class MerchantsAdapter(private val onClick: (Merchant) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val merchants = arrayListOf<Merchant>()
    private var viewType = 1
    private var isLoading = false

    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * Only the new range is announced, starting at the old size; with 20 rows and 10 added,
     * positions 20 to 29 are inserted.
     */
    fun addItems(items: List<Merchant>) {
        val start = merchants.size
        merchants.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<Merchant>) {
        merchants.clear()
        merchants.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The flag stops a second loading row from being added; the row sits at position
     * merchants.size, right after the last merchant.
     */
    fun showLoading() {
        if (isLoading) return
        isLoading = true
        notifyItemInserted(merchants.size)
    }

    /**
     * Removes the row at merchants.size, which matches the position it was added at only while the
     * merchant count is unchanged since showLoading.
     */
    fun hideLoading() {
        if (!isLoading) return
        isLoading = false
        notifyItemRemoved(merchants.size)
    }

    /**
     * The position just past the merchants is the loading row, typed LOADING (-1). Every other row
     * takes the type last set through setViewType, which starts at 1.
     */
    override fun getItemViewType(position: Int) = if (position == merchants.size) LOADING else viewType

    override fun getItemCount() = merchants.size + if (isLoading) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LOADING) LoadingHolder(GmoneyItemMerchantShimmerBinding.inflate(inflater, parent, false))
        else MerchantHolder(GmoneyItemMerchantBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (holder !is MerchantHolder) return
        val merchant = merchants[position]
        with(holder.binding) {
            ivIcon.setImageOrLetterDrawable(merchant.getMerchantLogoOrImageUrl(), merchant.name, "#C5EBCF")
            tvName.text = merchant.name
            tvAcNo.text = merchant.accountNumber
            tvDistance.text = merchant.newDistance
            // The distance line is hidden when the merchant's distance is null or empty.
            tvDistance.isVisible = !merchant.newDistance.isNullOrEmpty()
            root.setOnClickListener { onClick(merchant) }
        }
    }

    class MerchantHolder(val binding: GmoneyItemMerchantBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingHolder(binding: GmoneyItemMerchantShimmerBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val LOADING = -1
    }
}
