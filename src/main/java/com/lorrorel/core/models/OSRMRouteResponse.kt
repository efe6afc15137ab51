/*
 * Holds a parsed routing reply (status code, routes, a distance matrix and waypoints), with
 * equality and hashing that compare array contents. It also offers a helper that orders stops
 * using only the matrix passed to it. That helper builds a greedy nearest-neighbour path from stop
 * 0, then keeps reversing inner segments while doing so shortens the path, and returns stop
 * indices in visiting order.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class OSRMRouteResponse(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName(value = "routes", alternate = ["trips"])
    val routes: List<Route>? = null,

    @SerializedName("distances")
    val distances: Array<DoubleArray>? = null,

    @SerializedName("waypoints")
    val waypoints: Array<WayPoint>? = null,

    ) : BaseResponse() {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OSRMRouteResponse

        if (code != other.code) return false
        if (routes != other.routes) return false
        if (distances != null) {
            if (other.distances == null) return false
            // Nested DoubleArray rows need deep comparison; a shallow check would compare row
            // references.
            if (!distances.contentDeepEquals(other.distances)) return false
        } else if (other.distances != null) return false
        if (waypoints != null) {
            if (other.waypoints == null) return false
            if (!waypoints.contentEquals(other.waypoints)) return false
        } else if (other.waypoints != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (routes?.hashCode() ?: 0)
        // The deep hash keeps hashCode consistent with the contentDeepEquals check in equals.
        result = 31 * result + (distances?.contentDeepHashCode() ?: 0)
        result = 31 * result + (waypoints?.contentHashCode() ?: 0)
        return result
    }

    // Approximates a short visiting order: nearest-neighbour tour refined by 2-opt
    fun optimizeRoute(distances: Array<DoubleArray>): IntArray {

        // Uses the parameter, not the parsed distances property; the matrix is read as n by n with
        // distances[from][to].
        val n = distances.size

        // Initialize the current route
        var currentRoute = IntArray(n)
        currentRoute[0] = 0 // Assume that the starting location is 0

        // Use a greedy algorithm to construct an initial route
        val visited = HashSet<Int>()
        visited.add(0)
        // Each step appends the unvisited stop closest to the previous one; strict < keeps the
        // lowest index on ties, e.g. from 0 with row [0, 5, 3, 3] stop 2 is chosen.
        for (i in 1 until n) {
            var nearestLocation = -1
            var nearestDistance = Double.MAX_VALUE
            for (j in 0 until n) {
                val distance = distances[currentRoute[i - 1]][j]
                // A zero distance (a stop at the same location) can be picked as the nearest stop.
                if (!visited.contains(j) && distance < nearestDistance) {
                    nearestLocation = j
                    nearestDistance = distance
                }
            }
            currentRoute[i] = nearestLocation
            visited.add(nearestLocation)
        }

        // Use a 2-opt improvement algorithm to improve the route
        var improved = true
        // Repeats full passes until one finds no shortening swap.
        while (improved) {
            improved = false
            for (i in 0 until n - 2) {
                // j stops at n - 2 so the edge from j to j+1 exists; with n = 4 only i = 0, j = 2
                // is tried, swapping position edges 0-1 and 2-3 for 0-2 and 1-3.
                for (j in i + 2 until n - 1) {
                    val currentDistance =
                        distances[currentRoute[i]][currentRoute[i + 1]] + distances[currentRoute[j]][currentRoute[j + 1]]
                    val newDistance =
                        distances[currentRoute[i]][currentRoute[j]] + distances[currentRoute[i + 1]][currentRoute[j + 1]]
                    if (newDistance < currentDistance) {
                        // Reverses positions i+1..j; position 0 and the last position never move,
                        // so the path keeps its start and end.
                        val temp = currentRoute.copyOfRange(i + 1, j + 1)
                        for (k in i + 1..j) {
                            currentRoute[k] = temp[j - k]
                        }
                        improved = true
                    }
                }
            }
        }

        // Return the optimized route
        return currentRoute
    }
}
