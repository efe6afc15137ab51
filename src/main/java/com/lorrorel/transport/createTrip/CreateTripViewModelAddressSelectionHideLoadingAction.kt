/*
 * An RxJava Action that, when run, hides the loading state of one of three view models, picked by
 * classId.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel
import io.reactivex.rxjava3.functions.Action

public class CreateTripViewModelAddressSelectionHideLoadingAction(
    private val model: BaseViewModel,
    private val classId: Int,
) : Action {
  /**
   * A classId of 0 means CreateTripViewModel, 1 means TransportAddressSelectionViewModel, and any
   * other value means AccountOtpValidationViewModel; model must be that type, or the cast throws
   * ClassCastException.
   */
  override fun run(): Unit =
      when (classId) {
        0 -> (model as CreateTripViewModel).hideLoading()
        1 -> (model as TransportAddressSelectionViewModel).hideLoading()
        else -> (model as AccountOtpValidationViewModel).hideLoading()
      }
}
