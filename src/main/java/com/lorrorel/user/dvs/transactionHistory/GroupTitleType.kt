package com.lorrorel.user.dvs.transactionHistory

import com.google.gson.annotations.SerializedName

/** The rows of a grouped DVS transaction list: a group's title or its data; [type] is the row's view type. */
enum class GroupTitleType(val type: Int) {
    @SerializedName("group_title") GROUP_TITLE(1),
    @SerializedName("group_data") GROUP_DATA(2)
}
