package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Both JSON lists are private, so callers only see them through the filtered getters. Each getter
 * returns null, not an empty list, when its list is missing.
 */
data class BeneficiaryResponse(
    @SerializedName("recent_beneficiaries")
    private val recentBeneficiaries: List<Beneficiary>? = null,
    @SerializedName("users")
    private val availableContacts: List<Beneficiary>? = null,
    val phoneContact: ArrayList<BeneficiaryPageModel>? = ArrayList()
) : BaseResponse() {

    /**
     * Returns a clean list of lorrorel contacts without any
     * entry that contains null or empty mobile
     * number.
     */
    fun getSanitizedLorrorelContacts() = availableContacts?.filter { !it.phoneNumber.isNullOrEmpty() }

    /**
     * Returns a clean list of recent beneficiaries without any entry
     * that contains null or empty mobile number.
     */
    fun getSanitizedRecentBeneficiaries() =
        recentBeneficiaries?.filter { !it.phoneNumber.isNullOrEmpty() }
}
