package com.lorrorel.core.models

import com.lorrorel.transport.models.Trip

class CurrentTrip private constructor() {

    var promoCode: PromoCode? = null
    var corporateAccount: CorporateAccount? = null
    var hasSkippedDestinationSelection = false
    var allPromoDeselected = false
    /** The id of the last e-commerce order intention the server made. */
    var orderIntentionId: String? = null

    /** The trip just booked, kept while its status screen opens. */
    var trip: Trip? = null

    /** Set for a scheduled trip, with its estimates and the fare the server computed. */
    var scheduledAt: String? = null
    var estimateCosts: List<EstimateCost>? = null
    var pricingTotalFare: PricingTotalFare? = null

    /**
     * Puts every field back to its initial value, so the shared instance starts the next trip with
     * no leftover promo, account or flags.
     */
    fun clear() {
        promoCode = null
        corporateAccount = null
        hasSkippedDestinationSelection = false
        allPromoDeselected = false
        orderIntentionId = null
        trip = null
        scheduledAt = null
        estimateCosts = null
        pricingTotalFare = null
    }

    companion object {
        private var sInstance: CurrentTrip? = null

        val instance: CurrentTrip
            get() {
                if (sInstance == null) {
                    synchronized(CurrentTrip::class.java) {
                        if (sInstance == null) {
                            sInstance = CurrentTrip()
                        }
                    }
                }
                // Set under the lock just above whenever it was null, so this cannot throw.
                return sInstance!!
            }
    }
}
