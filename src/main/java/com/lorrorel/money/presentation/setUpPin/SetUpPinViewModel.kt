/*
 * Migrates the user to a PIN-protected money account through MoneyRepository and reports the
 * result to observers. The call runs under the base class's loading indicator. On a successful
 * response the PIN is stored in the session, then the response is published once through
 * createPinResponse. Unsuccessful responses and errors all go to parseError.
 */
package com.lorrorel.money.presentation.setUpPin

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.OtpOption
import com.lorrorel.money.data.models.CreateLorrorelMoneyUser
import com.lorrorel.money.data.repository.accounts.MoneyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SetUpPinViewModel @Inject constructor(
    application: Application,
    private val moneyRepository: MoneyRepository
) : BaseViewModel(application) {

    private val _createPinResponse = MutableLiveData<EventMsg<CreateLorrorelMoneyUser>>()
    val createPinResponse: LiveData<EventMsg<CreateLorrorelMoneyUser>> = _createPinResponse

    fun migrateUserToLorrorelMoney(
        pinCode: String,
        otp: String?,
        otpVerificationMethod: OtpOption?,
        password: String?
    ) {
        // The repository takes password before otp, which is not the order of this method's
        // parameters, so arguments must be passed by position with care.
        compositeDisposable.add(
            moneyRepository
                .migrateUserToLorrorelMoney(pinCode, password, otp, otpVerificationMethod)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The success callback receives a wrapped result, so a failed result
                        // arriving on this path still reaches parseError rather than being
                        // dropped.
                        it.onSuccess { response ->
                            if (response.isSuccess) {
                                // The PIN is saved before the event is posted, so observers
                                // reacting to createPinResponse already see the updated session.
                                sessionManager.updatePaymentPin(pinCode)
                                _createPinResponse.value =
                                    EventMsg(response)
                            } else {
                                parseError(response)
                            }
                        }.onFailure { parseError(it) }
                    },
                    { parseError(it) }
                )
        )
    }
}
