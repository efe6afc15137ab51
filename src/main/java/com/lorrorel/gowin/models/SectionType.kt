package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

/**
 * The kind of a loyalty home section, from its JSON "type".
 */
enum class SectionType {
    @SerializedName("gowin_advantages") GOWIN_ADVANTAGES,
    @SerializedName("transactions") TRANSACTIONS,
    @SerializedName("rewards") REWARDS
}
