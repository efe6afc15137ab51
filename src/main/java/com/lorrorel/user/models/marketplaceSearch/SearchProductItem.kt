/*
 * Plain holder of products under a title with optional search terms, shaped like
 * SearchMerchantItem.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.lorrorel.user.models.ProductListResponse.Products

class SearchProductItem(
    val products: ArrayList<Products>,
    val title: String,
    val searchTerms: String? = null
)
