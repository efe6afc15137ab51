/*
 * Turns an OSRM response into the IntArray from optimizeRoute, or an empty array when code is not
 * "Ok".
 */
package com.lorrorel.courier

import com.lorrorel.core.models.OSRMRouteResponse
import io.reactivex.rxjava3.functions.Function

object OptimizedDistanceMapper : Function<OSRMRouteResponse, IntArray> {
    override fun apply(response: OSRMRouteResponse): IntArray {
        return if (response.code == "Ok") {
            val source = response.distances ?: arrayOf<DoubleArray>()
            // Null distances or two or fewer rows give an empty array.
            if (source.size > 2) response.optimizeRoute(source) else intArrayOf()
        } else intArrayOf()
    }
}
