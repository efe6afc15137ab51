package com.lorrorel.user.models

import com.lorrorel.user.models.ProductListResponse.Products

/**
 * Holds the category list process-wide. updateList replaces the contents in place, so lists
 * already returned by getCategories see the new items.
 */
object CategoryUtils {
    private val categoryList = ArrayList<Products>()

    fun getCategories(): ArrayList<Products> {
        return categoryList
    }

    fun updateList(newList: ArrayList<Products>) {
        categoryList.clear()
        categoryList.addAll(newList)
    }
}
