/*
 * Models one product option group read from JSON via Gson's SerializedName keys and made
 * Parcelable by Parcelize; deepCopy yields an instance whose choices can change without touching
 * the original.
 */
package com.lorrorel.user.models.productDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOptions(
    @SerializedName("max_choice")
    val maxChoice: Int = 0,
    @SerializedName("min_choice")
    val minChoice: Int = 0,
    @SerializedName("max_countable")
    val maxCountable: Int? = 0,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("option_id")
    val optionId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("choice_required")
    val choiceRequired: Boolean = false,
    @SerializedName("choices")
    val choices: ArrayList<Choices>? = null
) : Parcelable {

    // Copies this option together with a fresh copy of each of its choices.
    fun deepCopy(): ProductOptions {
        // copy() alone would share the same choices list; a null list stays null, otherwise each
        // element is replaced by its own copy().
        return copy(
            choices = choices?.map { it.copy() }?.toMutableList()?.let {
                // Spreads the list into arrayListOf because the field is typed ArrayList.
                arrayListOf(
                    *it.toTypedArray()
                )
            }
        )
    }
}
