/*
 * Gson and Parcelable model of one service entry, which maps snake_case JSON fields to properties.
 * getServiceConfig merges the service's own flags, labels, search priority and ecommerce display
 * data onto its nested config. When no config was sent, it merges them onto a default
 * ServiceConfig.
 */
package com.lorrorel.user.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.EcommerceData
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.ServiceLabels
import com.lorrorel.core.models.ServiceType
import kotlinx.parcelize.Parcelize

/**
 * Defaults apply when the class is built in code. For example, nearbyLocationSearchRadius is 200
 * and nearbyLocations is true unless given.
 */
@Parcelize
class Service(
	@SerializedName("link")
	var link:String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("type")
	val type: ServiceType? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("icon")
	val icon: Uri? = null,
	@SerializedName("has_notification")
	var hasNotification: Boolean = false,
	@SerializedName("notification_count")
	var notificationCount: Int? = 0,
	@SerializedName("nearby_locations")
	val nearbyLocations: Boolean = true,
	@SerializedName("nearby_merchants")
	val nearbyMerchants: Boolean = false,
	@SerializedName("is_hourly_pricing_only")
	val isHourlyPricingOnly: Boolean = false,
	@SerializedName("is_hourly_pricing_enabled")
	val isHourlyPricingEnabled: Boolean = false,
	@SerializedName("nearby_location_search_radius")
	val nearbyLocationSearchRadius: Int? = 200,
	@SerializedName("checkout_delay_timer")
	val checkoutDelayTimer: String? = null,
	@SerializedName("config")
	val config: ServiceConfig? = null,
	@SerializedName("service_labels")
	val serviceLabels: ServiceLabels? = null,
	@SerializedName("search_priority")
	val searchPriority: SearchPriority? = null,
	@SerializedName("ecommerce_data")
	val ecommerceData: EcommerceData? = null,
	@SerializedName("description")
	val description: String? = null
) : Parcelable {
	
	/**
	 * Returns a copy, so the nested config object is left unchanged. Each listed field is
	 * overwritten, even with null. For example, a missing ecommerceData clears homepageTitle, and
	 * a placeholder of "  " trims to empty and becomes null.
	 */
	fun getServiceConfig() : ServiceConfig {
		// Removes every "s" in either case before parsing. So "30s" and "30S" give 30, "45" gives
		// 45, and "abc" or a null timer gives null.
		val delayInSeconds = checkoutDelayTimer?.replace("s", "",true)?.toIntOrNull()
		val config = config ?: ServiceConfig()
		
		// apply service fields and ecommerce data on top of the base config
		return config.copy(
			nearbyLocations = nearbyLocations,
			nearbyMerchants = nearbyMerchants,
			nearbyLocationSearchRadius = nearbyLocationSearchRadius,
			isHourlyPricingOnly = isHourlyPricingOnly,
			isHourlyPricingEnabled = isHourlyPricingEnabled,
			checkoutDelayTimer = delayInSeconds,
			serviceLabels = serviceLabels,
			searchPriority = searchPriority,
			homepageSelectedIcon = ecommerceData?.homepageSelectedIcon,
			homepageUnselectedIcon = ecommerceData?.homepageUnselectedIcon,
			homepageTitle = ecommerceData?.homepageTitle?.trim(),
			searchbarPlaceholder = ecommerceData?.searchbarPlaceholder?.trim()?.let { it.ifEmpty {null} }
		)
	}
}
