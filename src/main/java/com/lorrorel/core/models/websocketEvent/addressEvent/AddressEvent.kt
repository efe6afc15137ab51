/*
 * Holds an address id, message, deep link and action that Gson reads from JSON keys. It is passed
 * as a Parcelable, and every field is nullable.
 */
package com.lorrorel.core.models.websocketEvent.addressEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.websocketEvent.Event

import kotlinx.parcelize.Parcelize

/**
 * The Kotlin field link maps to the JSON key "deep_link". The event field defaults to
 * Event.ADDRESS.
 */
@Parcelize
class AddressEvent(
    @SerializedName("address_id")
    val addressId: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("deep_link")
    val link: String? = null,
    @SerializedName("event")
    val event: String? = Event.ADDRESS,
    @SerializedName("action")
    val action: String? = null
) : Parcelable
