/*
 * Sends a profile update as a multipart request, converting the field map with
 * toConvertRequestBodyMap and attaching an optional file part, then publishes the outcome through
 * updateProfileResponse.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.extensions.toConvertRequestBodyMap
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.models.UpdateProfileResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.http.Part

@HiltViewModel
class ProfileViewModel @Inject constructor(val  stateHandle: SavedStateHandle, application: Application) :
    BaseViewModel(application) {

    private val _updateProfileResponse: MutableLiveData<UpdateProfileResponse> = MutableLiveData()
    val updateProfileResponse: LiveData<UpdateProfileResponse>
        get() = _updateProfileResponse


    /**
     * The loading indicator shown on subscribe is hidden in doFinally, so it clears after success,
     * after an error or on disposal.
     */
    fun updateProfileDetail(
        map: HashMap<String, Any>,
        @Part files: MultipartBody.Part?,
    ) {
        compositeDisposable.add(
            apiAppClient.updateProfileDetail(map.toConvertRequestBodyMap(),
                files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    _updateProfileResponse.value = it
                }) { throwable ->
                    AppLog.handleException(TAG, throwable)
                    // On failure, observers still receive a value: an empty UpdateProfileResponse,
                    // posted after the error is logged and before the generic error message.
                    _updateProfileResponse.value = UpdateProfileResponse()
                    showSomethingWentWrong()
                })
    }
}
