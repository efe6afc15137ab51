/*
 * Maps a trip list response to its trips for an RxJava chain, giving a new empty ArrayList when
 * the response holds no trips.
 */
package com.lorrorel.courier

import com.lorrorel.courier.models.CourierItem
import com.lorrorel.courier.models.CourierTripListResponse
import io.reactivex.rxjava3.functions.Function

object CourierHomePageTripsMapper : Function<CourierTripListResponse, ArrayList<CourierItem>> {
    override fun apply(response: CourierTripListResponse): ArrayList<CourierItem> {
        return response.trips ?: ArrayList()
    }
}
