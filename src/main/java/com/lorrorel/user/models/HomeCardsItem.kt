/*
 * Holds one service card parsed from JSON through its Gson field names, and can be passed between
 * Android components as a Parcelable. Its flat fields carry service flags, a search radius, a
 * checkout delay string, labels and a search priority, beside an optional nested config.
 * getServiceConfig folds those flat values into a single ServiceConfig, so callers read one
 * object. Only link, hasNotification and notificationCount can change after construction.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.ServiceLabels
import com.lorrorel.core.models.ServiceType
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeCardsItem(
    @SerializedName("link") var link: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: ServiceType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("has_notification") var hasNotification: Boolean = false,
    @SerializedName("notification_count") var notificationCount: Int? = 0,
    @SerializedName("nearby_locations") val nearbyLocations: Boolean = true,
    @SerializedName("nearby_merchants") val nearbyMerchants: Boolean = false,
    @SerializedName("is_hourly_pricing_only") val isHourlyPricingOnly: Boolean = false,
    @SerializedName("is_hourly_pricing_enabled") val isHourlyPricingEnabled: Boolean = false,
    @SerializedName("nearby_location_search_radius") val nearbyLocationSearchRadius: Int? = 200,
    @SerializedName("checkout_delay_timer") val checkoutDelayTimer: String? = null,
    @SerializedName("config") val config: ServiceConfig? = null,
    @SerializedName("service_labels") val serviceLabels: ServiceLabels? = null,
    @SerializedName("search_priority") val searchPriority: SearchPriority?= null
) : Parcelable {

    /**
     * The card's own flat values override the matching fields of config. Any other config fields
     * keep their values through copy. When config is null, a new ServiceConfig is built from the
     * flat values alone.
     */
    fun getServiceConfig(): ServiceConfig {
        // strip the seconds suffix before parsing the delay
        val delayTimeToCancel = checkoutDelayTimer?.replace("s", "", ignoreCase = true)

        return if (config != null)
            // The copy leaves the config instance on this card unchanged.
            config.copy(
                nearbyLocations = nearbyLocations,
                nearbyMerchants = nearbyMerchants,
                isHourlyPricingOnly = isHourlyPricingOnly,
                isHourlyPricingEnabled = isHourlyPricingEnabled,
                checkoutDelayTimer = delayTimeToCancel?.toIntOrNull(),
                nearbyLocationSearchRadius = nearbyLocationSearchRadius,
                serviceLabels = serviceLabels,
                searchPriority = searchPriority
            )
        else
            ServiceConfig(
                nearbyLocations = nearbyLocations,
                nearbyMerchants = nearbyMerchants,
                isHourlyPricingOnly = isHourlyPricingOnly,
                isHourlyPricingEnabled = isHourlyPricingEnabled,
                nearbyLocationSearchRadius = nearbyLocationSearchRadius,
                checkoutDelayTimer = delayTimeToCancel?.toIntOrNull(),
                serviceLabels = serviceLabels,
                searchPriority = searchPriority
            )
    }
}
