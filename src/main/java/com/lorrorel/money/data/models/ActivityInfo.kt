package com.lorrorel.money.data.models

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripType
import com.lorrorel.money.R

data class ActivityInfo(
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("trip_type") val tripType: TripType? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("is_dvs") val isDvs: Boolean = false,
    @SerializedName("sold_products_unique_ids") val soldProductsUniqueIds: List<String>? = null
) {
    /**
     * Returns the appropriate icon resource ID based on activity type
     */
    @DrawableRes
    fun getIcon(): Int {
        // Order decides the icon: a non-empty tripId wins over isDvs, and isDvs over isDigital.
        return when {
            // Check if tripId exists (transport or courier)
            !tripId.isNullOrEmpty() -> {
                // A null or unlisted tripType falls back to the transport icon.
                when (tripType) {
                    TripType.COURIER, TripType.DISPATCHER_TRANSPORT -> R.drawable.gmoney_ic_activity_courier
                    else -> R.drawable.gmoney_ic_activity_transport
                }
            }

            // Reached only when tripId is null or empty.
            isDvs -> R.drawable.gmoney_ic_activity_dvs
            isDigital -> R.drawable.gmoney_ic_activity_digital
            // Judge the activity is eCommerce by default.
            else -> R.drawable.gmoney_ic_activity_ecommerce
        }
    }


    /**
     * Checks if this activity has a trip ID or an order ID
     */
    fun hasValidActivityIds(): Boolean {
        // Empty strings count as absent, same as null.
        return (!tripId.isNullOrEmpty() || !orderId.isNullOrEmpty())
    }

}
