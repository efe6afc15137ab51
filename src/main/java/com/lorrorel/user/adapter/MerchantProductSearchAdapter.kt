/*
 * Lists a merchant's products in a RecyclerView and narrows them by a typed query through the
 * Filterable interface. The shown list, filterResult, starts as the merchant's cached entries from
 * ProductsUtils and is replaced each time the filter publishes. An empty query restores those
 * cached entries; any other text walks itemList and its nested categories for name matches.
 * hideHistoryIcon is set during filtering and read by each bound row to decide whether its icon
 * shows. A tapped row hands its ProductCacheItem to onclick, and updateUI runs after every
 * publish.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.user.R
import com.lorrorel.user.database.ProductCacheItem
import com.lorrorel.user.databinding.ItemMerchantSearchProductBinding
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ProductsUtils

import java.util.Locale

/**
 * merchantId keys the cached-list lookup and is copied into every ProductCacheItem built from a
 * search match; itemList is only read, and only during non-empty searches.
 */
class MerchantProductSearchAdapter(
    private val appImageLoader: AppImageLoader,
    private val merchantId: String? = "",
    private val itemList: ArrayList<Products>,
    val onclick: (productCacheItem: ProductCacheItem) -> Unit,
    val updateUI: () -> Unit,
) : RecyclerView.Adapter<MerchantProductSearchAdapter.ViewHolder>(), Filterable {
    /**
     * Written in performFiltering, which Filter runs on a worker thread, and read by bind; it is
     * true while a non-empty query is active.
     */
    private var hideHistoryIcon: Boolean = false
    /**
     * Backs getItemCount, bind and click lookups; only init and publishResults change its
     * contents.
     */
    private val filterResult: ArrayList<ProductCacheItem> = ArrayList()

    init {
        // With no cached entry for merchantId the list starts empty, so getItemCount is 0 until a
        // filter runs.
        val productList = ProductsUtils.cachedProductsList[merchantId]
        if (productList != null) {
            filterResult.addAll(productList)
        }
    }

    override fun getFilter(): Filter {
        return paymentProductFilter
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(filterResult[position])
    }

    /**
     * Returns the same count as getItemCount, for callers outside RecyclerView.
     */
    fun getFilteredListSize(): Int {
        return filterResult.size
    }

    override fun getItemCount(): Int {
        return filterResult.size
    }

    private val paymentProductFilter: Filter =
        @SuppressLint("AnnotatedMethodOverrideCallingSuper")
        object : Filter() {
            // @Synchronized locks on this Filter object, so overlapping calls run one after
            // another.
            @Synchronized
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Matches are collected into a new list. publishResults copies it into the
                // shared list on the main thread and redraws from that list.
                val results: ArrayList<ProductCacheItem> = ArrayList()
                // Lowercased with Locale.ROOT so matching ignores case; for example "TeA" becomes
                // "tea".
                val charString = charSequence.toString().lowercase(Locale.ROOT)
                val filterResults = FilterResults()
                // An empty query shows the merchant's cached entries again and brings the row icon
                // back.
                if (charString.isEmpty()) {
                    hideHistoryIcon = false
                    val dataList = ProductsUtils.cachedProductsList[merchantId]
                    if (dataList != null) {
                        results.addAll(dataList)
                    }
                } else {
                    // Any other query hides the row icon and collects matches from the full
                    // product tree.
                    hideHistoryIcon = true
                    searchProducts(
                        charString.lowercase(Locale.ROOT),
                        itemList,
                        results
                    )
                }
                // count and values are filled for every query and read by publishResults.
                filterResults.count = results.size
                filterResults.values = results
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?,
            ) {
                // Cleared first, so null results or a failed cast leave the list empty instead of
                // mixing old and new rows.
                filterResult.clear()
                (filterResults?.values as? ArrayList<ProductCacheItem>)?.let {
                    filterResult.addAll(it)
                }
                // The whole list may change, so every row is invalidated rather than single
                // ranges.
                notifyDataSetChanged()
                // Runs after the new rows are in place, so the callback sees the updated size.
                updateUI()
            }
        }

    /**
     * Appends a ProductCacheItem for each non-category product whose lowercased name contains
     * query, descending into categories at any depth; a category's own name is never matched.
     * Within a category, its direct items are added first and then matches from its
     * sub-categories. Example: query "tea" over [Category A {Green Tea, Category B {Tea Bag}},
     * Iced Tea] yields Green Tea, Tea Bag, Iced Tea. A null items list counts as empty.
     */
    private fun searchProducts(
        query: String,
        products: ArrayList<Products>,
        cachedProductsList: ArrayList<ProductCacheItem>,
    ) {
        for (product in products) {
            if (product.isCategory) {
                val subProduct = product.items?.filter { item: Products -> !item.isCategory }
                val category = product.items?.filter { item: Products -> item.isCategory }
                    ?.toArrayList() ?: arrayListOf()
                val filteredList = (subProduct ?: listOf()).filter { item: Products ->
                    item.name?.lowercase()?.contains(query) == true
                }
                cachedProductsList.addAll(
                    filteredList.map { productFiltered ->
                        ProductCacheItem(
                            productFiltered.name,
                            productFiltered.id,
                            merchantId,
                            productFiltered.images,
                        )
                    },
                )
                // Recursion stops at categories that hold no sub-categories.
                if (category.isNotEmpty()) {
                    searchProducts(
                        query,
                        products = category,
                        cachedProductsList,
                    )
                }
            } else {
                // A product with a null name never matches.
                if (product.name?.lowercase()?.contains(query) == true) {
                    cachedProductsList.add(
                        ProductCacheItem(
                            product.name,
                            product.id,
                            merchantId,
                            product.images,
                        ),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemMerchantSearchProductBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMerchantSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Set once per holder; onClick looks the row up by its current position, so a recycled
            // holder needs no new listener.
            binding.clItem.setOnClickListener(this)
        }

        fun bind(product: ProductCacheItem) {
            binding.tvTitle.text = product.name
            // Rows without images hide the thumbnail; otherwise only the first URL is loaded, with
            // all four corners rounded by 4.
            if (product.images.isNullOrEmpty()) {
                binding.ivPImage.visibility = View.GONE
            } else {
                binding.ivPImage.visibility = View.VISIBLE
                product.images?.let {
                    appImageLoader.load(
                        imageView = binding.ivPImage,
                        imageUrl = it[0],
                        placeholder = R.drawable.section_product_placeholder,
                        transformation =
                            GranularRoundedCorners(
                                4f,
                                4f,
                                4f,
                                4f,
                            ),
                    )
                }
            }

            // Uses the value from the latest filter run, so rows bound after a search hide the
            // icon.
            when (hideHistoryIcon) {
                true -> {
                    binding.ivIcon.visibility = View.GONE
                }

                else -> {
                    binding.ivIcon.visibility = View.VISIBLE
                }
            }
        }

        override fun onClick(v: View?) {
            // NO_POSITION is reported while a row is being removed or the layout is pending, and
            // taps in that state are ignored.
            if (v?.id == R.id.clItem &&
                absoluteAdapterPosition != RecyclerView.NO_POSITION
            ) {
                val activeItem: ProductCacheItem = filterResult[absoluteAdapterPosition]
                onclick(activeItem)
            }
        }
    }
}
