package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * @property authenticationData Authentication data
 * @property userType Type of user, "user" by default
 * @property paymentId Payment ID
 * @property nonce Random UUID by default
 */
data class Payload(
    @SerializedName("authentication_data")
    val authenticationData: String? = null,
    
    @SerializedName("user_type")
    val userType: String = "user",
    
    @SerializedName("payment_id")
    val paymentId: String? = null,
    
    @SerializedName("nonce")
    val nonce: String? = UUID.randomUUID().toString()
)
