package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** What a home service opens: a ride, a group of ride types, a shop, a delivery, a provider, or the list of all. */
enum class ServiceType {
    @SerializedName("transport") TRANSPORT,
    @SerializedName("transport_group") TRANSPORT_GROUP,
    @SerializedName("ecommerce") ECOMMERCE,
    @SerializedName("courier") COURIER,
    @SerializedName("service_provider") SERVICE_PROVIDER,
    @SerializedName("view_all") VIEW_ALL
}
