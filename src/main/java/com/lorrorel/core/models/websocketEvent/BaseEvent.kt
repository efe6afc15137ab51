/*
 * Gson maps the JSON keys "id" and "event" onto two nullable fields, and @Parcelize makes this
 * open class Parcelable.
 */
package com.lorrorel.core.models.websocketEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseEvent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event")
    val event: String? = null
) : Parcelable
