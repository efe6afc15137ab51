/*
 * Combines two route lists by taking the first element of each, a before b. An empty list
 * contributes nothing, so the result has zero to two entries, and a first element that is not a
 * RouteInfo throws on the cast.
 */
package com.lorrorel.courier

import com.lorrorel.core.models.RouteInfo
import io.reactivex.rxjava3.functions.BiFunction

object RouteInfoPairCombiner : BiFunction<ArrayList<*>, ArrayList<*>, ArrayList<RouteInfo>> {
    override fun apply(a: ArrayList<*>, b: ArrayList<*>): ArrayList<RouteInfo> {
      val firstRoute = a.firstOrNull() as RouteInfo?
      val secondRoute = b.firstOrNull() as RouteInfo?
      val outputList = ArrayList<RouteInfo>()
      if (firstRoute != null)
        outputList.add(firstRoute)
      if (secondRoute != null)
        outputList.add(secondRoute)
      return outputList
    }
}
