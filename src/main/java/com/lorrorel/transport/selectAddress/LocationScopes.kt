package com.lorrorel.transport.selectAddress

/**
 * How an address handed to the search screen ("use_address" result, "location_type") is to be used:
 * as a pickup point to pick among the points of interest around it, or at once (saved first).
 * PICKUP_POINT is also the selectedPickupPoint mark of an address waiting for its point.
 */
object LocationScopes {
    const val PICKUP_POINT = "pickup_point"
    const val INSTANT = "instant"
}
