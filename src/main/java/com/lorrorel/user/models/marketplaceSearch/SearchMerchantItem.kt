/*
 * Plain holder of merchants under a title with optional search terms, not Gson-annotated.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.lorrorel.user.models.MerchantsListResponse.Merchant

class SearchMerchantItem(
    val merchants: ArrayList<Merchant>,
    val title: String,
    val searchTerms: String? = null
)
