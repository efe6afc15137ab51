package com.lorrorel.courier.courierConfirmTrip

import android.view.View

import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity

// Shared click listener; classId selects which handler runs.
class CourierConfirmTripLambda10(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any classId other than 1 casts the target to DvsTransactionListActivity and opens its
        // filter page. A target of any other type throws ClassCastException. (Branch 0, the route
        // optimisation info, stands in CourierConfirmTripFragment's tvOptimise listener.)
        when (this.classId) {
            1 -> {
                val waitingChampionTripFragment = (target as WaitingChampionTripFragment)
                // When promoId is present, it is passed with the third argument false. When
                // promoId is null, null is passed with true.
                waitingChampionTripFragment.createTripViewModel.getServiceTypeList(
                    if (waitingChampionTripFragment.getTripsResponse?.trip?.promoId !== null) (waitingChampionTripFragment.getTripsResponse?.trip?.promoId) else null,
                    false,
                    if (waitingChampionTripFragment.getTripsResponse?.trip?.promoId !== null) false else true,
                    waitingChampionTripFragment.createTripViewModel.paymentMode
                )
            }
            else -> {
                (target as DvsTransactionListActivity).goToFilterPage()
            }
        }
    }
}
