package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName

/** The kinds of item inside a digital product's detail section; [type] is the item's view type. */
enum class DpSectionsType(val type: Int) {
    @SerializedName("user_profile") USER_PROFILE(1),
    @SerializedName("horizontal_card_item") HORIZONTAL_CARD_ITEM(2),
    @SerializedName("horizontal_card_full_width_item") HORIZONTAL_CARD_FULL_WIDTH_ITEM(3)
}
