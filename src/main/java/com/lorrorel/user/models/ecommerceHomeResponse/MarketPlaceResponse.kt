/*
 * Turns a marketplace page of sections into a flat list for display. validSectionItems keeps only
 * the types in Const.EcommerceSectionTypes and puts a type 1 header entry before each named
 * non-product section. It also splits type 22 merchant lists into chunks and turns a one-merchant
 * type 14 into type 22. loadNextPage reports a page that has no sections but more pages after it.
 */
package com.lorrorel.user.models.ecommerceHomeResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.utils.Const

data class MarketPlaceResponse(

    @field:SerializedName("sections")
    val sections: ArrayList<SectionsItem>? = null,

    @field:SerializedName("pagination")
    val pagination: Pagination? = null,

    @field:SerializedName("next")
    val next: Int? = null,

    /** The first page, kept while the next page is shown with it; not sent by the server. */
    @Transient
    val fallbackData: MarketPlaceResponse? = null
) : BaseResponse() {

    /**
     * Built again on every read; a null sections list gives an empty result.
     */
    val validSectionItems: List<SectionsItem>
        get() {
            val items = sections ?: return emptyList()
            return mutableListOf<SectionsItem>().apply {
                for (item in items) {

                    if (!(item.type in Const.EcommerceSectionTypes)) continue

                    // Header entry placed before the section's own content
                    if (!item.name.isNullOrEmpty() && !isProductSectionType(item.type)) {
                        // The header shows its all link only when merchantsLink is not blank and
                        // the type is not 10, 12, 23 or 24.
                        add(
                            SectionsItem(
                                name = item.name,
                                type = 1,
                                description = item.description,
                                sectionDescriptionColor = item.sectionDescriptionColor,
                                sectionNameColor = item.sectionNameColor,
                                sectionBackgroundColor = item.sectionBackgroundColor,
                                showAll =
                                    !item.merchantsLink.isNullOrBlank() &&
                                    !item.type.equals(10) &&
                                    !item.type.equals(12) &&
                                    !item.type.equals(24) &&
                                    !item.type.equals(23),
                                merchantsLink = item.merchantsLink,
                                isSponsorized = item.isSponsorized
                            )
                        )
                    }

                    // For example, 32 merchants give three copies of the section with 15, 15 and 2
                    // merchants; a null or empty list adds no entry.
                    if (item.type == 22) {
                        // Split merchants into sections of at most 15 each
                        (item.merchants ?: ArrayList()).chunked(15)
                            .mapTo(this) { item.copy(merchants = it.toArrayList()) }
                    } else {
                        // A type 14 section with exactly one merchant is set to type 22 on the
                        // original object and added whole, without chunking.
                        if (item.type == 14 && !item.merchants.isNullOrEmpty()
                            && item.merchants?.size == 1
                        ) {
                            item.type = 22
                        }
                        add(item)
                    }
                }
            }
        }

    /**
     * Types 37, 38 and 39 count as product sections, which get no separate header entry.
     */
    fun isProductSectionType(type: Int): Boolean {
        return when (type) {
            37, 38, 39 -> true
            else -> false
        }
    }

    /**
     * True only when pagination.hasMore() holds and sections is present but empty; a null
     * pagination or null sections gives false.
     */
    fun loadNextPage(): Boolean {
        pagination?.let {
            if (it.hasMore() && sections?.isEmpty() == true) {
                return true
            }
        }
        return false
    }

}
