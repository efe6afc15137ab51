/*
 * Holds one country's withdrawal settings as parsed from JSON through Gson field names: the
 * minimum and maximum limits, up to eight preset amounts kept as strings, and record and country
 * ids; withdrawalAmounts turns the presets into a sorted numeric list.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName

data class WithdrawalDetail(
    @SerializedName("min_withdrawal_amount") val minWithdrawalAmount: Double = 0.0,
    @SerializedName("max_withdrawal_amount") val maxWithdrawalAmount: Double = 0.0,
    @SerializedName("amount8") val amount8: String? = null,
    @SerializedName("amount7") val amount7: String? = null,
    @SerializedName("amount6") val amount6: String? = null,
    @SerializedName("amount5") val amount5: String? = null,
    @SerializedName("amount4") val amount4: String? = null,
    @SerializedName("amount3") val amount3: String? = null,
    @SerializedName("amount2") val amount2: String? = null,
    @SerializedName("amount1") val amount1: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("country_id") val countryId: String? = null,
){

    val withdrawalAmounts: ArrayList<Double>
        get() {
            // A new list is built on every read, so changes made to a returned list are not seen
            // by later reads.
            val listAmount = ArrayList<Double>()
            amount1?.let { listAmount.add(it.toDouble()) }
            amount2?.let { listAmount.add(it.toDouble()) }
            amount3?.let { listAmount.add(it.toDouble()) }
            amount4?.let { listAmount.add(it.toDouble()) }
            amount5?.let { listAmount.add(it.toDouble()) }
            amount6?.let { listAmount.add(it.toDouble()) }
            amount7?.let { listAmount.add(it.toDouble()) }
            amount8?.let { listAmount.add(it.toDouble()) }
            // Sorting ignores the slot order: amount1 "50", amount2 null and amount3 "10" give
            // [10.0, 50.0].
            listAmount.sort()
            return listAmount
        }
}
