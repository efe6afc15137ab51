/*
 * Two result shapes for a merchant search, one for matched categories and one for matched
 * merchants, each with a display title and the optional search text behind it.
 */
package com.lorrorel.user.models.MerchantsListResponse

import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

sealed class MerchantCategorySearchItem {
  class CategoryItem(
    val merchantCategories: ArrayList<MerchantCategoriesItem>,
    val title: String,
    val searchTerms: String? = null
  ) : MerchantCategorySearchItem()

  class MerchantItem(
    val merchants: ArrayList<Merchant>,
    val title: String,
    val searchTerms: String? = null
  ) : MerchantCategorySearchItem()
}
