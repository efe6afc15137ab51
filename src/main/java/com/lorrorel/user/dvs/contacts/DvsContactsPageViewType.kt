package com.lorrorel.user.dvs.contacts

import com.google.gson.annotations.SerializedName

/** The sections of the DVS contacts page; [type] is the row's view type. */
enum class DvsContactsPageViewType(val type: Int) {
    @SerializedName("user_info") USER_INFO(1),
    @SerializedName("search_bar") SEARCH_BAR(2),
    @SerializedName("contact_self") CONTACT_SELF(3),
    @SerializedName("contact_vertical_list") CONTACT_VERTICAL_LIST(4),
    @SerializedName("local_ordered_contact_list") LOCAL_ORDERED_CONTACT_LIST(5),
    @SerializedName("permission_denied") PERMISSION_DENIED(6),
    @SerializedName("divider") DIVIDER(7)
}
