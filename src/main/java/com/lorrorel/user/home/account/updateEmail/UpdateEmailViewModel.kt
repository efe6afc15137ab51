/*
 * Sends an email address to the validate-email endpoint on an IO thread and handles the outcome on
 * the main thread. A successful OtpResponse is posted to validateEmailResponse wrapped in
 * EventMsg, and every failure goes to parseError. Loading starts on subscribe and ends in
 * doFinally, so it stops on success, error or disposal.
 */
package com.lorrorel.user.home.account.updateEmail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.EventMsg
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
class UpdateEmailViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    private val _validateEmailResponse = MutableLiveData<EventMsg<OtpResponse>>()
    val validateEmailResponse: LiveData<EventMsg<OtpResponse>> get() = _validateEmailResponse

    fun validateEmail(email: String) {
        val params = requestParams
        params.put("email", email)
        compositeDisposable.add(
            apiAppClient.validateEmail(params)
                .result()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(this::hideLoading)
                .subscribe({
                    // Failures here come from result(), not from the stream, so an HTTP error or
                    // an empty body reaches parseError as an HttpException.
                    it.onSuccess { response ->
                        _validateEmailResponse.value = EventMsg(response)
                    }.onFailure { throwable ->
                        parseError(throwable)
                    }
                }, { throwable -> parseError(throwable) })
        )
    }
}

/** The body of a successful response, else the response as an HttpException. */
private fun <T : Any> Observable<Response<T>>.result(): Observable<Result<T>> = map { response ->
    response.body()?.takeIf { response.isSuccessful }?.let { Result.success(it) } ?: Result.failure(HttpException(response))
}
