/*
 * An RxJava Action whose run either hides a loading state or ends a route optimisation spinner,
 * depending on classId.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel
import io.reactivex.rxjava3.functions.Action

public class CreateTripViewModelLambda1(
    private val model: BaseViewModel,
    private val classId: Int,
) : Action {
  override fun run(): Unit =
      when (classId) {
        // A classId of 0 targets CreateTripViewModel, 1 targets
        // TransportAddressSelectionViewModel, and any other value targets
        // AccountOtpValidationViewModel; the model must match, or the cast throws.
        0 -> (model as CreateTripViewModel).hideLoading()
        // Posts EventMsg(false) instead of calling hideLoading, which turns off only the route
        // optimisation loading indicator.
        1 ->
            (model as TransportAddressSelectionViewModel)._showRouteOptimizationLoading.setValue(EventMsg(false))
        else -> (model as AccountOtpValidationViewModel).hideLoading()
      }
}
