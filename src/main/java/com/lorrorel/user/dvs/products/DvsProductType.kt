package com.lorrorel.user.dvs.products

import com.google.gson.annotations.SerializedName

/** The kinds of entry on a DVS products tab; [type] is the row's view type. */
enum class DvsProductType(val type: Int) {
    @SerializedName("dvs_product_item") DVS_PRODUCT_ITEM(1)
}
