/*
 * Two-argument callback shared by two fragments, with classId choosing the branch. Branch 0
 * handles a vehicle and package choice on the courier confirm-trip fragment; any other value marks
 * a transaction as updated and reloads its details. The fragment is cast per branch, so a
 * mismatched fragment and id throw ClassCastException. The callback always returns Unit.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment

import kotlin.jvm.functions.Function2

class CourierConfirmTripLambda31(
    private val fragment: BaseFragment,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.classId) {
            0 -> {
                val courierConfirmTripFragment = fragment as CourierConfirmTripFragment
                // Both ids may be null, since the casts are to nullable String.
                val vehicleId = first as String?
                val packageId = second as String?

                if (vehicleId == courierConfirmTripFragment.courierConfirmTripModel.selectedVehicle?.vehicleServiceId) {
                    // For the same vehicle, only a changed package re-requests. For example,
                    // vehicle V with package A then A makes no call, while A then B calls with V
                    // and B.
                    if (packageId != courierConfirmTripFragment.courierConfirmTripModel.selectedPackageSize?.packageId) {
                        courierConfirmTripFragment.getMultiDispatchResume(vehicleId = vehicleId, packageId = packageId)
                    }
                }
                else {
                    // A different vehicle always re-requests, whatever the package.
                    courierConfirmTripFragment.getMultiDispatchResume(vehicleId = vehicleId, packageId = packageId)
                }
            }
            else -> {
                val transactionDetailsFragment = fragment as TransactionDetailsFragment
                // The flag is set before the reload starts.
                transactionDetailsFragment.transactionStatusUpdated = true
                transactionDetailsFragment.transactionDetailsViewModel.getTransactionDetails()
            }
        }
        return Unit
    }

}
