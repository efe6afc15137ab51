/*
 * Tells a section item decoration where product sections start and which header each one shows, by
 * comparing the product names of neighbouring rows.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.RecyclerSectionItemDecoration
import java.util.ArrayList

class SubCategoryProductSectionCallback(productItems: ArrayList<Products?>?) :
    RecyclerSectionItemDecoration.SectionCallback {
    private val productItems: MutableList<Products?>?

    init {
        this.productItems = productItems
    }

    // A new section starts where the product name differs from the previous one.
    override fun isSection(position: Int): Boolean {
        // Positions -1 and 0 always start a section. For names A, A, B, positions 0 and 2 start
        // sections and 1 does not. The comparison is case-sensitive, and the list must be non-null
        // with no null entries at the positions read.
        var result = false
        if (position == -1) {
            result = true
        } else if (position != 0
            && !productItems!![position]!!.name.equals(
                productItems[position - 1]!!
                    .name, ignoreCase = false
            )
        ) {
            result = true
        } else if (position == 0) {
            result = true
        }

        return result
    }

    override fun getSectionHeader(position: Int): CharSequence? {
        if (position == -1) {
            // Position -1 gets an empty header, and a product whose name is null also yields an
            // empty string.
            return ""
        }

        return productItems!![position]!!.name ?: ""
    }
}
