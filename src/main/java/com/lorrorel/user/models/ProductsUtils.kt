/*
 * Keeps a process-wide, in-memory cache of product lists keyed by merchant id, and stores a null
 * merchant or null id under the empty-string key. Adding one product skips it when a product with
 * the same id is already cached. Adding a list replaces that merchant's whole list.
 */
package com.lorrorel.user.models

import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.database.ProductCacheItem

object ProductsUtils {

    /**
     * Maps a merchant id to its cached products. The list stored by the bulk method is the
     * caller's own object, so later changes to it show here.
     */
    val cachedProductsList = HashMap<String, ArrayList<ProductCacheItem>>()
    val merchantProductsList =  arrayListOf<Products>()

    fun addProductToCache(merchant: MerchantsListResponse.Merchant?, product: ProductCacheItem) {

        // The duplicate check is a linear scan by id. For example, adding "p1" twice for merchant
        // "m1" keeps only the first one.
        if (cachedProductsList.containsKey(merchant?.id ?: "")) {
            var productExists = false
            cachedProductsList[merchant?.id ?: ""]?.forEach {
                if (it.id == product.id) {
                    productExists = true
                }
            }
            if (!productExists) {
                val currentList = cachedProductsList[merchant?.id ?: ""]
                currentList?.apply {
                    add(product)
                }
            }
        } else {
            cachedProductsList[merchant?.id ?: ""] = arrayListOf(product)
        }
    }

    fun addProductsToCache(merchant: MerchantsListResponse.Merchant?,
                          products :ArrayList<ProductCacheItem>) {

        // Both branches end with the given list under the merchant's key. A null merchant or id
        // fails this lookup and is stored under "".
        if (cachedProductsList.containsKey(merchant?.id)) {
            cachedProductsList.remove(merchant?.id)
            cachedProductsList[merchant?.id ?: ""] = products
        } else {
            cachedProductsList[merchant?.id ?: ""] = products
        }
    }
}
