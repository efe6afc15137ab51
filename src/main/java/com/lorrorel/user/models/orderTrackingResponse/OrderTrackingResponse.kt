/*
 * Carries the tracking state of one order as decoded from JSON by Gson. Each property is read from
 * the key named in its SerializedName annotation rather than from the property name. Locations,
 * addresses, the provider, cart, promotion, payment and call or chat details sit together in one
 * immutable object, alongside whatever BaseResponse contributes.
 */
package com.lorrorel.user.models.orderTrackingResponse

import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Provider
import com.lorrorel.user.models.orderIntentionResponse.AutoProcessingMessage

import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets Gson leave absent keys at those defaults. Keys mix camelCase, as in providerLocation,
 * with snake_case, and each must match the payload exactly. status and deliveryType fall back to 0
 * when absent, so a missing value looks the same as a sent 0. Nullable fields such as
 * isProviderRated or paymentStatus stay null instead, which keeps absent apart from zero.
 */
data class OrderTrackingResponse(
    @SerializedName("providerLocation") val providerLocation: LatLng? = null,
    @SerializedName("delivery_location") val deliveryLocation: LatLng? = null,
    @SerializedName("merchant_location") val merchantLocation: LatLng? = null,
    @SerializedName("merchant_address") val merchantAddress: String? = null,
    @SerializedName("delivery_address") val deliveryAddress: String? = null,
    @SerializedName("provider") val provider: Provider? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("delivery_type") val deliveryType: Int = 0,
    @SerializedName("estimated_time") val estimatedTime: Long? = null,
    @SerializedName("delivery_time") val deliveryTime: Date? = null,
    @SerializedName("map_pin_image_url") val mapPinImageUrl: Uri? = null,
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("service_type_name") val serviceTypeName: String? = null,
    @SerializedName("service_icon") val serviceIcon: String? = null,
    @SerializedName("cart") val cart: CartDetail? = null,
    @SerializedName("tracking_image") val trackingImage: String? = null,
    @SerializedName("is_provider_rated") val isProviderRated: Int? = null,
    @SerializedName("promotion") val promotion: Promotion? = null,
    @SerializedName("merchant_image") val merchantImage: String? = null,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("is_auto_processing_paused") val isAutoProcessingPaused: Boolean = false,
    @SerializedName("auto_processing_message") val autoProcessingMessage: AutoProcessingMessage? = null,
    @SerializedName("call_chat_status") val isCallChatEnabled: CallChatStatus? = null,
    @SerializedName("payment_status") val paymentStatus: Int? = null,
    @SerializedName("is_web_payment") val isWebPayment: Boolean? = null,
    @SerializedName("is_web_payment_complete") val isWebPaymentComplete: Boolean? = null,
    @SerializedName("payment_link") val paymentLink: String? = null,
    @SerializedName("is_invoice_required") val isInvoiceRequired: Boolean? = null,
    @SerializedName("service_id") val serviceId: String? = null,
) : BaseResponse()
