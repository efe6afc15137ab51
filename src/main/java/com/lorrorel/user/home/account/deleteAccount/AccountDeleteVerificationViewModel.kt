/*
 * Sends an account-deletion request built from the user's password and, when the session has one,
 * their current location. deleteAccount runs the call on the IO scheduler, delivers on the main
 * thread, and publishes the success response through deleteAccountResponse and parsed failures
 * through loginError, each wrapped in EventMsg. The subscription is kept in compositeDisposable.
 */
package com.lorrorel.user.home.account.deleteAccount

import android.app.Application
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Mapper
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class AccountDeleteVerificationViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {
    /**
     * Holds the success response; only deleteAccount writes it, and observers read it through the
     * read-only deleteAccountResponse.
     */
    private val _deleteAccountResponse = MutableLiveData<EventMsg<BaseResponse>>()
    val deleteAccountResponse: LiveData<EventMsg<BaseResponse>>
        get() = _deleteAccountResponse
    private val _loginError = MutableLiveData<EventMsg<ErrorResponse>>()
    val loginError: LiveData<EventMsg<ErrorResponse>>
        get() = _loginError

    fun deleteAccount(password: String) {
        val params = requestParams
        // When the session has no location, the location key is left out and the request carries
        // only the password.
        val currentLocation: Location? = sessionManager.currentLocation
        if (currentLocation != null) {
            params["location"] = Mapper.mapToLocationRequest(
                LatLng(currentLocation.latitude, currentLocation.longitude)
            )
        }
        params["password"] = password
        // The loader is shown on subscribe and hidden by doFinally after success, error or
        // disposal alike.
        compositeDisposable.add(
            apiAppClient.deleteAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result: BaseResponse ->
                    _deleteAccountResponse.value = EventMsg(result)
                }) { throwable: Throwable ->
                    // Parsed API errors are exposed through loginError
                    parseError(throwable) { errorResponse: ErrorResponse ->
                        _loginError.value = EventMsg(errorResponse)
                    }
                })
    }
}
