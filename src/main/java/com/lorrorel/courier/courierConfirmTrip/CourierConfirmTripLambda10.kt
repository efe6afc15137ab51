package com.lorrorel.courier.courierConfirmTrip

import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogBottomSheetInfo
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity

// Shared click listener; classId selects which handler runs.
class CourierConfirmTripLambda10(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any classId other than 0 or 1 casts the target to DvsTransactionListActivity and opens
        // its filter page. A target of any other type throws ClassCastException.
        when (this.classId) {
            0 -> {
                val courierConfirmTripFragment = target as CourierConfirmTripFragment
                val dialog: BaseBottomSheetDialogFragment = DialogBottomSheetInfo.newInstance(
                    com.lorrorel.courier.R.drawable.ic_optimize_route_info,
                    courierConfirmTripFragment.getString(com.lorrorel.courier.R.string.courier_dialog_info_optimise_route_title),
                    courierConfirmTripFragment.getString(com.lorrorel.courier.R.string.courier_dialog_info_optimise_route_message),
                    buttonText = courierConfirmTripFragment.getString(com.lorrorel.core.R.string.btn_close)
                )
                // The info sheet is shown in the child fragment manager under the tag
                // dialog_optimise_info.
                dialog.show(courierConfirmTripFragment.childFragmentManager, "dialog_optimise_info")
            }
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
