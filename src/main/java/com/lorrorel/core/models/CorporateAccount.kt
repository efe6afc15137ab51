/*
 * Describes a corporate account read from JSON by Gson, plus two unannotated mutable fields,
 * isSelected and corporateNotes, that the app can change after parsing.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Nullable Int and Boolean fields stay null when their key is missing, while tripReasonRequired
 * falls back to false.
 */
data class CorporateAccount(
  @SerializedName("reject_message") val rejectMessage: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("id") val id: String? = null,
  @SerializedName("status") val status: Int? = null,
  var isSelected: Boolean = false,
  var corporateNotes: String? = null,
  @SerializedName("trip_reason_required") val tripReasonRequired: Boolean = false,
  @SerializedName("is_merchant_locked") val isMerchantLocked: Boolean? = null,
  @SerializedName("spending_limit") val spendingLimit: Int? = null,
  @SerializedName("approval_policy") val approvalPolicy: ApprovalPolicy? = null,
)

/** How the business approves the account's trips, e.g. "auto" or "manual". */
data class ApprovalPolicy(@SerializedName("value") val value: String? = null)
