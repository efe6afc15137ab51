package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * The kind of a block in a transaction's details. A block of no kind is a list of labels and values. Of the
 * user's own blocks (each shown even when empty, to be filled from its row), NOTE holds the personal note, TAGS
 * a tag per entry, CATEGORY the category's id as its value, PAYMENT_REFERENCES a reference per entry (its
 * number as the displayed value, its uuid as the value, its document as the value icon); LOCATION holds an
 * address and its coordinates.
 */
enum class TransactionBodyType {
    @SerializedName("status") STATUS,
    @SerializedName("validation") VALIDATION,
    @SerializedName("note") NOTE,
    @SerializedName("tags") TAGS,
    @SerializedName("category") CATEGORY,
    @SerializedName("payment_references") PAYMENT_REFERENCES,
    @SerializedName("location") LOCATION,
}
