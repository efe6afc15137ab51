/*
 * Tells the section decoration where product headers begin. A position starts a section when it is
 * the first item or its name differs from the previous item's name, and the header text is that
 * item's name.
 */
package com.lorrorel.user

import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.RecyclerSectionItemDecoration

/**
 * Section callback for [RecyclerSectionItemDecoration].
 */
class MerchantDetailsSectionCallback(
    private val productItems: ArrayList<Products>
) : RecyclerSectionItemDecoration.SectionCallback {

    override fun isSection(position: Int): Boolean {
        // NO_POSITION counts as a section start and yields an empty header, so neither method
        // indexes the list at -1. For example, names A, A, B give sections at 0 and 2.
        if (position == RecyclerView.NO_POSITION) return true
        if (position == 0) return true
        return productItems[position].name != productItems[position - 1].name
    }

    override fun getSectionHeader(position: Int): CharSequence =
        if (position != RecyclerView.NO_POSITION) productItems[position].name.orEmpty() else ""
}
