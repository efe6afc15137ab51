/*
 * An RxJava Action: a classId of 0 turns off CreateTripViewModel's shimmer by setting
 * _showShimmerLoading to false, and any other value hides AccountOtpValidationViewModel's loading.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel
import io.reactivex.rxjava3.functions.Action

public class CreateTripViewModelLambda5(
    private val model: BaseViewModel,
    private val classId: Int,
) : Action {
  override fun run(): Unit =
      when (classId) {
        // The model must be a CreateTripViewModel when classId is 0, or this cast throws.
        0 -> (model as CreateTripViewModel)._showShimmerLoading.setValue(false)
        else -> (model as AccountOtpValidationViewModel).hideLoading()
      }
}
