/*
 * Gson-mapped reply to an order intention, extending BaseResponse, with the checkout, unavailable
 * products, two flags and an optional auto-processing message.
 */
package com.lorrorel.user.models.orderIntentionResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor that Gson uses, leaving both
 * flags false when their keys are missing.
 */
data class OrderIntentionResponse(
    @SerializedName("checkout") val checkout: Checkout? = null,
    @SerializedName("unavailable_product") val unavailableProducts: List<Products>? = null,
    @SerializedName("is_auto_processing_paused") val isAutoProcessingPaused: Boolean = false,
    @SerializedName("is_group_payment_enabled") val isGroupPaymentEnabled: Boolean = false,
    @SerializedName("auto_processing_message") val autoProcessingMessage : AutoProcessingMessage? = null
) : BaseResponse()
