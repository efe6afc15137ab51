package com.lorrorel.transport.models

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rule the waiting screen's upgrade offer rests on: beside the booked service, one cheaper
 * and one dearer service that have a driver near, each with its price difference.
 */
@RunWith(AndroidJUnit4::class)
class TransportUtilsTest {
    private fun service(id: String, price: Double, driver: String?) =
        AvailableTransport(id = id, totalPrice = price, nearestDriver = driver)

    @Test
    fun offersOneCheaperAndOneDearerServiceWithADriverNear() {
        val services = listOf(
            service("eco", 800.0, "3 min"),
            service("saver", 900.0, null),      // no driver near: never offered
            service("comfort", 1000.0, "2 min"), // the booked one
            service("xl", 1500.0, "5 min"),
            service("lux", 2000.0, "6 min"),
        )

        val offers = TransportUtils().findRecommendationServices("trip_1", "comfort", services)

        assertEquals(listOf("eco", "xl"), offers.map { it.id })
        assertEquals(listOf(Suggestion.DOWNGRADE, Suggestion.UPGRADE), offers.map { it.suggestion })
        assertEquals(listOf(-200.0, 500.0), offers.map { it.upgradePriceDiff })
        assertEquals(listOf("trip_1", "trip_1"), offers.map { it.initialTripId })
    }
}
