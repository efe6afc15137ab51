/*
 * Rebuilds the view model's delivery-address map from an OSRM response's waypoints, then returns
 * model.createRoutePath(response) as the route list.
 */
package com.lorrorel.courier

import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.models.WayPoint
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import io.reactivex.rxjava3.functions.Function

class TripRouteWaypointsMapper(private val model: CourierViewModel,
                              private val courierAddresses: ArrayList<CourierAddress>) : Function<OSRMRouteResponse, ArrayList<RouteInfo>> {
  override fun apply(response: OSRMRouteResponse): ArrayList<RouteInfo> {
    val waypoints = response.waypoints ?: arrayOf<WayPoint>()
    // Cleared before refilling, so no stale entries stay and null waypoints leave the map empty.
    model.deliveryAddresses.clear()
    for (i in waypoints.indices) {
      // The waypoint index is offset by one into courierAddresses. For example, waypointIndex 0
      // reads entry 1, and an index past the list's end throws.
      val index = waypoints[i].waypointIndex + 1
      val courierAddress = courierAddresses[index]
      if (courierAddress is CourierAddress.DeliveryAddress) {
        model.deliveryAddresses.put(courierAddress.id, courierAddress)
      }
    }
    return model.createRoutePath(response)
  }

}
