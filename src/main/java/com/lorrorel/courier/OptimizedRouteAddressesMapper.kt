/*
 * Turns an optimized position order into a route request. It collects the coordinates of the
 * matching addresses, records delivery stops in the view model, and returns
 * model.getRouteObservable for the ";"-joined string.
 */
package com.lorrorel.courier

import com.lorrorel.core.models.RouteInfo
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class OptimizedRouteAddressesMapper(private val model: CourierViewModel,
                                    private val courierAddresses: ArrayList<CourierAddress>) : Function<IntArray, Observable<ArrayList<RouteInfo>>> {
    override fun apply(positions: IntArray): Observable<ArrayList<RouteInfo>> {
      // Two or fewer positions skip the request and emit a single empty list.
      if (positions.size > 2) {
        val addresses = ArrayList<Any>()
        // Cleared first so the map holds only this route's delivery stops.
        model.deliveryAddresses.clear()
        // Each position p reads courierAddresses[p + 1]. For example, positions [1, 0, 2] read
        // entries 2, 1 and 3.
        positions.forEach { index ->
          when (val courierAddress: CourierAddress = courierAddresses[index + 1]) {
            is CourierAddress.DeliveryAddress -> {
              addresses.add(courierAddress.address.osrmLngLat())
              model.deliveryAddresses[courierAddress.id] = courierAddress
            }
            is CourierAddress.PickUpAddress -> addresses.add(courierAddress.address.osrmLngLat())
            else -> {}

          }
        }
        return model.getRouteObservable(addresses.joinToString(";"))
      }

     return Observable.just(arrayListOf<RouteInfo>())
    }
}
