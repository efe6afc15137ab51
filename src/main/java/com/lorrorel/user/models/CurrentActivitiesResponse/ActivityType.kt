package com.lorrorel.user.models.CurrentActivitiesResponse

import com.google.gson.annotations.SerializedName

/** What a current activity is; [type] is its row's view type on the activities list. */
enum class ActivityType(val type: Int) {
    @SerializedName("normal_trip") NORMAL_TRIP(1),
    @SerializedName("trip_dispatcher_transport") TRIP_DISPATCHER_TRANSPORT(2),
    @SerializedName("trip_coursiers") TRIP_COURSIERS(3),
    @SerializedName("ecommerce_orders") ECOMMERCE_ORDERS(4),
    @SerializedName("restaurant_orders") RESTAURANT_ORDERS(5),
    @SerializedName("e_commerce") E_COMMERCE(6),
    @SerializedName("package_delivery") PACKAGE_DELIVERY(7),
    @SerializedName("location_delivery") LOCATION_DELIVERY(8),
    @SerializedName("service_delivery") SERVICE_DELIVERY(9),
    @SerializedName("freight") FREIGHT(10)
}
