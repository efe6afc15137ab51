/*
 * Holds one route as decoded from JSON, with each property bound to its snake_case key through
 * Gson's SerializedName. The pickup and dropoff sides are described the same way, each by a city
 * and country, a list of default locations and a zone boundary given as map coordinates. Parcelize
 * makes it Parcelable, so a whole route can travel inside a Bundle or Intent.
 */
package com.lorrorel.intercity.data.models

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a missing key keeps its default. The prices start at 0 rather
 * than null, so an absent price reads as 0 while an explicit JSON null still yields null.
 */
@Parcelize
data class Route(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discount_label")
    val discountLabel: String? = null,

    @SerializedName("default_dropoff_locations")
    val defaultDropoffLocation: List<DefaultLocation>? = null,

    @SerializedName("default_pickup_locations")
    val defaultPickupLocation: List<DefaultLocation>? = null,

    @SerializedName("dropoff_city_country")
    val dropoffCityCountry: CityCountry? = null,

    @SerializedName("dropoff_zone_boundary")
    val dropoffZoneBoundary: List<LatLng>? = null,

    @SerializedName("max_price")
    val maxPrice: Int? = 0,
    @SerializedName("min_price")
    val minPrice: Int? = 0,

    @SerializedName("promo_id")
    val promoID: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("pickup_city_country")
    val pickupCityCountry: CityCountry? = null,

    @SerializedName("pickup_zone_boundary")
    val pickupZoneBoundary: List<LatLng>? = null,

    @SerializedName("average_distance_km")
    val averageDistanceKm: String? = null,
    @SerializedName("round_trip_enabled")
    val roundTripEnabled: Boolean = false,
    @SerializedName("return_sale_date")
    val returnSaleDate: String? = null
) : Parcelable
