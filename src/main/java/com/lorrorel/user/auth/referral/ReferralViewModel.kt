/*
 * Applies a referral code through the API, using either the code saved in preferences or one the
 * user entered, and exposes the server reply as LiveData. The request runs on the IO scheduler,
 * delivers its result on the main thread and is tracked in the shared disposable set.
 */
package com.lorrorel.user.auth.referral

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ReferralViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    private val _applyReferralResponse = MutableLiveData<BaseResponse>()
    public val applyReferralResponse: LiveData<BaseResponse> = _applyReferralResponse

    /**
     * A status of 1 sends the stored code and ignores referralCode; any other value, such as 0,
     * sends referralCode, which may be null. The status also goes out as is_skip.
     */
    fun applyReferralCode(status: Int, referralCode: String? = null) {
        val params = requestParams
        if (status == 1) {
            params.put("referral_code", preferenceHelper.getReferralCode())
        } else {
            params.put("referral_code", referralCode)
        }
        params.put("is_skip", status)
        // Errors are only logged, so observers get no value on failure. doFinally hides the loader
        // after success, error or disposal.
        compositeDisposable.add(
            apiAppClient
                .applyReferralCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { _applyReferralResponse.value = it },
                    { e -> AppLog.handleException(TAG, e) },
                ),
        )
    }
}
