package com.lorrorel.transport.createTrip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A kind of promotion a vehicle can carry (AvailableTransport.tripPromoType names it by [id]),
 * with the text shown when the rider taps its badge.
 */
@Parcelize
data class TripPromo(
    val id: String,
    val title: String,
    val description: String? = null
) : Parcelable

/**
 * The texts of the promotion kinds the server sends; a server discount text replaces the
 * description.
 */
val defaultTripPromoList = listOf(
    TripPromo(
        id = "promo_code",
        title = "Promo code applied",
        description = "A promo code lowers the price of this ride."
    ),
    TripPromo(
        id = "service_discount",
        title = "Discounted ride",
        description = "This vehicle type is offered at a reduced price for now."
    )
)
