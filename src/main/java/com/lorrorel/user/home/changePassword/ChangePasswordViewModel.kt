/*
 * Sends the change-password request and publishes its outcome as a BaseResponse on
 * changePasswordResponse, which the fragment observes. The network call runs on the IO scheduler
 * and its results are delivered on the main thread. The loading state is shown on subscribe and
 * hidden when the call ends, whether it succeeds or fails.
 */
package com.lorrorel.user.home.changePassword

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
class ChangePasswordViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    private val _changePasswordResponse = MutableLiveData<BaseResponse>()
    val changePasswordResponse: LiveData<BaseResponse> = _changePasswordResponse

    fun changePassword(
        currentPassword: String?,
        newPassword: String?,
        confirmPassword: String?,
    ) {
        // The three passwords go in as passed, and the fragment has already trimmed them.
        val params = this.requestParams
        params.put("current_password", currentPassword)
        params.put("new_password", newPassword)
        params.put("new_password_confirmation", confirmPassword)
        params.put("type", 1)
        compositeDisposable.add(
            apiAppClient.changePassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ _changePasswordResponse.setValue(it) }) {
                    hideLoading()
                    // Publishing an empty response on failure makes the observer take its failure
                    // branch instead of getting no result at all.
                    _changePasswordResponse.setValue(BaseResponse())
                    showSomethingWentWrong()
                    AppLog.handleException(TAG, it)
                },
        )
    }
}
