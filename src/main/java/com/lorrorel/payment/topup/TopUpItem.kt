/*
 * Holds a top-up configuration that Gson fills from JSON: minimum and maximum amounts, up to eight
 * optional preset amounts as strings, and a country id. It turns the presets into a sorted list of
 * numbers each time that list is read.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and fields missing
 * from the JSON keep these defaults.
 */
data class TopUpItem(

    @SerializedName("min_top_up_amount")
    val minTopUpAmount: Double = 0.0,

    @SerializedName("max_top_up_amount")
    val maxTopUpAmount: Double =0.0,

    @SerializedName("amount8")
    val amount8: String? = null,

    @SerializedName("amount7")
    val amount7: String? = null,

    @SerializedName("amount6")
    val amount6: String? = null,

    @SerializedName("amount5")
    val amount5: String? = null,

    @SerializedName("amount4")
    val amount4: String? = null,

    @SerializedName("amount3")
    val amount3: String? = null,

    @SerializedName("amount2")
    val amount2: String? = null,

    @SerializedName("amount1")
    val amount1: String? = null,

    @SerializedName("country_id")
    val countryId: String? = null

){
    // Preset amounts that are present, parsed and sorted ascending
    val easyAmounts: ArrayList<Double>
        get() {

        // A fresh list is built on every read of the getter, so changes a caller makes to it are
        // not kept.
        val list = arrayListOf<Double>()
        amount1?.let { list.add(it.toDouble()) }
        amount2?.let { list.add(it.toDouble()) }
        amount3?.let { list.add(it.toDouble()) }
        amount4?.let { list.add(it.toDouble()) }
        amount5?.let { list.add(it.toDouble()) }
        amount6?.let { list.add(it.toDouble()) }
        amount7?.let { list.add(it.toDouble()) }
        amount8?.let { list.add(it.toDouble()) }

        // The order comes from the values, not the field numbers: amount1 "50" and amount2 "10"
        // give [10.0, 50.0], and duplicates are kept.
        list.sort()
        return list

    }
}
