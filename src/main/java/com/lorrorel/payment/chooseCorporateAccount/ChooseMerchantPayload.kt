package com.lorrorel.payment.chooseCorporateAccount

import com.lorrorel.core.models.CurrentTrip

/**
 * A business account chosen for a trip: the account, its approval policy and, for a scheduled
 * trip, the selected estimate's cost with the computed fare and billed account number.
 */
data class ChooseMerchantPayload(
    val cost: Int = 0,
    val appliedAccountId: String? = null,
    val approvalPolicy: String? = null,
    val name: String? = null,
    val computeFareId: String = "",
    val accountNumber: String = "",
    val trip: CurrentTrip,
)
