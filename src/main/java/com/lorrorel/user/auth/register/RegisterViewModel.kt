/*
 * Registers a new user by merging the base view model's shared request parameters, device details
 * and the given User's fields into one map. It then converts that map to multipart request bodies,
 * adds the optional picture and posts it all through AuthApi. The call runs on the IO scheduler,
 * shows loading on subscribe and hides it when the stream ends. Back on the main thread, a
 * successful body is wrapped in EventMsg and published on registerResponse, while every failure
 * goes to parseError.
 */
package com.lorrorel.user.auth.register

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.lorrorel.core.extensions.toConvertRequestBodyMap
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.extensions.toFileRequestBody
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.RegistrationResponse
import com.lorrorel.core.models.User
import com.lorrorel.user.di.AuthApi
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    application: Application,
    private val authApi: AuthApi
) : BaseViewModel(application) {

    /**
     * Only userRegister writes this, from the main thread after observeOn, so assigning value
     * directly is allowed.
     */
    private val _registerResponse: MutableLiveData<EventMsg<RegistrationResponse>> =
        MutableLiveData()
    val registerResponse: LiveData<EventMsg<RegistrationResponse>> = _registerResponse

    fun userRegister(user: User) {
        // Registration keys are added on top of the shared parameters, overwriting any with the
        // same name.
        val map = requestParams

        map["app_version"] = "4.4.2"
        map["device_type"] = "android"
        map["device_token"] = preferenceHelper.getDeviceToken()
        map["device_info"] = deviceInfo
        map["device_timezone"] = Utils.timeZoneName


        map["country_phone_code"] = user.countryPhoneCode
        map["phone"] = user.phone
        map["country"] = user.country
        map["country_id"] = user.countryId
        map["first_name"] = user.firstName
        map["last_name"] = user.lastName
        map["gender"] = user.gender
        // With no date of birth, the key stays in the map with a null value rather than being left
        // out.
        map["date_of_birth"] = user.dateOfBirth?.time?.toDOBString()
        map["password"] = user.password
        map["login_by"] = "manual"
        map["type"] = 1
        map["campaign_id"] = sessionManager.utmId
        map["firebase_session_id"] = sessionManager.firebaseSessionId
        map["otp"] = user.otp
        // Removed after all other entries, so user_type is not among the sent parts.
        map.remove("user_type")

        val mapp = map.toConvertRequestBodyMap()
        // The picture is sent as a separate file part named "picture" beside the text parts.
        val picture = user.imagePath.toFileRequestBody("picture")

        compositeDisposable.add(
            authApi.userRegister(mapp, picture)
                .map { response ->
                    // Unwrap the HTTP response into a Result of its body
                    val body = response.body()
                    // A 2xx reply with an empty body also counts as a failure, carrying an
                    // HttpException built from that response.
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(HttpException(response))
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }.subscribe({
                    it.onSuccess {
                        // The response's date of birth is replaced with the date the user entered
                        // before observers see it.
                        it.dateOfBirth = user.dateOfBirth
                        _registerResponse.value = EventMsg(it)
                    }
                        .onFailure {
                            // Non-successful HTTP replies arrive here as Result failures, not
                            // through the error callback.
                            parseError(it)
                        }
                }) {
                    // Exceptions thrown in the stream itself, such as network errors, arrive here;
                    // both paths share parseError.
                    parseError(it)
                }
        )

    }

}
