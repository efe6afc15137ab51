package com.lorrorel.transport.createTrip

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionViewModel
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Runs hideLoading on the model chosen by classId: 0 CreateTrip, 1 ExportTransaction, otherwise
 * AccountOtpValidation.
 */
public class CreateTripViewModelExportTransactionHideLoadingAction(
    private val model: BaseViewModel,
    private val classId: Int,
) : Action {
  /**
   * A model that does not match classId throws ClassCastException.
   */
  override fun run(): Unit =
      when (classId) {
        0 -> (model as CreateTripViewModel).hideLoading()
        1 -> (model as ExportTransactionViewModel).hideLoading()
        else -> (model as AccountOtpValidationViewModel).hideLoading()
      }
}
