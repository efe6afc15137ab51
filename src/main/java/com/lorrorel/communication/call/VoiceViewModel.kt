/*
 * Loads the quick-reply texts and the call status for a voice call from the communication API.
 * Quick replies collect in a private list that callers read through getQuickReplies. The call
 * status is published as an EventMsg around a Result through callStatusResponse. Both requests
 * subscribe on the io scheduler, deliver on the main thread, and are added to compositeDisposable.
 */
package com.lorrorel.communication.call

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.communication.R
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class VoiceViewModel @Inject constructor(application: Application, val communicationApi: CommunicationApi, val addressUtils: AddressUtils) : BaseViewModel(application) {

    /**
     * Each emission is a fresh EventMsg holding either the response body or an HttpException.
     */
    private val _callStatusResponse = MutableLiveData<EventMsg<Result<CallStatusResponse>>>()
    val callStatusResponse: LiveData<EventMsg<Result<CallStatusResponse>>> = _callStatusResponse

    private val quickCallReplies = ArrayList<String>()

    /**
     * Returns the backing list itself, not a copy, so it stays empty until a fetchQuickReplies
     * call succeeds.
     */
    fun getQuickReplies(): ArrayList<String> {
        return quickCallReplies
    }

    fun fetchQuickReplies() {
        val params = requestParams
        params["city_id"] = addressUtils.cityId
        params["target_user_type"] = 10
        params["reason_type"] = 18

        compositeDisposable.add(
            communicationApi.getQuickRepliesResponse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On an unsuccessful response or a stream error nothing is added and the list
                    // is left as it was.
                    if (it.isSuccess) {
                        quickCallReplies.addAll(it.getQuickReplies())
                        // The personalized-message entry is appended after the server replies, so
                        // it is the last item after each successful fetch.
                        quickCallReplies.add(context.getString(R.string.communication_quick_call_personalized_message))
                    }
                }, {

                })
        )
    }

    fun getCallStatusResponse(hashMap: HashMap<String, Any>) {
        compositeDisposable.add(
            communicationApi.getCallStatusResponse(hashMap)
                // Wrap the HTTP response into a Result
                .map { response ->
                    val body = response.body()
                    // A non-2xx status or a missing body becomes a failed Result. Observers
                    // therefore see HTTP failures, while transport errors go to parseError.
                    if (response.isSuccessful && body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(HttpException(response))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    _callStatusResponse.value = EventMsg(it)
                }, {
                    parseError(it)
                })
        )
    }
}
