/*
 * Holds a customer's KYC record as Gson reads it: identity fields, a selfie, submitted documents,
 * rejection reasons and a status typed as the core KycStatus.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.KycStatus

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null; status,
 * like the others, must be null-checked before use.
 */
data class KycDetailsResponse(
    @SerializedName("id")               val id               : String?         = null,
    @SerializedName("birthdate")        val birthdate        : String?         = null,
    @SerializedName("gender")           val gender           : String?         = null,
    @SerializedName("customer_id")      val customerId       : String?         = null,
    @SerializedName("selfie")           val selfie           : Document?       = null,
    @SerializedName("documents")        val documents        : List<Document>? = null,
    @SerializedName("first_name")       val firstName        : String?         = null,
    @SerializedName("last_name")        val lastName         : String?         = null,
    @SerializedName("rejection_reasons") val rejectionReasons : List<String>?  = null,
    @SerializedName("status")           val status           : KycStatus?      = null
)
