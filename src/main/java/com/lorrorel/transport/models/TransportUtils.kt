/*
 * Caches available transports per trip id for the app's lifetime and suggests one cheaper and one
 * dearer alternative to a chosen service. Lists are stored, read and dropped by the same trip id.
 */
package com.lorrorel.transport.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransportUtils @Inject constructor() {

    @JvmField
    val _availableTransports = HashMap<String, List<AvailableTransport>>()

    fun addAvailableTransports(
        tripId: String,
        availableTransports: List<AvailableTransport>
    ) {
        _availableTransports[tripId] = availableTransports
    }

    fun removeAvailableTransports(tripId: String) {
        _availableTransports.remove(tripId)
    }

    fun getAvailableTransports(tripId: String): List<AvailableTransport>? {
        return _availableTransports[tripId]
    }

    /**
     * Only services with a nearest driver are candidates, but the selected service is looked up in
     * the full list. If it is not found, its price counts as 0.0.
     */
    fun findRecommendationServices(
        initialTripId: String?,
        selectedServiceId: String?,
        availableTransports: List<AvailableTransport>
    ): ArrayList<AvailableTransport> {
        val recommendations = ArrayList<AvailableTransport>()
        val filteredServices = ArrayList<AvailableTransport>().apply {
            availableTransports.forEach { transport ->
                if (!transport.nearestDriver.isNullOrEmpty())
                    add(transport)
            }
        }

        val selectedService =
            availableTransports.find { it.id == selectedServiceId }

        val selectedServicePrice = selectedService?.finalPrice ?: 0.0

        // Downgrade is the last candidate at or below the selected price and upgrade is the first
        // one above it, so list order decides which are picked. With candidate prices 8, 9, 12, 15
        // and a selected price of 10, these are 9 and 12.
        val downgradeService =
            filteredServices.lastOrNull {
                it.id != selectedServiceId && it.finalPrice <= selectedServicePrice
            }

        val upgradeService = filteredServices.find {
            it.id != selectedServiceId && it.finalPrice > selectedServicePrice
        }

        // The price difference and suggestion are written onto the input objects themselves. In
        // the example above, that gives -1 for 9 and 2 for 12.
        downgradeService?.apply {
            upgradePriceDiff = downgradeService.finalPrice - selectedServicePrice
            suggestion = Suggestion.DOWNGRADE
            this.initialTripId = initialTripId
            recommendations.add(this)
        }

        upgradeService?.apply {
            upgradePriceDiff = upgradeService.finalPrice - selectedServicePrice
            suggestion = Suggestion.UPGRADE
            this.initialTripId = initialTripId
            recommendations.add(this)
        }

        return recommendations
    }
}
