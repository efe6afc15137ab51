package com.lorrorel.address.models

import com.google.gson.annotations.SerializedName

/** What a service chosen for an address uses it as. */
enum class UseType {
    @SerializedName("destination")
    DESTINATION,

    @SerializedName("delivery")
    DELIVERY
}
