package com.lorrorel.user.dvs.products

import com.google.gson.annotations.SerializedName

/** The kinds of entry in a DVS products tab's data; [type] is the row's view type. */
enum class TabDataType(val type: Int) {
    @SerializedName("title") TITLE(1),
    @SerializedName("button_valid") BUTTON_VALID(2)
}
