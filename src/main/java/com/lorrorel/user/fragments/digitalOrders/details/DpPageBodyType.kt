package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName

/** The kinds of section on a digital product's detail page; [type] is the row's view type. */
enum class DpPageBodyType(val type: Int) {
    @SerializedName("title") TITLE(1),
    @SerializedName("product_detail_card") PRODUCT_DETAIL_CARD(2),
    @SerializedName("grid_section") GRID_SECTION(3),
    @SerializedName("full_width_list_section") FULL_WIDTH_LIST_SECTION(4),
    @SerializedName("list_with_continue_line_section") LIST_WITH_CONTINUE_LINE_SECTION(5),
    @SerializedName("list_with_dotted_line_section") LIST_WITH_DOTTED_LINE_SECTION(6)
}
