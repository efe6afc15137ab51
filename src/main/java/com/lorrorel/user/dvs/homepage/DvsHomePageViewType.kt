package com.lorrorel.user.dvs.homepage

import com.google.gson.annotations.SerializedName

/** The sections of the DVS home page; [type] is the row's view type. */
enum class DvsHomePageViewType(val type: Int) {
    @SerializedName("action_button") ACTION_BUTTON(1),
    @SerializedName("contact_horizontal_list") CONTACT_HORIZONTAL_LIST(2),
    @SerializedName("promotion_vertical_list") PROMOTION_VERTICAL_LIST(3),
    @SerializedName("transaction_vertical_list") TRANSACTION_VERTICAL_LIST(4),
    @SerializedName("see_more") SEE_MORE(5),
    @SerializedName("empty_list") EMPTY_LIST(6)
}
