/*
 * Models a filter and its choices: Gson maps the JSON keys named in SerializedName onto the
 * fields, and Parcelize lets a Filter travel between Android components. Each item's selected flag
 * is mutable state that hasSelected and selectedCounts read, while item equality ignores
 * selection, dates and color.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("filter_type")
    val filterType: FilterType,

    @SerializedName("single_choice")
    val singleChoice: Boolean = false,

    @SerializedName("filter_items")
    val filterItems: List<FilterItem> = mutableListOf(),
) : Parcelable {
    @Parcelize
    data class FilterItem(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("sub_title")
        val subtitle: String? = null,

        @SerializedName("icon")
        val icon: Uri? = null,

        @DrawableRes
        @SerializedName("default_icon")
        val defaultIcon: Int? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("selected")
        var selected: Boolean = false,

        var startDate: Long? = null,
        var endDate: Long? = null,
        var color: String? = null
    ) : Parcelable {
        // Items are identified by title, subtitle and value only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterItem) return false
            return this.title == other.title &&
                    this.subtitle == other.subtitle &&
                    this.value == other.value
        }

        /**
         * Uses only fields that equals compares, so equal items hash alike; Kotlin's nullable
         * hashCode gives 0 for null, so an item with all three fields null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = title.hashCode() * 31
            result += subtitle.hashCode() * 31
            result += value.hashCode() * 31
            result += value.hashCode() * 31
            return result
        }
    }

    /**
     * Returns false when filterItems is empty.
     */
    fun hasSelected() = filterItems.any { it.selected }
    /**
     * Returns 0 for an empty list; with items selected, unselected, selected it returns 2.
     */
    fun selectedCounts() = filterItems.count { it.selected }
}
