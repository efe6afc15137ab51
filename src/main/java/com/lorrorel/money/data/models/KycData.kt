/*
 * Gson model for one KYC document rule entry; every field is nullable and defaults to null, so
 * absent JSON keys leave it null.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class KycData (

    @SerializedName("required_document")
    val requiredDocument    : RequiredDocument? = null,

    @SerializedName("allowed_documents")
    val allowedDocuments     : List<AllowedDocument>? = null,

    @SerializedName("country_code")
    val countryCode : String? = null,

    @SerializedName("id")
    val id          : String? = null
)
