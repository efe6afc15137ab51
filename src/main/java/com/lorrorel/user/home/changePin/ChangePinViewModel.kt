package com.lorrorel.user.home.changePin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sets a new money PIN with the one-time code of the PIN recovery (settings, recover PIN: password,
 * then the code, then this screen).
 */
@HiltViewModel
class ChangePinViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    private val _resetPinResponse = MutableLiveData<BaseResponse>()
    val resetPinResponse: LiveData<BaseResponse> = _resetPinResponse

    fun resetPin(
        otp: String?,
        otpOption: OtpOption?,
        pin: String,
        confirmPin: String,
    ) {
        val params = requestParams.apply {
            put("otp", otp.orEmpty())
            otpOption?.let { put("otp_channel", it) }
            put("pin", pin)
            put("pin_confirmation", confirmPin)
        }
        compositeDisposable.add(
            apiAppClient.resetPin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    // The new PIN replaces the stored one only once the server took it.
                    if (it.isSuccess) sessionManager.updatePaymentPin(pin)
                    _resetPinResponse.setValue(it)
                }) {
                    // An empty response is still posted so the screen leaves its waiting state.
                    _resetPinResponse.setValue(BaseResponse())
                    showSomethingWentWrong()
                    AppLog.handleException(TAG, it)
                },
        )
    }
}
