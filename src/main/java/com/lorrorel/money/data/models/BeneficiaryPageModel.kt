/*
 * Pairs an optional beneficiary type with an optional list of beneficiaries.
 */
package com.lorrorel.money.data.models

data class BeneficiaryPageModel(
    val type: BeneficiaryType? = null,
    val beneficiaries: List<Beneficiary>? = null
)
