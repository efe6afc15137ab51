package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName

/** The extra step the server asks for before a card payment goes through. */
enum class AuthorizationRequired {
    @SerializedName("three_d_secure")
    THREE_D_SECURE
}
