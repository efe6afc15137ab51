/*
 * Carries an order notice that Gson parses from JSON and that Android components can pass to each
 * other as a Parcelable.
 */
package com.lorrorel.user.models.websocketEvent.orderEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class OrderEvent(
    @SerializedName("id") val id: String? = null,
    @SerializedName("event") val event: String? = "ORDER",
    @SerializedName("action") val action: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("call_status") val callStatus: Int = 0,
    @SerializedName("chat_status") val chatStatus: Int = 0,
) : Parcelable
