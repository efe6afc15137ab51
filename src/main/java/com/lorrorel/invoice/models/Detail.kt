/*
 * Holds one invoice detail entry that Gson reads from JSON and Android can pass between components
 * as a Parcelable. Each field is filled from the JSON key named in its SerializedName. Because
 * "content" holds more Detail entries, one detail can nest others to any depth.
 */
package com.lorrorel.invoice.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The count field is read from the "badge" key. When a key is absent, contents starts as an empty
 * list, while every other field starts as null.
 */
@Parcelize
data class Detail(
        @field:SerializedName("amount")
        val amount: String? = null,

        @field:SerializedName("icon")
        val icon: Uri? = null,

        @field:SerializedName("subtitle")
        val subtitle: String? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("type")
        val type: InvoiceDetailType? = null,

        @field:SerializedName("badge")
        val count: String? = null,

        @field:SerializedName("color")
        val color: String? = null,

        @field:SerializedName("content")
        val contents: ArrayList<Detail>? = arrayListOf(),

        @field:SerializedName("section_name")
        val sectionName: SectionName? = null
) : Parcelable
