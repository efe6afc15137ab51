/*
 * Holds one service's settings as an immutable value that both Gson and Android parcels can carry.
 * Each @SerializedName ties a snake_case JSON key to a property, so renaming a property leaves the
 * JSON mapping unchanged but changing the string breaks it. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and Gson can use it to keep these
 * defaults for keys the JSON omits. Nullable types with null defaults, such as enableTopUpRequest,
 * whose key is enable_payment_request, let callers tell an absent value from false.
 * maxDestinations and enableTransportDispatcher arrive as strings, so callers parse them.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin builds writeToParcel and CREATOR from the primary constructor in its order.
 * Every property type must be parcelable, including the nested models and the Uri icons, or the
 * build fails.
 */
@Parcelize
data class ServiceConfig(
    @SerializedName("payment_time_toggle")
    val paymentTimeToggle: Boolean = false,
    @SerializedName("payment_time")
    val paymentTime: PaymentTime? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("enable_transport_dispatcher")
    val enableTransportDispatcher: String? = null,
    @SerializedName("pickup_pin_enabled")
    val pickupPinEnabled: Boolean = true,
    @SerializedName("destination_pin_enabled")
    val destinationPinEnabled: Boolean = false,
    @SerializedName("max_destinations")
    val maxDestinations: String? = null,
    @SerializedName("multi_destination")
    val multiDestination: Boolean = false,
    @SerializedName("round_trip")
    val roundTrip: Boolean = false,
    @SerializedName("route_optimization")
    val routeOptimization: Boolean = false,
    @SerializedName("enable_cash_collection")
    val enableCashCollection: Boolean = false,
    @SerializedName("cash_collection_fee_fixed")
    val cashCollectionFeeFixed: Int? = 0,
    @SerializedName("cash_collection_fee_percentage")
    val cashCollectionFeePercentage: Double? = 0.0,
    @SerializedName("cash_collection_max_fee")
    val cashCollectionMaxFee: Double? = 0.0,
    @SerializedName("enabled_cash_return")
    val enabledCashReturn: Boolean = true,
    @SerializedName("homepage_use_cases")
    val homepageUseCases: ArrayList<HomePageUseCase>? = null,
    @SerializedName("nearby_locations")
    val nearbyLocations: Boolean = false,
    @SerializedName("nearby_merchants")
    val nearbyMerchants: Boolean = false,
    @SerializedName("nearby_location_search_radius")
    val nearbyLocationSearchRadius: Int? = 0,
    @SerializedName("enable_payment_request")
    val enableTopUpRequest: Boolean? = null,
    @SerializedName("is_hourly_pricing_only")
    val isHourlyPricingOnly: Boolean = false,
    @SerializedName("is_hourly_pricing_enabled")
    val isHourlyPricingEnabled: Boolean = false,
    @SerializedName("minimum_fare_per_duration")
    val minimumFarePerDuration: ArrayList<MinimumFareDuration>? = null,
    @SerializedName("max_distance")
    val maxDistance: Int? = 0,
    @SerializedName("checkout_delay_timer")
    val checkoutDelayTimer: Int? = 0,
    @SerializedName("service_labels")
    val serviceLabels: ServiceLabels? = null,
    @SerializedName("search_priority")
    val searchPriority: SearchPriority? = null,
    @SerializedName("homepage_selected_icon")
    val homepageSelectedIcon: Uri? = null,
    @SerializedName("homepage_unselected_icon")
    val homepageUnselectedIcon: Uri? = null,
    @SerializedName("homepage_title")
    val homepageTitle: String? = null,
    @SerializedName("searchbar_placeholder")
    val searchbarPlaceholder: String? = null,
) : Parcelable
